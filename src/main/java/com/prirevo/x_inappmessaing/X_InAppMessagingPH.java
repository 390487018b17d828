package com.prirevo.x_inappmessaing;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

/**
 * Static holder: init must be called before any other method, otherwise sharedPreferences is null.
 */
public class X_InAppMessagingPH {
    private static SharedPreferences sharedPreferences;

    public static final String X_InAppMessagingArray = "X_IN_APP_MESSAGING_ARRAY";
    public static final String X_InAppMessagingPush = "X_IN_APP_MESSAGING_PUSH";


    public static JSONArray getJsonArray(String key) {
        JSONArray jsonArray = new JSONArray();
        try {
            // A missing, empty or malformed value yields an empty array.
            if (!getValue(key).isEmpty())
                jsonArray = new JSONArray(getValue(key));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    public static String getValue(String key) {

        return sharedPreferences.getString(key, "");
    }

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("X_InAppMessagingPH", Context.MODE_PRIVATE);
        // Seeds both keys with "", which getJsonArray reads as an empty list.
        if (!sharedPreferences.contains(X_InAppMessagingArray))
            setValue(X_InAppMessagingArray, "");
        if (!sharedPreferences.contains(X_InAppMessagingPush))
            setValue(X_InAppMessagingPush, "");
    }


    public static void setValue(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply writes in the background, but the new value is readable at once.
        editor.apply();
    }


}
