/*
 * Describes one scheduled notification for a task and round-trips it through JSON. The full
 * constructor fills every field, including a built Notification, while toJson and the JSONObject
 * constructor carry all fields except that Notification, which is transient and stays null after
 * reading. NotifType is written by name and restored with valueOf, and its getIdStr turns a type
 * into a localized label through BaseAct.context resources.
 */
package com.prirevo.tiklist.logic.models;

import android.app.Notification;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.acts.BaseAct;

import org.json.JSONException;
import org.json.JSONObject;

public class xNotification {
    private int notificationID;
    private Boolean showNotification;
    private Boolean hasVibrate;
    private String taskID;
    private long notificationDate;
    private long delay;
    private NotifType notifType;
    private String notificationSound;
    private long notificationDuration;
    /**
     * transient keeps it out of Java serialization; toJson skips it as well, so only the full
     * constructor sets it.
     */
    private transient Notification notification;


    /**
     * Leaves every field at its default: numbers 0 and object fields null, including the two
     * Boolean flags and notifType.
     */
    public xNotification() {
    }

    public xNotification(int notificationID, String taskID, NotifType notifType, Notification notification, long notificationDate, long delay, String notificationSound, boolean hasVibrate, boolean showNotification, long notificationDuration) {
        this.notificationID = notificationID;
        this.taskID = taskID;
        this.notification = notification;
        this.notificationDate = notificationDate;
        this.delay = delay;
        this.notifType = notifType;
        this.notificationSound = notificationSound;
        // The primitive boolean parameters are boxed into the Boolean fields here.
        this.hasVibrate = hasVibrate;
        this.showNotification = showNotification;
        this.notificationDuration = notificationDuration;
    }

    /**
     * Every key is read with a get method, so a missing key throws JSONException.
     */
    public xNotification(JSONObject json) throws JSONException {
        this.notificationID = json.getInt("notificationID");
        this.taskID = json.getString("taskID");
        // valueOf throws IllegalArgumentException for a name that is not a NotifType constant.
        this.notifType = NotifType.valueOf(json.getString("notifType"));
        this.delay = json.getLong("delay");
        this.notificationDate = json.getLong("notificationDate");
        this.notificationSound = json.getString("notificationSound");
        this.hasVibrate = json.getBoolean("hasVibrate");
        this.showNotification = json.getBoolean("showNotification");
        this.notificationDuration = json.getLong("notificationDuration");

    }

    public long getDelay() {
        return delay;
    }

    public Boolean getHasVibrate() {
        return hasVibrate;
    }

    public NotifType getNotifType() {
        return notifType;
    }

    public Notification getNotification() {
        return notification;
    }

    public long getNotificationDate() {
        return notificationDate;
    }

    public long getNotificationDuration() {
        return notificationDuration;
    }

    public int getNotificationID() {
        return notificationID;
    }

    public String getNotificationSound() {
        return notificationSound;
    }

    public Boolean getShowNotification() {
        return showNotification;
    }

    public String getTaskID() {
        return taskID;
    }

    /**
     * Writes every field the JSON constructor reads, so the stored entry can be read back.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("notificationID", getNotificationID());
        json.put("taskID", getTaskID());
        json.put("notificationDate", getNotificationDate());
        json.put("delay", getDelay());
        // Stored by name to match valueOf in the JSON constructor; a null notifType throws
        // NullPointerException here.
        json.put("notifType", getNotifType().name());
        json.put("notificationSound", getNotificationSound());
        json.put("hasVibrate", getHasVibrate());
        json.put("showNotification", getShowNotification());
        json.put("notificationDuration", getNotificationDuration());
        return json;
    }

    public enum NotifType {
        Reminder,
        DueDate,
        Repeat,
        Snooze;

        /**
         * Each of the four types maps to a string resource; no current constant reaches the
         * default branch that returns an empty string.
         */
        public static String getIdStr(NotifType notifType) {
            switch (notifType) {
                case Reminder:
                    return BaseAct.context.getResources().getString(R.string.reminder);
                case Snooze:
                    return BaseAct.context.getResources().getString(R.string.snooze);
                case Repeat:
                    return BaseAct.context.getResources().getString(R.string.repeat_with_tag);
                case DueDate:
                    return BaseAct.context.getResources().getString(R.string.due);
                default:
                    return "";

            }
        }
    }
}
