package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Stand-in for the permissions library (not served by any registry here). check() answers at
 * once when everything is granted; otherwise a transparent activity asks the system and hands
 * the result to the handler: blocked (the system will ask no more) when any is, else denied.
 */
public final class Permissions {

    public static class Options {
    }

    private static PermissionHandler pending;

    /**
     * The rationale and options are ignored in this stub; the library can show the rationale to
     * the user in a dialog before asking again.
     */
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (permission != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        pending = handler;
        context.startActivity(new Intent(context, PermissionsActivity.class)
                .putStringArrayListExtra("permissions", missing)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Asks the system for the missing permissions and reports to the pending handler. */
    public static class PermissionsActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(getIntent().getStringArrayListExtra("permissions").toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PermissionHandler handler = pending;
            pending = null;
            finish();
            if (handler == null) return;
            ArrayList<String> denied = new ArrayList<>();
            ArrayList<String> blocked = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
                denied.add(permissions[i]);
                if (!shouldShowRequestPermissionRationale(permissions[i])) blocked.add(permissions[i]);
            }
            if (denied.isEmpty()) handler.onGranted();
            else if (blocked.isEmpty() || !handler.onBlocked(this, blocked)) handler.onDenied(this, denied);
        }
    }
}
