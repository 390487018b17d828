/*
 * Turns tasks into timed alerts. createRequiredNotificationForTask builds up to three
 * xNotification entries for one item (a reminder before the due date, the due-date alert and a
 * snooze after it) on a channel named after the parent list, with that list's alert settings.
 * scheduleAllTaskNotifications, on a new thread, cancels existing alerts, clears the stored JSON,
 * collects entries for every pending item and passes them to scheduleNotifications, which sorts
 * them, schedules those inside the window and saves them as JSON under NOTIFICATION_ID_JSON. The
 * window ends at the static limitationTimestamp, which only createRequiredNotificationForTask
 * sets, so that must run first.
 */
package com.prirevo.tiklist.logic.models;

import android.app.Notification;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.prirevo.tiklist.PreferenceHelper;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.x_utils.X_Date;
import com.prirevo.x_utils.X_ModulesPh;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationManager {
    // region CONSTANTS
    private static final int deviceLedColor = Color.RED;
    private static final int ledOnInMillisecond = 1500;
    private static final int ledOffInMillisecond = 1000;

    /**
     * Length in weeks of the scheduling window, counted from the last entry build.
     */
    private static final int limitNotificationsByWeeks = 2;

    public static String Action_Complete = "action_complete";
    public static String Action_Dismiss = "action_dismiss";


    // endregion

    // region FIELDS

    private final String TAG = "NotificationManager";

    // endregion

    // region CONSTRUCTORS

    public NotificationManager() {
    }

    /**
     * Shared window end in epoch ms; it stays 0 until an entry is built, and at 0
     * scheduleNotifications accepts nothing.
     */
    private static long limitationTimestamp = 0;

    // endregion

    // region Public Methods

    public static String getStringByLocal(int id) {
        // Copies the app configuration and swaps in the language from Settings so strings follow
        // the in-app language rather than the device locale; the copy leaves the application's own
        // configuration untouched.
        Configuration config = new Configuration(TikList.application.getResources().getConfiguration());
        config.setLocale(new Locale(Settings.getSetting().getLanguage().value()));
        return TikList.application.createConfigurationContext(config).getResources().getString(id);
    }

    /**
     * Returns an empty list when the item has no due date (zero or less), is Done or has no parent
     * list. needSnoozeTest true builds a real snooze alert whose new id is saved into the item's
     * metadata; false adds only a placeholder snooze entry with id 0, no Notification and delay 0.
     */
    public ArrayList<xNotification> createRequiredNotificationForTask(Item item, Boolean needSnoozeTest) {
        ArrayList<xNotification> notificationIds = new ArrayList<>();

        Calendar nowDate = Calendar.getInstance();

        Log.i(TAG, "now time " + nowDate.getTime());

        if ((item.getDueDate() <= 0) || (item.getStatus() == Item.Status.Done)) // No need to be alerted...
            return notificationIds;

        Uri sound = Uri.parse(Settings.getSetting().getNotificationAlert());


        if (item.getParent() == null) {
            return new ArrayList<>();
        }

        // The list title is the channel id, so all items of one list share a channel.
        String channelId = item.getParent().getTitle();

        TikList.notificationUtils.createChannelIDs(channelId, true, deviceLedColor, sound);

        // Notification on Due Date Bundle
        Bundle action_data = new Bundle();
        // The bundle carries the item uuid and goes only on the due-date and snooze alerts; the
        // reminder passes null.
        action_data.putString(TikList.notificationUtils.getNOTIFICATION_BUNDLE(), item.getUuid());

        // Reminders are skipped for repeat items, for a reminder of "never" and once the reminder
        // time has passed. Example: due 10:00 with a 15-minute delay fires at 9:45, so at 9:50
        // nothing is added.
        if (!item.isRepeatItem()) // If is Not repeatItem...
            if (!item.getReminder().equals("never"))
                if ((item.getDueDate() - item.getReminderDelay()) > nowDate.getTimeInMillis()) {
                    // Reminder notification
                    int notifID = getRandomUUIDForNotificationID(item.getUuid()) + 1;

                    // The reminder id is the due-date id plus one, keeping it apart from the main
                    // alert of the same item.
                    Notification reminder = TikList.notificationUtils.createNotification(
                            getNotifTitle(getStringByLocal(R.string.e_549_reminder_is), item.getTitle()),
                            getDescText(item),
                            notifID,
                            channelId,
                            sound,
                            null,
                            true,
                            deviceLedColor,
                            ledOnInMillisecond,
                            ledOffInMillisecond
                    );

                    // After the notification come the trigger time in epoch ms, the delay from now
                    // in ms, then the list settings.
                    notificationIds.add(new xNotification(
                            notifID,
                            item.getUuid(),
                            xNotification.NotifType.Reminder,
                            reminder,
                            item.getDueDate() - item.getReminderDelay(),
                            item.getDueDate() - nowDate.getTimeInMillis() - item.getReminderDelay(),
                            item.getParent().getSound(),
                            item.getParent().getHasVibrate(),
                            item.getParent().getShowNotification(),
                            item.getParent().getNotificationDuration()
                    ));

                    double minutes = (item.getDueDate() - nowDate.getTimeInMillis() - item.getReminderDelay()) / 60.0 / 1000.0;

                    Log.i(TAG, "Reminder Delay In Minute = " + minutes);
                }

        // Main notification
        int notifID = getRandomUUIDForNotificationID(item.getUuid());
        // The main id is derived from the item uuid, so it is the same on every call for that
        // item.
        Notification main = TikList.notificationUtils.createNotification(
                getNotifTitle(getStringByLocal(R.string.e_545_due_date_is), item.getTitle()),
                getDescText(item),
                notifID,
                channelId,
                sound,
                action_data,
                true,
                deviceLedColor,
                ledOnInMillisecond,
                ledOffInMillisecond
        );

        notificationIds.add(new xNotification(
                notifID,
                item.getUuid(),
                xNotification.NotifType.DueDate,
                main,
                item.getDueDate(),
                item.getDueDate() - nowDate.getTimeInMillis(),
                item.getParent().getSound(),
                item.getParent().getHasVibrate(),
                item.getParent().getShowNotification(),
                item.getParent().getNotificationDuration()
        ));

        Log.i(TAG, "Item Event Time = " + new Date(item.getDueDate()));

        // Long division runs before the cast, so only whole minutes are logged: 90000 ms gives
        // 1.0.
        Log.i(TAG, "Event Delay In Minute = " + (double) ((item.getDueDate() - nowDate.getTimeInMillis()) / 60 / 1000));

        Settings.Snooze snoozeTime = Settings.getSetting().getSnooze();
        if (snoozeTime != Settings.Snooze.Disable) {

            if (needSnoozeTest) { // Schedule it actually...
                // snoozeTime.value() is added to the due date as milliseconds.
                long snoozeMS = snoozeTime.value();

                // Snooze notification
                int snoozeId = getRandomUUIDForNotificationID(UUID.randomUUID().toString());

                // Add new snooze id to item...
                ItemMetaData metaData = new Gson().fromJson(item.getMetaData(), ItemMetaData.class);

                // Gson yields null for absent metadata, so a fresh holder is used; any earlier
                // snooze id is overwritten.
                if (metaData == null)
                    metaData = new ItemMetaData(0);

                metaData.setSnoozeId(snoozeId);

                item.setMetaData(new Gson().toJson(metaData));

                // The new random id can't be rebuilt from the item, so the item is saved with it
                // before the alert is made.
                Item.insertOrUpdate(item, false);

                Notification future = TikList.notificationUtils.createNotification(
                        getNotifTitle(getStringByLocal(R.string.e_545_due_date_is), item.getTitle()),
                        getDescText(item),
                        snoozeId,
                        channelId,
                        sound,
                        action_data,
                        true,
                        deviceLedColor,
                        ledOnInMillisecond,
                        ledOffInMillisecond
                );

                notificationIds.add(new xNotification(
                        snoozeId,
                        item.getUuid(),
                        xNotification.NotifType.Snooze,
                        future,
                        (item.getDueDate() + snoozeMS),
                        (item.getDueDate() - nowDate.getTimeInMillis() + snoozeMS),
                        item.getParent().getSound(),
                        item.getParent().getHasVibrate(),
                        item.getParent().getShowNotification(),
                        item.getParent().getNotificationDuration()
                ));

                double minutes = (item.getDueDate() - nowDate.getTimeInMillis() + snoozeMS) / 60 / 1000;

                Log.i(TAG, "Snooze Delay In Minute = " + minutes);
            } else { // Snooze entry without a notification...
                // Records when the snooze would fall without building an alert or assigning an id.
                long snoozeMS = snoozeTime.value();

                notificationIds.add(new xNotification(
                        0,
                        item.getUuid(),
                        xNotification.NotifType.Snooze,
                        null,
                        (item.getDueDate() + snoozeMS),
                        0,
                        item.getParent().getSound(),
                        item.getParent().getHasVibrate(),
                        item.getParent().getShowNotification(),
                        item.getParent().getNotificationDuration()
                ));
            }
        }

        Calendar currentCal = Calendar.getInstance();

        // Reached only past the early returns; moves the shared window end to two weeks from now.
        currentCal.add(Calendar.WEEK_OF_YEAR, limitNotificationsByWeeks);

        limitationTimestamp = currentCal.getTimeInMillis();

        return notificationIds;
    }


    /**
     * Replaces every '#' in the localized template with the item title, e.g. "# is due" with "Pay
     * rent" gives "Pay rent is due".
     */
    public String getNotifTitle(String notifTitle, String itemTitle) {
        return notifTitle.replace("#", itemTitle);
    }

    /**
     * The same uuid string always maps to the same int, the low 32 bits of the UUID's most
     * significant half; a string that isn't a UUID throws IllegalArgumentException.
     */
    public int getRandomUUIDForNotificationID(String uuid) {
        return (int) UUID.fromString(uuid).getMostSignificantBits();
    }


    /**
     * Returns at once; the work runs on a new thread the caller cannot wait on.
     */
    public void scheduleAllTaskNotifications() {

        new Thread(() -> {
            Log.i(TAG, "Scheduling Started...");

            // Reset NOTIFICATION ID
            try {
                // If any cancel throws, the stored JSON is not cleared, yet scheduling still
                // continues below.
                java.util.List<Item> all = Item.getAllInArrayListWithDeleted();
                for (Item i : all) {
                    TikList.notificationUtils.cancelNotificationWithSnooze(i);
                }

                PreferenceHelper.setSetting("NOTIFICATION_ID_JSON", "");
            } catch (Exception e) {
                e.printStackTrace();
                // Logs "null" when the exception has no message.
                Log.i(TAG, String.valueOf(e.getMessage()));
            }


            java.util.List<Item> tasks = Item.getAllInArrayList();

            Log.i(TAG, "All tasks size = " + tasks.size());

            ArrayList<xNotification> allNotifs = new ArrayList<>();
            for (Item item : tasks) {
                // Only Pending items get entries, each with a real snooze alert.
                if (item.getStatus() == Item.Status.Pending) {
                    allNotifs.addAll(createRequiredNotificationForTask(item, true));
                }
            }

            scheduleNotifications(allNotifs);

            Log.i(TAG, "Scheduling Finished...");
        }).start();
    }

    public void scheduleNotifications(ArrayList<xNotification> notifications) {
        // Sorts the caller's list in place by trigger time, earliest first; the whole sorted list
        // is also passed along with each scheduled entry.
        Collections.sort(notifications, (notification1, notification2) ->
                Long.compare(notification1.getNotificationDate(), notification2.getNotificationDate()));

        Calendar currentCal = Calendar.getInstance();

        JSONObject jsonObject = new JSONObject();

        int index = 0;
        while (index < notifications.size()) {
            xNotification notification = notifications.get(index);
            long notificationDate = notification.getNotificationDate();
            // Only entries strictly after now and before limitationTimestamp are scheduled and
            // saved; the rest are dropped from the JSON.
            if (notificationDate > currentCal.getTimeInMillis() && notificationDate < limitationTimestamp) {

                try {
                    // A scheduling failure doesn't stop the loop; it only sets the Crashlytics
                    // user id, and the entry is still saved below.
                    TikList.notificationUtils.scheduleNotification(notification.getNotificationID(), notification, notifications, notification.getDelay());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance()
                            .setUserId(X_ModulesPh.Companion.getPref("TX_USER_NUMBER"));
                }

                // saving on disk...
                try {

                    JSONArray jsonArray;
                    // Groups entries per task uuid, e.g. {"<task uuid>":[reminder, dueDate,
                    // snooze]}, in time order because the list was sorted.
                    if (jsonObject.has(notification.getTaskID())) {
                        jsonArray = jsonObject.getJSONArray(notification.getTaskID());
                    } else {
                        jsonArray = new JSONArray();
                    }

                    jsonArray.put(notification.toJson());

                    jsonObject.put(notification.getTaskID(), jsonArray);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            index++;
        }

        // Replaces the stored JSON with only what this call scheduled.
        PreferenceHelper.setSetting("NOTIFICATION_ID_JSON", jsonObject.toString());

        Log.i(TAG, jsonObject.toString());
    }

    /**
     * Body text: the due date formatted in the calendar chosen in Settings, with any calendar
     * other than Gregorian giving Persian, in the app language.
     */
    private String getDescText(Item item) {
        Settings setting = Settings.getSetting();

        X_Date.DateType dateType;

        switch (setting.getCalendar()) {
            case Gregorian:
                dateType = X_Date.DateType.Gregorian;
                break;
            default:
                dateType = X_Date.DateType.Persian;
        }

        String date = X_Date.getDate(TikList.application,
                new Locale(Settings.getSetting().getLanguage().value()),
                null, dateType, item.getDueDate(), X_Date.DateFormat.yyyy_MM_dd_HH_mm).getFormattedStr();

        // Urgent and Important items get a priority label, a symbol picked by priority and the
        // priority name in brackets; others get the date alone.
        if (item.getPriority() == Item.Priority.Urgent || item.getPriority() == Item.Priority.Important) {

            date += " " + getStringByLocal(R.string.e_164_priority) + ": ";

            // Character.toChars is needed because these code points lie above 0xFFFF and take a
            // surrogate pair in a Java String.
            date += new String(Character.toChars(
                    (item.getPriority() == Item.Priority.Urgent) ? 0x1F534 : 0x1F7E0));

            date += " ( " + Item.Priority.getPriorityStr(item.getPriority()) + " )";
        }

        return date;
    }

    // endregion
}
