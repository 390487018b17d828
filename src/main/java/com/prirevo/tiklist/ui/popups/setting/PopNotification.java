/*
 * Shows a full-screen dialog for editing the notification settings: alarm sound, how long a
 * notification lasts, the default due time, snooze repeat and vibration. All edits change the one
 * Settings object read at construction. Each editor opens a smaller picker whose callback writes
 * the field inside a Realm transaction with insertOrUpdate and then refreshes the matching label
 * through the binding. Sound picking goes through two activity-result launchers registered in the
 * constructor, and both turn the returned Uri into a stored path. mContext comes from the
 * constructor or onCreate, and binding exists only after onCreateView, so the label setters and
 * switchVibrator depend on the view having been created.
 */
package com.prirevo.tiklist.ui.popups.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.PopNotificationBinding;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.popups.global.model.GlobalSelectItem;
import com.prirevo.tiklist.ui.popups.global.model.GlobalSelectItemCallback;
import com.prirevo.tiklist.ui.popups.global.view.GlobalDialogSelectItem;
import com.prirevo.tiklist.ui.popups.list.PopNotificationSetting;
import com.prirevo.tiklist.ui.popups.list.PopNotificationTimePicker;
import com.prirevo.tiklist.ui.popups.public_pops.PopTimePicker;
import com.prirevo.x_utils.X_Utils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PopNotification extends DialogFragment {
    private ActivityResultLauncher selectRingtoneLauncher;
    private Context mContext;
    private ActivityResultLauncher selectSoundLauncher;
    /**
     * Read once, when the fragment is built; every editor below mutates and re-saves this same
     * instance.
     */
    private final Settings settings;
    private PopNotificationBinding binding;
    /**
     * Pending choice in the repeat dialog; it is only written to settings when OK is pressed.
     */
    private Settings.Snooze snooze;

    /**
     * Delegates to the no-argument constructor first so both launchers are registered, then keeps
     * the given context; a null context throws at once.
     */
    public PopNotification(Context mContext) {
        this();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.mContext = mContext;
    }

    /**
     * Launchers are registered during construction because AndroidX requires
     * registerForActivityResult to be called before the fragment is created.
     */
    public PopNotification() {
        super();
        this.settings = Settings.getSetting();

        ActivityResultLauncher selectSoundLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), (result) -> {
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Cancelled picks are ignored; a RESULT_OK without an Intent makes
                    // checkNotNull throw.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Intrinsics.checkNotNull(data);
                        Uri soundUri = data.getData();
                        if (soundUri != null) {
                            // createFileByUri may return null, in which case
                            // updateNotificationSettingSound leaves the sound unchanged.
                            updateNotificationSettingSound(PopNotificationSetting.Companion.createFileByUri(soundUri, this.mContext, null));
                        }
                    }
                });
        Intrinsics.checkNotNullExpressionValue(selectSoundLauncher, "registerForActivityResult(...)");
        this.selectSoundLauncher = selectSoundLauncher;

        ActivityResultLauncher selectRingtoneLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), (result) -> {
                    Intrinsics.checkNotNullParameter(result, "result");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The ringtone picker returns its choice as the EXTRA_RINGTONE_PICKED_URI
                        // extra rather than as the Intent's data; a null URI leaves the sound
                        // unchanged.
                        if (result.getData() != null) {
                            Intent data = result.getData();
                            Intrinsics.checkNotNull(data);
                            Uri ringtoneUri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                            if (ringtoneUri != null) {
                                updateNotificationSettingSound(PopNotificationSetting.Companion.createFileByUri(ringtoneUri, this.mContext, null));
                            }
                        }
                    }
                });
        Intrinsics.checkNotNullExpressionValue(selectRingtoneLauncher, "registerForActivityResult(...)");
        this.selectRingtoneLauncher = selectRingtoneLauncher;
    }

    /**
     * Item 0 starts the system notification-tone picker and item 1 starts the audio media picker;
     * each result returns through the matching callback set up in the constructor.
     */
    private final Dialog chooseAddSoundTypeDialog() {
        String systemTitle = getString(R.string.select_system_alarm);
        Intrinsics.checkNotNullExpressionValue(systemTitle, "getString(...)");
        GlobalSelectItemCallback onClick = new GlobalSelectItemCallback() {
            @Override
            public void onClick() {
                Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
                // With no existing URI, the picker opens with no tone preselected.
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Parcelable) null);
                selectRingtoneLauncher.launch(intent);
            }
        };
        GlobalSelectItem setSoundFromSystem = new GlobalSelectItem(0, systemTitle, GlobalDialogSelectItem.Companion.getDefaultColor(), onClick);
        String storageTitle = getString(R.string.select_mobile_storage);
        Intrinsics.checkNotNullExpressionValue(storageTitle, "getString(...)");
        GlobalSelectItemCallback onClick2 = new GlobalSelectItemCallback() {
            @Override
            public void onClick() {
                // ACTION_PICK over the external audio collection returns the chosen item's content
                // Uri as the result data.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
                selectSoundLauncher.launch(intent);
            }
        };
        GlobalSelectItem onClick1 = new GlobalSelectItem(1, storageTitle, GlobalDialogSelectItem.Companion.getDefaultColor(), onClick2);
        ArrayList items = CollectionsKt.arrayListOf(setSoundFromSystem, onClick1);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String title = getString(R.string.select_alarm_sound);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return new GlobalDialogSelectItem(context, title, GlobalDialogSelectItem.Companion.getNONE(), items);
    }

    /**
     * Prints the first two entries of the parsed list as zero-padded hh:mm. defaultAlertTimeDialog
     * stores the time as milliseconds, so 8:30 is kept as 30,600,000.
     */
    private final void setDefaultDurationTimeTitle() {
        ArrayList list = X_Utils.Companion.parseHourAndMinute(settings.getDefaultDueTime());
        TextView timeTextView = binding.popNotificationsDefaultAlarmTimeDescriptionTextView;

        String formatted = String.format("%02d:%02d", Arrays.copyOf(new Object[]{list.get(0), list.get(1)}, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        timeTextView.setText(formatted);
    }

    /**
     * Splits the millisecond duration into whole minutes and leftover seconds. For example, 95,000
     * ms gives 1 minute, and 95 − 60 = 35 seconds, shown as "01:35". A duration of 100 minutes or
     * more prints with three minute digits.
     */
    private final void setNotificationDurationTitle() {
        TextView durationTextView = binding.PopNotificationDurationOfAlarmValue;

        TimeUnit millis = TimeUnit.MILLISECONDS;
        Number duration = settings.getNotificationDuration();
        Intrinsics.checkNotNullExpressionValue(duration, "getNotificationDuration(...)");
        Object[] args = new Object[]{TimeUnit.MILLISECONDS.toMinutes(duration.longValue()),
                TimeUnit.MILLISECONDS.toSeconds(settings.getNotificationDuration().longValue()) - TimeUnit.MINUTES.toSeconds(millis.toMinutes(settings.getNotificationDuration().longValue()))
        };

        String formatted = String.format("%02d:%02d", Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        durationTextView.setText(formatted);
    }

    /**
     * Strips the app's notification-sound folder prefix so only the file name shows; a path
     * outside that folder is shown whole, and a null sound shows the select_sound prompt.
     */
    private final void setSoundName() {
        binding.PopNotificationSlcSoundDesc.setText(
                (settings.getSound() == null) ? mContext.getString(R.string.select_sound) : settings.getSound().replace(mContext.getFilesDir() + "/" + PopNotificationSetting.Companion.getNOTIFICATION_SOUND_DIR_NAME() + "/", "")
        );
    }

    private final void updateNotificationSettingSound(String soundPath) {
        // A null path, such as a file that could not be created, is dropped without touching the
        // stored setting.
        if (soundPath != null) {
            Realm realmInstance = Realm.getInstance(TikList.realmConfig);
            realmInstance.executeTransaction((realm) -> {
                Intrinsics.checkNotNullParameter(realm, "realm");
                settings.setSound(soundPath);
                realm.insertOrUpdate(settings);
                // The label refresh runs inside the transaction, after the sound field is set.
                setSoundName();
            });
        }
    }

    /**
     * The picker opens at the current default. Its callback stores hours and minutes as
     * milliseconds, e.g. 8 and 30 give 28,800,000 + 1,800,000 = 30,600,000, and then rewrites the
     * hh:mm label.
     */
    public final void defaultAlertTimeDialog() {
        new PopTimePicker(mContext, getString(R.string.default_snuza_notification_time), settings.getDefaultDueTime(), (hour, minute) -> {
            Realm realmInstance = Realm.getInstance(TikList.realmConfig);
            realmInstance.executeTransaction((realm) -> {
                Intrinsics.checkNotNullParameter(realm, "realm");
                settings.setDefaultDueTime(
                        TimeUnit.HOURS.toMillis((long) hour) + TimeUnit.MINUTES.toMillis((long) minute)
                );
                realm.insertOrUpdate(settings);
                setDefaultDurationTimeTitle();
            });
        }).show();
    }

    /**
     * The picker opens at the current duration in milliseconds. Its callback gets minutes and
     * seconds as boxed Longs and stores (m × 60 + s) × 1000, so 1 and 35 give 95,000 ms. It then
     * refreshes the mm:ss label.
     */
    public final void dueTimeDialog() {
        Context context = this.mContext;
        Number duration = settings.getNotificationDuration();
        Intrinsics.checkNotNullExpressionValue(duration, "getNotificationDuration(...)");
        long durationMillis = duration.longValue();
        Function2 listener = (minutesValue, secondsValue) -> {
            long minutes = (Long) minutesValue;
            long seconds = (Long) secondsValue;
            Realm realmInstance = Realm.getInstance(TikList.realmConfig);
            realmInstance.executeTransaction((realm) -> {
                Intrinsics.checkNotNullParameter(realm, "realm");
                settings.setNotificationDuration((minutes * 60 + seconds) * 1000);
                realm.insertOrUpdate(settings);
                setNotificationDurationTitle();
            });
            // Function2 must return a value, so the listener hands back Unit.
            return Unit.INSTANCE;
        };
        (new PopNotificationTimePicker(context, durationMillis, listener)).show();
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the no-argument constructor was used, as when the system recreates the fragment,
        // the context is filled in here.
        if (this.mContext == null) {
            this.mContext = requireContext();
        }
        // setStyle must run before the dialog is created, which is why it sits in onCreate rather
        // than onCreateView.
        this.setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialogStyle);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with mContext, not the container, and
        // is not attached. The dialog attaches the returned root itself.
        this.binding = (PopNotificationBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_notification, (ViewGroup) null, false);
        if (this.getContext() != null) {
            int color = this.requireContext().getColor(R.color.pop_up_background);
            View view = this.getView();
            if (view != null) {
                view.setBackgroundColor(color);
            }
        }
        // Exposes this fragment and the settings to the layout's data-binding expressions.
        binding.setPopNotification(this);
        binding.setSetting(settings);
        // The three labels are filled only after binding has been assigned above, since each
        // setter reads it.
        setSoundName();
        setNotificationDurationTitle();
        setDefaultDurationTimeTitle();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Each toggle of the switch is saved straight away through switchVibrator.
        binding.PopNotificationVibratorSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Intrinsics.checkNotNullParameter(buttonView, "<unused var>");
            switchVibrator(isChecked);
        });
        return root;
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // −1 is MATCH_PARENT, so the dialog window fills the screen in both directions; the window
        // is only available once super.onStart has shown the dialog.
        window.setLayout(-1, -1);
        dialog = this.getDialog();
        Intrinsics.checkNotNull(dialog);
        Window animatedWindow = dialog.getWindow();
        Intrinsics.checkNotNull(animatedWindow);
        animatedWindow.setWindowAnimations(R.style.AppTheme_FullScreenDialogAnimationStyle);
    }

    /**
     * Scrolling the wheel only updates the snooze field. OK saves it, reschedules every task
     * notification and rebinds settings so the layout shows the new value. Cancel just dismisses
     * and discards the choice.
     */
    public final void repeatAlertDialog() {
        Dialog repeatDialog = new Dialog(mContext, R.style.custom_dialog);
        repeatDialog.setContentView(R.layout.pop_up_repeat_alarm);
        View cancelBtn = repeatDialog.findViewById(R.id.RepeatAlarmCancelTxtView);
        View okBtn = repeatDialog.findViewById(R.id.RepeatAlarmOkTxtView);
        WheelPicker values = repeatDialog.findViewById(R.id.PopUpRepeatAlarmWheelPickerView);
        values.setTypeface(BaseAct.font);
        values.setSelectedItemPosition(settings.getSnooze().getPosition());
        // Starts from the stored value, so pressing OK without scrolling saves the current snooze
        // again.
        this.snooze = Settings.getSetting().getSnooze();
        values.setOnItemSelectedListener((wheelPicker, item, position) -> {
            // Positions 0–5 map in order to Disable, 10, 30 and 45 minutes, one hour and two
            // hours; for example position 3 gives FortyFiveMinutes, and any other position falls
            // back to Disable.
            this.snooze = (position == 0) ? Settings.Snooze.Disable : (position == 1) ? Settings.Snooze.TenMinutes : (position == 2) ? Settings.Snooze.ThirtyMinutes : (position == 3) ? Settings.Snooze.FortyFiveMinutes : (position == 4) ? Settings.Snooze.OneHour : (position == 5) ? Settings.Snooze.TwoHour : Settings.Snooze.Disable;
        });
        okBtn.setOnClickListener((v) -> {
            Realm realmInstance = Realm.getInstance(TikList.realmConfig);
            realmInstance.executeTransaction((realm) -> {
                Intrinsics.checkNotNullParameter(realm, "realm1");
                settings.setSnooze(this.snooze);
                realm.insertOrUpdate(settings);
            });
            // executeTransaction has already returned, so rescheduling sees the saved snooze.
            TikList.notificationManager.scheduleAllTaskNotifications();
            binding.setSetting(settings);
            repeatDialog.dismiss();
        });
        cancelBtn.setOnClickListener((v) -> repeatDialog.dismiss());
        repeatDialog.show();
    }

    public final void setMContext(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "<set-?>");
        this.mContext = mContext;
    }

    public final void slcSoundListener() {
        this.chooseAddSoundTypeDialog().show();
    }

    /**
     * Saves the vibrate flag and then syncs the switch. Setting a CompoundButton to the state it
     * already has does not call its change listener again, so this does not loop.
     */
    public final void switchVibrator(final boolean isChecked) {
        Realm realmInstance = Realm.getInstance(TikList.realmConfig);
        realmInstance.executeTransaction((realm) -> {
            Intrinsics.checkNotNullParameter(realm, "realm");
            settings.setHasVibrate(isChecked);
            realm.insertOrUpdate(settings);
        });
        binding.PopNotificationVibratorSwitch.setChecked(isChecked);
    }
}
