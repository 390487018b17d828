/*
 * Requests the runtime permissions that are not yet granted, explains them first in a custom
 * dialog, and routes the outcome to the caller's listeners. All the work happens in the
 * constructor. Null and already-granted entries are filtered out, and if nothing is left,
 * onGranted runs at once with no dialog. Otherwise the explanation dialog is shown, and its OK
 * button starts Permissions.check, whose callbacks go to the given listeners or, for denial and
 * blocking, to fallback dialogs built by the two static factories. goToSettingDialog sends the
 * user to the app's system settings page, and permissionExplainDialog formats and highlights the
 * explanation text.
 */
package com.prirevo.x_utils;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import java.util.ArrayList;

public class X_PermissionHelper {

    /**
     * Context handed to every listener and fallback dialog, in place of the context the permission
     * library passes to its callbacks.
     */
    private Context mContext;



    public X_PermissionHelper(Context pContext,
                              String shortPermissionStr, String alwaysDenyDesc,
                              String[] permissions,
                              X_PermissionHelper.OnGrantedListener onGrantedListener,
                              X_PermissionHelper.OnDeniedListener onDeniedListener,
                              X_PermissionHelper.OnJustBlockedListener onJustBlockedListener,
                              X_PermissionHelper.OnBlockedListener onBlockedListener) {
        mContext = pContext;

        // Only permissions that are still missing are requested. Null entries are skipped before
        // checkSelfPermission is called.
        ArrayList<String> permissionsArray = new ArrayList<>();
        for (String permission : permissions) {
            if (permission != null && ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsArray.add(permission);
            }
        }
        // Writes the missing permissions to the front of the caller's array, which is the same
        // array later passed to Permissions.check.
        for (int i = 0; i < permissionsArray.size(); i++) {
            permissions[i] = permissionsArray.get(i);
        }

        if (permissionsArray.size() > 0) {

            // The permission request starts only when OK is pressed. Closing the dialog by
            // touching outside it requests nothing and calls no listener.
            permissionExplainDialog(mContext, shortPermissionStr,
                    () -> Permissions.check(mContext, permissions,
                            null, null, new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    onGrantedListener.onGranted();
                                }
                                @Override
                                public void onDenied(Context context,
                                                     ArrayList<String> deniedPermissions) {
                                    // Without a denied listener, the explanation dialog is shown
                                    // again with an empty callback, so OK there only dismisses it.
                                    if (onDeniedListener != null) {
                                        onDeniedListener.onDenied(X_PermissionHelper.this.mContext,
                                                deniedPermissions);
                                    } else {
                                        permissionExplainDialog(X_PermissionHelper.this.mContext,
                                                shortPermissionStr, () -> {}).show();
                                    }
                                }
                                @Override
                                public void onJustBlocked(Context context,
                                                          ArrayList<String> justBlockedList,
                                                          ArrayList<String> deniedPermissions) {
                                    // There is no fallback here: without a listener, a
                                    // just-blocked result is ignored.
                                    if (onJustBlockedListener != null) {
                                        onJustBlockedListener.onJustBlocked(
                                                X_PermissionHelper.this.mContext,
                                                justBlockedList, deniedPermissions);
                                    }
                                }
                                @Override
                                public boolean onBlocked(Context context,
                                                         ArrayList<String> blockedList) {
                                    // Without a blocked listener, the default is the dialog that
                                    // opens the app's page in system settings.
                                    if (onBlockedListener != null) {
                                        onBlockedListener.onBlocked(X_PermissionHelper.this.mContext,
                                                blockedList);
                                    } else {
                                        goToSettingDialog(X_PermissionHelper.this.mContext,
                                                shortPermissionStr, alwaysDenyDesc).show();
                                    }
                                    // Returning true tells the permission library that this code
                                    // handled the blocked case.
                                    return true;
                                }
                            })).show();

        } else {
            // Every permission was already granted, so the success callback runs synchronously
            // inside the constructor.
            onGrantedListener.onGranted();
        }
    }



    /**
     * Builds an X_AcceptDialog with a cancel button and a go-to-settings button; only accept does
     * anything. The dark flag comes from the DARK_THEME preference through Boolean.parseBoolean,
     * so any value other than "true" (case ignored) gives the light style.
     */
    public static Dialog goToSettingDialog(Context pContext,
                                                 String shortPermission, String alwaysDenyDesc) {
        return new X_AcceptDialog(pContext, shortPermission, alwaysDenyDesc,
                pContext.getString(R.string.accept_dialog_cancel),
                pContext.getString(R.string.accept_dialog_go_to_setting),
                new X_AcceptDialog.AcceptDialogVoidCallBack() {
                    @Override public void accept() {
                        // Opens this app's details screen in system settings.
                        // FLAG_ACTIVITY_NEW_TASK lets the start work when pContext is not an
                        // Activity, and the other two flags keep the settings screen out of the
                        // back stack and the recents list.
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse("package:" + pContext.getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        pContext.startActivity(intent);
                    }
                    @Override public void cancel() {}
                }, Boolean.parseBoolean(X_ModulesPh.Companion.getPref("DARK_THEME")));
    }


    public static Dialog permissionExplainDialog(Context pContext, String shortPermissionStr,
                                                 X_Utils.Companion.PermissionExplainCallBack back) {
        // Full-screen dialog with a transparent window background, so only what the layout itself
        // draws is visible.
        Dialog dialog = new Dialog(pContext, R.style.CustomDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.x_pop_permission_explain);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        TextView textView = dialog.findViewById(R.id.pop_permission_explain_desc);
        View okButton = dialog.findViewById(R.id.pop_permission_explain_ok_btn);

        // The permission_explain_desc resource is a format string that takes shortPermissionStr as
        // its one argument.
        String explanation = String.format(pContext.getResources().getString(R.string.permission_explain_desc),
                shortPermissionStr);
        Spannable fntColor = new SpannableString(X_LanguageHelper.Companion.toPersianDigit(explanation));
        // The span offsets come from the untranslated explanation. This works because
        // toPersianDigit swaps characters one for one and keeps every index. shortPermissionStr
        // must occur in the formatted text.
        fntColor.setSpan(new ForegroundColorSpan(Color.parseColor("#36B19E")), explanation.indexOf(shortPermissionStr),
                explanation.indexOf(shortPermissionStr) + shortPermissionStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end offset adds 5, the length of "ALLOW". The formatted text must contain that word
        // as well.
        fntColor.setSpan(new ForegroundColorSpan(Color.parseColor("#36B19E")), explanation.indexOf("ALLOW"),
                explanation.indexOf("ALLOW") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(fntColor);

        // The dialog is dismissed first, and then back.ok runs, which in the constructor's use
        // starts the permission request.
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
            back.ok();
        });

        return dialog;
    }





    /**
     * Called when every requested permission is granted, or at once when none was missing.
     */
    public interface OnGrantedListener {
        void onGranted();
    }

    /**
     * Receives the helper's own context and the refused permissions. It replaces the default of
     * showing the explanation dialog again.
     */
    public interface OnDeniedListener {
        void onDenied(Context context, ArrayList<String> deniedPermissions);
    }

    /**
     * Called with the permissions blocked by the latest request and all the denied ones. It has no
     * default action.
     */
    public interface OnJustBlockedListener {
        void onJustBlocked(Context context, ArrayList<String> justBlockedList,
                           ArrayList<String> deniedPermissions);
    }

    /**
     * Receives the blocked permissions. It replaces the settings dialog that is shown by default.
     */
    public interface OnBlockedListener {
        void onBlocked(Context context, ArrayList<String> blockedList);
    }

}
