/*
 * Wraps one private SharedPreferences file, named from the app name plus "Pref", as a static
 * string key-value store. init must run first. It opens the file and seeds each missing key
 * constant with a default. It then starts the shared module and payment preference helpers. After
 * that, setSetting and getSetting read and write strings through the one stored editor, so
 * booleans and numbers are kept as text and parsed by callers.
 */
package com.prirevo.tiklist;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.x_payment3.PaymentPH;
import com.prirevo.x_utils.X_ModulesPh;

import org.json.JSONObject;

public class PreferenceHelper {

    public static final String NOTIFICATION_ID_JSON = "NOTIFICATION_ID_JSON";
    public static final String POP_LANGUAGE_SELECTED_IS_SHOWN = "POP_LANGUAGE_SELECTED_IS_SHOWN";
    public static final String CALENDAR_FRG_SHOW_COMPLETED_ITEMS = "CALENDAR_FRG_SHOW_COMPLETED_ITEMS";
    public static final String CALENDAR_FRG_SORT_MODE = "CALENDAR_FRG_SORT_MODE";
    public static final String APP_INSTALLED_AT = "APP_INSTALLED_AT";
    public static final String RATE_US_SHOWN = "RATE_US_SHOWN";
    public static final String BATTERY_OPTIMISATION_DLG_SHOW = "BATTERY_OPTIMISATION_DLG_SHOW";
    public static final String RESIZE_IMAGE_FLAG = "RESIZE_IMAGE_FLAG";
    public static final String GOOGLE_DRIVE_RECOVERY_PNG_CONVERT_FLAG = "GOOGLE_DRIVE_RECOVERY_PNG_CONVERT_FLAG";

    /**
     * Both stay null until init assigns them, so setSetting and getSetting throw
     * NullPointerException if called earlier.
     */
    static private SharedPreferences sharedPreferences;
    static private SharedPreferences.Editor editor;

    static public void init(Context context) {
        String PreferenceName = context.getResources().getString(R.string.app_name) + "Pref";
        sharedPreferences = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Only absent keys are seeded, which keeps values already stored. Each default is written
        // as text: false becomes "false", and APP_INSTALLED_AT starts at "0".
        if (!sharedPreferences.contains(NOTIFICATION_ID_JSON))
            setSetting(NOTIFICATION_ID_JSON, new JSONObject().toString());
        if (!sharedPreferences.contains(POP_LANGUAGE_SELECTED_IS_SHOWN))
            setSetting(POP_LANGUAGE_SELECTED_IS_SHOWN, String.valueOf(false));
        if (!sharedPreferences.contains(CALENDAR_FRG_SHOW_COMPLETED_ITEMS))
            setSetting(CALENDAR_FRG_SHOW_COMPLETED_ITEMS, String.valueOf(false));
        if (!sharedPreferences.contains(CALENDAR_FRG_SORT_MODE))
            setSetting(CALENDAR_FRG_SORT_MODE, List.SortMode.ByDueDateAscending.value());
        if (!sharedPreferences.contains(APP_INSTALLED_AT))
            setSetting(APP_INSTALLED_AT, String.valueOf(0));
        if (!sharedPreferences.contains(RATE_US_SHOWN))
            setSetting(RATE_US_SHOWN, String.valueOf(false));
        if (!sharedPreferences.contains(BATTERY_OPTIMISATION_DLG_SHOW))
            setSetting(BATTERY_OPTIMISATION_DLG_SHOW, String.valueOf(false));
        if (!sharedPreferences.contains(RESIZE_IMAGE_FLAG))
            setSetting(RESIZE_IMAGE_FLAG, String.valueOf(false));
        if (!sharedPreferences.contains(GOOGLE_DRIVE_RECOVERY_PNG_CONVERT_FLAG))
            setSetting(GOOGLE_DRIVE_RECOVERY_PNG_CONVERT_FLAG, String.valueOf(false));

        // This reads the stored Settings record, so that record must already exist;
        // TikList.initSetting inserts it before calling init. If the language or theme lookup
        // throws IllegalArgumentException, the modules start with "fa" and the dark flag off.
        try {
            X_ModulesPh.Companion.init(context, context.getString(R.string.prefs_file_name), Settings.getSetting().getLanguage().value(), Settings.getSetting().getTheme() == Settings.Theme.Dark, null);
        } catch (IllegalArgumentException e) {
            X_ModulesPh.Companion.init(context, context.getString(R.string.prefs_file_name), "fa", false, null);
        }

        PaymentPH.Companion.init(context, context.getString(R.string.prefs_file_name));

        editor.apply();
    }

    /**
     * Each call applies its own write at once, so the value lands in memory immediately and is
     * written to disk asynchronously.
     */
    static public void setSetting(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * A key that was never stored returns the empty string, while keys seeded by init return their
     * default text.
     */
    static public String getSetting(String key) {
        return sharedPreferences.getString(key, "");
    }
}
