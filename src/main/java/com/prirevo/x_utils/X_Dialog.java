/*
 * Builds Android dialogs: a loading indicator, a one-button OK prompt, a bottom-anchored update
 * prompt and a colored message box. Each builder returns its dialog without showing it. The static
 * methods on X_Dialog forward to the single Companion instance, which holds the builders; okDialog
 * is reachable only through Companion. Each builder inflates a layout, makes the window background
 * transparent and wires click listeners that dismiss the dialog. The update and message dialogs
 * can also open a link with an intent, pinned to a store app package chosen by the appSource
 * string. They log the error instead of crashing when no activity can handle that intent.
 */
package com.prirevo.x_utils;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class X_Dialog {

    /**
     * The only instance, because the Companion constructor is private.
     */
    public static final Companion Companion = new Companion();

    public static final Dialog loading(Context context) {
        return Companion.loading(context);
    }

    public static final Dialog makeMessageDialog(Context context, MessageDialogTypes mesType, String title, String description, String link, String appSource, boolean isDarkTheme) {
        return Companion.makeMessageDialog(context, mesType, title, description, link, appSource, isDarkTheme);
    }

    public static final Dialog updateDialog(Context context, String appSource, String title, String desc, String link) {
        return Companion.updateDialog(context, appSource, title, desc, link);
    }

    public enum MessageDialogTypes {
        ERROR("Error"),
        NORMAL("Normal"),
        SUCCESS("Success"),
        WARNING("Warning");

        /**
         * Built once from values() and returned by getEntries.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String title;

        MessageDialogTypes(final String title) {
            this.title = title;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        public final String getTitle() {
            return title;
        }

        /**
         * Returns the display title, so ERROR prints as "Error" when concatenated or logged.
         */
        @Override
        public String toString() {
            return title;
        }
    }

    /**
     * Run by okDialog when OK is tapped, before the dialog is dismissed.
     */
    public interface OkDialogCallBack {
        void ok();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Dialog loading(Context context) {

            Dialog dialog = new Dialog(context);
            // requestWindowFeature must come before setContentView; Android throws if a window
            // feature is requested after the content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.x_dlg_loading);
            // Touches outside the dialog are ignored, but the back key can still cancel it because
            // setCancelable is left unchanged.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // getWindow can return null, and checkNotNull fails at once in that case instead of
            // failing later on the background call.
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            return dialog;
        }

        public final Dialog okDialog(
                Context context,
                String titleStr,
                String descStr,
                final OkDialogCallBack okDialogCallBack,
                boolean isDarkTheme
        ) {

            // Each check fails fast with an exception naming the null parameter, before any view
            // work starts.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(titleStr, "titleStr");
            Intrinsics.checkNotNullParameter(descStr, "descStr");
            Intrinsics.checkNotNullParameter(okDialogCallBack, "okDialogCallBack");

            final Dialog dialog = new Dialog(context, isDarkTheme? R.style.dialog_dark_theme : R.style.dialog_default_theme);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.pop_ok);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final TextView title = dialog.findViewById(R.id.pop_ok_title);
            final TextView desc = dialog.findViewById(R.id.pop_ok_desc);
            final TextView ok = dialog.findViewById(R.id.pop_ok_ok);

            title.setText(titleStr);
            desc.setText(descStr);

            // The callback runs before dismiss, so if the callback throws, the dialog stays open.
            ok.setOnClickListener(v -> {

                okDialogCallBack.ok();

                dialog.dismiss();
            });

            return dialog;
        }

        @SuppressLint("SetTextI18n")
        public final Dialog updateDialog(

                Context context,
                String appSource,
                String title,
                String desc,
                String link

        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(appSource, "appSource");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(desc, "desc");
            Intrinsics.checkNotNullParameter(link, "link");

            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.x_pop_update);
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Gravity, width and the slide-up animation are set on the window after
            // setContentView, so the prompt spans the screen width at the bottom.
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(R.style.normalSlideUpDialogAnimation);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView cancel = dialog.findViewById(R.id.dialog_update_cancel);
            TextView update = dialog.findViewById(R.id.dialog_update_update);

            TextView dialogUpdateTitle = dialog.findViewById(R.id.dialog_update_title);
            TextView dialogUpdateDescription = dialog.findViewById(R.id.dialog_update_description);

            dialogUpdateTitle.setText(title);
            dialogUpdateDescription.setText(desc);

            update.setText("بروزرسانی");

            // One listener serves both buttons and tells them apart by view identity.
            View.OnClickListener oc = v -> {

                Intrinsics.checkNotNullParameter(v, "v");

                if (Intrinsics.areEqual(v, cancel)) dialog.dismiss();

                if (Intrinsics.areEqual(v, update)) {

                    // A blank or whitespace-only link just closes the prompt without starting
                    // anything.
                    if (!Intrinsics.areEqual(link.trim(), "")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link));

                        if (!link.startsWith("https:") && !link.startsWith("http:")) {
                            switch (appSource) {
                                case "myket" -> intent.setPackage("ir.mservices.market");
                                case "google" -> intent.setPackage("com.android.vending");
                                case "bazaar" -> intent.setPackage("com.farsitel.bazaar");
                            }
                        }

                        // Only ActivityNotFoundException is handled here, and the dialog is
                        // dismissed whether or not the start succeeds.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Log.e("X_Dialog", "No app found to open the link", e);
                        }

                        dialog.dismiss();
                    } else dialog.dismiss();
                }
            };

            cancel.setOnClickListener(oc);
            update.setOnClickListener(oc);

            return dialog;
        }

        public final Dialog makeMessageDialog(Context context, MessageDialogTypes mesType, String title, String description, String link, String appSource, boolean isDarkTheme) {

            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(mesType, "mesType");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(link, "link");
            Intrinsics.checkNotNullParameter(appSource, "appSource");

            Dialog dialog = new Dialog(context, isDarkTheme ? R.style.dialog_dark_theme : R.style.dialog_default_theme);
            dialog.setContentView(R.layout.x_dlg_error_msg);

            Window window = dialog.getWindow();

            Intrinsics.checkNotNull(window);

            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView dialogErrorMsgTitle = dialog.findViewById(R.id.dialog_error_msg_title);
            TextView dialogErrorMsgDescription = dialog.findViewById(R.id.dialog_error_msg_description);

            // SUCCESS colors both the title and the description, ERROR colors only the title, and
            // NORMAL and WARNING fall through to a black title.
            switch (mesType) {
                case SUCCESS -> {
                    dialogErrorMsgTitle.setTextColor(Color.parseColor("#29bf91"));
                    dialogErrorMsgDescription.setTextColor(Color.parseColor("#a5a5a5"));
                }
                case ERROR -> dialogErrorMsgTitle.setTextColor(Color.parseColor("#f44336"));
                default -> dialogErrorMsgTitle.setTextColor(Color.BLACK);
            }

            dialogErrorMsgTitle.setText(title);
            dialogErrorMsgDescription.setText(description);

            TextView dialogErrorMsgCancel = dialog.findViewById(R.id.dialog_error_msg_cancel);
            // The cancel view closes the dialog first and then, if link is not empty, tries to
            // open it.
            dialogErrorMsgCancel.setOnClickListener(v -> {

                dialog.dismiss();

                if (Intrinsics.areEqual(link, "")) return;

                Intent intent = null;

                if (Intrinsics.areEqual(link, "market://details?id=" + context.getPackageName())) {
                    Log.i("Test", context.getPackageName());
                    switch (appSource) {
                        case "myket" -> {
                            intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("ir.mservices.market");
                            intent.setData(Uri.parse(link));
                        }
                        case "google" -> {
                            intent = new Intent(Intent.ACTION_VIEW);
                            intent.setPackage("com.android.vending");
                            intent.setData(Uri.parse(link));
                        }
                        case "bazaar" -> {
                            intent = new Intent(Intent.ACTION_EDIT);
                            intent.setPackage("com.farsitel.bazaar");
                            intent.setData(Uri.parse(link));
                        }
                    }
                } else {
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                }

                // unknown store source leaves no intent to start
                if (intent != null) {
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("X_Dialog", "No app found to open the link", e);
                    }
                }

            });

            return dialog;

        }

    }
}
