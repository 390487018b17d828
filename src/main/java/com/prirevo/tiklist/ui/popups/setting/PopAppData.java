/*
 * Shows a settings popup whose data-bound layout calls back into it to open confirmation dialogs
 * for three destructive operations on stored data. operationDialog builds a new confirm dialog on
 * each call and sets its texts and yes-action by operation. Each yes-action writes in a Realm
 * transaction. Reset replaces the stored Settings but keeps language and calendar. Delete removes
 * every List and Item. DeleteCompletedItems removes the completed items that were collected when
 * the dialog opened. The context passed in is used for dialogs, resources and toasts, and the
 * Reset path casts it to Activity.
 */
package com.prirevo.tiklist.ui.popups.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.PopAppDataBinding;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.ChangeTheme;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.x_utils.X_LanguageHelper;
import com.prirevo.x_utils.X_ModulesPh;
import com.prirevo.x_utils.X_Utils;

import io.realm.Realm;

import java.util.ArrayList;

public class PopAppData extends Dialog {
    /**
     * Must be an Activity context for the Reset path, since that handler casts it to Activity
     * before recreating; any other Context throws ClassCastException there.
     */
    private Context context;

    public PopAppData(Context context) {
        super(context, R.style.pops_theme);
        this.context = context;
        // Inflated with no parent and then set as content; setPopAppData exposes this instance to
        // layout expressions so they can call operationDialog.
        PopAppDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pop_app_data, null, false);
        setContentView(binding.getRoot());
        binding.setPopAppData(this);
    }

    /**
     * Closes the confirm dialog first and then this popup, so both windows go away together.
     */
    private void dismissDialogAndSelf(Dialog dialog) {
        dialog.dismiss();
        dismiss();
    }

    public enum AppDataOperation {
        Reset, Delete, DeleteCompletedItems
    }

    /**
     * Every call inflates a fresh dialog_item_operation dialog, so listeners and texts from an
     * earlier operation never carry over; only the three enum cases configure anything.
     */
    public void operationDialog(AppDataOperation operation) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_item_operation);

        TextView title = dialog.findViewById(R.id.title);
        TextView yesButton = dialog.findViewById(R.id.yesButton);
        TextView noButton = dialog.findViewById(R.id.noButton);
        TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);

        // Opened once when the dialog is built and captured by the Reset and Delete click
        // handlers, which run later on the main thread.
        Realm realm = Realm.getInstance(TikList.realmConfig);

        cancelBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });

        switch (operation) {
            case Reset:
                // Language and calendar are read before deleteFromRealm, because the old object
                // can no longer be read afterwards; the new Settings keeps only these two and
                // takes its default values for every other field.
                yesButton.setOnClickListener((view) -> {
                    realm.executeTransaction(realm1 -> {
                        Settings setting = Settings.getSetting();
                        Settings.Language language = setting.getLanguage();
                        Settings.Calendar calendar = setting.getCalendar();

                        setting.deleteFromRealm();

                        Settings newSetting = new Settings();
                        newSetting.setLanguage(language);
                        newSetting.setCalendar(calendar);

                        realm1.insert(newSetting);

                        MainAct.resetSetting = true;

                        // Saving an empty APP_PIN removes the stored PIN along with the other
                        // settings, and recreating the activity makes the restored defaults
                        // visible.
                        X_ModulesPh.Companion.savePref("APP_PIN", "");
                        ChangeTheme.recreate((Activity) context);

                        X_Utils.customToast(context, context.getResources().getString(R.string.toast_setting_reset_successfully), X_Utils.ToastType.SUCCESS, X_Utils.ToastGravity.CENTER);
                    });

                });
                break;

            case Delete:
                title.setText(R.string.list_delete_dialog_title);
                yesButton.setText(R.string.list_confirm_action_ok);
                noButton.setText(R.string.list_confirm_action_cancel);
                title.setTextColor(context.getResources().getColor(R.color.red_error));

                // Deletes all lists and items in one transaction, so a failure leaves both tables
                // as they were.
                yesButton.setOnClickListener((view) -> {
                    realm.executeTransaction(realm1 -> {
                        // Both List and Item are passed to delete, so lists and items are handled
                        // together.
                        realm1.delete(List.class);
                        realm1.delete(Item.class);

                        dialog.dismiss();

                        // The flag tells MainAct to refresh, and notifications are rescheduled
                        // from the data that now remains.
                        MainAct.changeStartWeekAndCalendar = true;
                        TikList.notificationManager.scheduleAllTaskNotifications();
                        X_Utils.customToast(context, context.getResources().getString(R.string.toast_delete_all_data_successfully), X_Utils.ToastType.SUCCESS, X_Utils.ToastGravity.CENTER);
                    });
                });
                break;

            case DeleteCompletedItems:
                title.setText(R.string.dialog_are_you_sure_you_want_to_delete_completed_items);
                noButton.setText(R.string.dialog_keep_goals);
                title.setTextColor(context.getResources().getColor(R.color.red_error));
                progressBar.setVisibility(View.VISIBLE);

                // Filled when the dialog opens, not on click, so the count on the button and the
                // items deleted are the same set.
                ArrayList<Item> list = new ArrayList<>();

                // repeating items (group head) only count once their repetition has ended
                for (Item i : Item.getAllCompletedItems()) {
                    // A group head is an item whose uuid equals its groupUUID; for example, a
                    // completed head with repeatEnd still in the future is skipped, while
                    // completed non-head items are always added.
                    if (i.getUuid().equals(i.getGroupUUID())) {
                        if (System.currentTimeMillis() > i.getRepeatEnd())
                            list.add(i);
                    } else
                        list.add(i);
                }

                progressBar.setVisibility(View.GONE);

                // With nothing to delete the yes button is disabled and dimmed to half alpha, so
                // the click handler below can never run on an empty list.
                if (list.isEmpty()) {
                    yesButton.setText(R.string.loading_already_empty);
                    yesButton.setEnabled(false);
                    yesButton.setAlpha(0.5F);
                } else {
                    // The count is converted to Persian digits for FA and to English digits for
                    // EN; for any other language it stays as String.valueOf produced it, e.g. 12
                    // becomes "12".
                    String count = String.valueOf(list.size());
                    Settings.Language l = Settings.getSetting().getLanguage();
                    switch (l) {
                        case FA:
                            count = X_LanguageHelper.toPersianDigit(count);
                            break;

                        case EN:
                            count = X_LanguageHelper.toEnglishDigit(count);
                            break;
                    }


                    yesButton.setText(context.getString(R.string.dialog_yes_delete_completed_items, count));
                }

                yesButton.setOnClickListener((view) -> {
                    // Uses its own Realm instance and deletes each collected item through
                    // Item.delete inside a single transaction.
                    Realm.getInstance(TikList.realmConfig).executeTransaction(realm1 -> {
                        for (Item i : list)
                            i.delete();
                    });

                    dialog.dismiss();
                });

                break;

        }

        dialog.show();

    }
}
