package io.realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Part of the Realm stand-in: the stored rows of one class during a migration. */
public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final JSONArray records;

    RealmObjectSchema(JSONArray records) {
        this.records = records;
    }

    /** A new field starts as null, or as zero or false for a primitive type. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        Object initial = JSONObject.NULL;
        if (fieldType == boolean.class) initial = false;
        else if (fieldType.isPrimitive()) initial = 0;
        try {
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.getJSONObject(i);
                // Rows that already hold the field keep their value here; Realm throws when the
                // field already exists.
                if (!record.has(fieldName)) record.put(fieldName, initial);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (int i = 0; i < records.length(); i++) {
            function.apply(new DynamicRealmObject(records.optJSONObject(i)));
        }
        return this;
    }
}
