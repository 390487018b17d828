/*
 * Applies the saved app theme to an activity, and restarts an activity so that its onCreate runs
 * again.
 */
package com.prirevo.tiklist.ui;

import android.app.Activity;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Settings;

public class ChangeTheme {

    public static void onActivityCreateSetTheme(Activity activity) {

        switch (Settings.getSetting().getTheme()) {
            case Dark:
                activity.setTheme(R.style.Dark);
                break;
            case Classic:
                activity.setTheme(R.style.Classic);
                break;
            // Any saved theme other than Dark and Classic falls back to the Light style.
            default:
                activity.setTheme(R.style.Light);
                break;
        }
    }

    public static void recreate(Activity activity) {
        activity.recreate();
    }
}
