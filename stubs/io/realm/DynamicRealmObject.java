package io.realm;

import org.json.JSONException;
import org.json.JSONObject;

/** Part of the Realm stand-in: one stored row, by field name. */
public class DynamicRealmObject {

    private final JSONObject record;

    DynamicRealmObject(JSONObject record) {
        this.record = record;
    }

    public void set(String fieldName, Object value) {
        try {
            // Any field name is written here, unlike Realm, which throws for a field the schema
            // lacks.
            record.put(fieldName, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }
}
