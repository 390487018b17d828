/*
 * Creates notification channels, builds notifications and schedules alarm broadcasts to the
 * notificationPublisher class. Construction runs migrateChannels, which deletes the per-type
 * channels named by NotificationType and creates the single general channel. scheduleNotification
 * stores everything the receiver needs in an intent and sets a wake-up alarm whose PendingIntent
 * uses the notification id as its request code. The cancel methods cancel by rebuilding a
 * PendingIntent with the same component, action and request code, because extras play no part in
 * PendingIntent matching. Notifications are built silent, so sound and vibration come from the
 * receiver or from the preview method in the companion.
 */
package com.prirevo.tiklist.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.prirevo.tiklist.R
import com.prirevo.tiklist.TikList
import com.prirevo.tiklist.logic.models.Item
import com.prirevo.tiklist.logic.models.ItemMetaData
import com.prirevo.tiklist.logic.models.xNotification
import com.prirevo.tiklist.logic.service.TikListNotificationPublisher
import com.prirevo.tiklist.ui.popups.list.PopNotificationSetting
import com.prirevo.x_utils.X_ModulesPh
import java.util.ArrayList
import java.util.Calendar

/**
 * launcher is the activity opened when the notification is tapped; notificationPublisher receives
 * alarm and action broadcasts; notificationPushIDKey is the extra key that hands the notification
 * id to that activity.
 */
class NotificationUtils(
    private var context: Context,
    private val launcher: Class<*>,
    private var appName: String,
    private val notifIconResource: Int,
    private val notificationPushIDKey: String,
    private val notificationPublisher: Class<*>,
) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Read once at construction, so a later change to the stored locale does not affect an
     * existing instance.
     */
    private val localeIsPersian: Boolean = X_ModulesPh.getPref("APP_LOCALE") == "fa"

    private val CHANNEL_ID = "General_Notification"

    var NOTIFICATION_BUNDLE = "notification-bundle"

    init {
        migrateChannels()
    }

    /**
     * rawValue serves as a channel id in migrateChannels, so Payment_30Min_Fail removes the
     * channel "Payment_1H_Fail" rather than one named after the constant.
     */
    enum class NotificationType(val value: Int, val rawValue: String) {
        Welcome_1H_Thanks(-1, "Welcome_1H_Thanks"),
        Welcome_2D_Support(-2, "Welcome_2D_Support"),
        Payment_1H_Succ(-3, "Payment_1H_Succ"),
        Payment_30Min_Fail(-4, "Payment_1H_Fail"),
        Payment_1D_Succ(-5, "Payment_1D_Succ"),
        MissU_4D_Features(-6, "MissU_4D_Features"),
        MissU_7D_Sale(-7, "MissU_7D_Sale"),
        MissU_21D_Sale(-8, "MissU_21D_Sale"),
        Welcome_3Farvardin_Sale(-9, "Welcome_3Farvardin_Sale"),
        Welcome_30Azar_Sale(-10, "Welcome_30Azar_Sale");
    }

    /**
     * Matches only by component and request code; the id extra is ignored for matching. Without
     * FLAG_NO_CREATE, getBroadcast creates the PendingIntent if none existed, and cancelling it is
     * then harmless.
     */
    private fun cancelNotification(notificationId: Int) {
        val intent = Intent(context, notificationPublisher)
        intent.putExtra(NotificationPublisher.NOTIFICATION_ID, notificationId)
        val pendingIntent = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context, notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context, notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        })
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Matches the same alarm as cancelNotification: the extra left out here would not take part in
     * matching anyway.
     */
    fun cancelNotificationByID(notificationId: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, notificationPublisher)
        val pendingIntent = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context, notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context, notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        })

        alarmManager.cancel(pendingIntent)
    }

    /**
     * Clears both alarm ids derived from the item's uuid (the id and id + 1), then the snooze
     * alarm.
     */
    fun cancelNotificationWithSnooze(item: Item) {
        cancelNotification(TikList.notificationManager.getRandomUUIDForNotificationID(item.uuid))
        cancelNotification(TikList.notificationManager.getRandomUUIDForNotificationID(item.uuid) + 1)
        // Gson returns null for null metadata, so items without metadata skip the snooze cancel.
        val metaData = Gson().fromJson(item.metaData, ItemMetaData::class.java)
        if (metaData != null) {
            // Goes through the shared TikList.notificationUtils instance rather than this one; a
            // private call is allowed because it is the same class.
            TikList.notificationUtils.cancelNotification(metaData.snoozeId)
        }
    }

    /**
     * Replaces every "#"; for example, "Thanks for using #" with appName "X" becomes "Thanks for
     * using X".
     */
    private fun handleAppName(text: String): String {
        return text.replace("#", appName)
    }

    /**
     * Runs on every construction. Deleting channels that are not present is skipped by the null
     * check. Creating an existing channel again does not reset the sound or light settings the
     * user changed.
     */
    private fun migrateChannels() {
        NotificationType.values().let {
            for (item in it) {
                val nc = notificationManager.getNotificationChannel(item.rawValue)
                if (nc != null) removeChannelID(nc.id)
            }
        }
        createChannelIDs(CHANNEL_ID, true, Color.RED, null)
    }

    fun scheduleDefaultNotifications() {
        val today = Calendar.getInstance().timeInMillis

    }

    fun scheduleMissUNotifications() {

    }

    fun schedulePaymentNotifications(notificationItem: NotificationType) {

    }

    /**
     * delay is in milliseconds from now. Scheduling the same notificationId again replaces the
     * stored extras (FLAG_UPDATE_CURRENT), and AlarmManager drops the earlier alarm that has an
     * equal PendingIntent, so this reschedules rather than adding a second alarm.
     */
    fun scheduleNotification(
        notificationId: Int,
        x_notification: xNotification,
        x_notificationsList: ArrayList<xNotification>,
        delay: Long,
    ) {
        val notificationIntent = Intent(context, notificationPublisher)
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, notificationId)
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, x_notification.notification)
        notificationIntent.putExtra(
            NotificationPublisher.X_NOTIFICATION_JSON,
            GsonBuilder().setLenient().create().toJson(x_notification)
        )
        // NotificationPublisher itself never reads this list; it travels under a key owned by
        // TikListNotificationPublisher.
        notificationIntent.putExtra(
            TikListNotificationPublisher.X_NOTIFICATION_LIST,
            GsonBuilder().setLenient().create().toJson(x_notificationsList)
        )

        val pendingIntent: PendingIntent?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(
                context,
                notificationId,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getBroadcast(
                context,
                notificationId,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // Uses wall-clock time to match RTC_WAKEUP: a delay of 60000 fires one minute after this
        // call, and changing the device clock moves the alarm.
        val futureInMillis = System.currentTimeMillis() + delay

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        try {
            // RTC_WAKEUP wakes the device at a wall-clock time. Without exact-alarm
            // permission an inexact alarm is set instead; other failures are ignored.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent)
        } catch (ex: SecurityException) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent)
        } catch (ex: Exception) {
        }
    }

    fun removeChannelID(channelID: String) {
        notificationManager.deleteNotificationChannel(channelID)
    }

    /**
     * Also deletes CHANNEL_ID; on API 26 and later a notification posted to a missing channel is
     * not shown until createChannelIDs runs again.
     */
    fun removeAllChannelID() {
        for (item in notificationManager.notificationChannels) {
            notificationManager.deleteNotificationChannel(item.id)
        }
    }

    /**
     * Later PendingIntents and handleAppName use the replaced context and name, but
     * notificationManager still comes from the constructor's context.
     */
    fun setAppName(context: Context, appName: String) {
        this.context = context
        this.appName = appName
        scheduleMissUNotifications()
    }

    /**
     * The channel's visible name is the same string as its id, and IMPORTANCE_HIGH lets its
     * notifications appear as heads-up alerts.
     */
    fun createChannelIDs(channelID: String, hasLight: Boolean, lightColor: Int, uri: Uri?) {
        val mChannel = NotificationChannel(
            channelID,
            channelID,
            NotificationManager.IMPORTANCE_HIGH
        )
        mChannel.enableLights(hasLight)
        mChannel.lightColor = lightColor

        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()
        mChannel.setSound(Uri.parse(""), attributes)

        notificationManager.createNotificationChannel(mChannel)
    }

    fun createNotification(
        title: String?,
        description: String?,
        notificationId: Int,
        channelID: String,
        uri: Uri?,
        bundle: Bundle?,
        autoCancel: Boolean = true,
        lightColor: Int = Color.RED,
        lightOnMS: Int = 3000,
        LightOffMS: Int = 1000
    ): Notification {

        // The builder is bound to channelID here; the check near the end only repeats that id when
        // the channel exists.
        val builder = NotificationCompat.Builder(context, channelID)
        builder.setContentTitle(title)
        builder.setContentText(description)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(description))
        builder.setSmallIcon(notifIconResource)
        builder.setAutoCancel(autoCancel)
        builder.setLights(lightColor, lightOnMS, LightOffMS)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // The notification itself makes no sound, because the receiver's MediaPlayer plays the
        // chosen sound and the pause action can stop it.
        builder.setSilent(true)
        builder.setSound(null)

        val intent = Intent(context, launcher)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // Opens the app with the launcher action and brings an existing instance of the activity
        // forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.putExtra(notificationPushIDKey, notificationId)
        // Added after the id extra, so a bundle entry under notificationPushIDKey overwrites the
        // id.
        if (bundle != null) intent.putExtras(bundle)

        val pendingIntent: PendingIntent

        // The preview uses the test id and gets no stop button, because the preview pauses its own
        // player after 6 s.
        if (notificationId != PopNotificationSetting.NOTIFICATION_ID_TEST) {
            val piIntent = Intent(context, TikListNotificationPublisher::class.java).apply {
                putExtra("action", "pause")
            }

            val pendingIntentNotification =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Request code 1 is fixed, so every notification shares one pause
                    // PendingIntent; the target is TikListNotificationPublisher, not the
                    // notificationPublisher given to the constructor.
                    PendingIntent.getBroadcast(
                        context, 1,
                        piIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getBroadcast(
                        context, 1,
                        piIntent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }

            listOf(
                NotificationCompat.Action(
                    null,
                    "قطع هشدار",
                    pendingIntentNotification
                )
            ).apply {
                this.forEach {
                    builder.addAction(it)
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Using notificationId as the request code gives each notification its own tap intent;
            // reusing an id updates the extras of the earlier one.
            pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent =
                PendingIntent.getActivity(
                    context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
        }

        builder.setContentIntent(pendingIntent)

        // Reads the channel back before setting it. If the channel is missing, the builder keeps
        // the channelID passed to its constructor.
        if (notificationManager.notificationChannels.size > 0) {
            if (notificationManager.getNotificationChannel(channelID) != null) {
                try {
                    builder.setChannelId(notificationManager.getNotificationChannel(channelID).id)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        return builder.build()
    }

    /**
     * Returns a platform Notification.Action, not a compat one, for a broadcast to
     * notificationPublisher carrying the id.
     */
    fun createAction(
        actionName: String?,
        notificationId: Int,
        iconResId: Int,
        title: String?
    ): Notification.Action {
        val intentActionDone = Intent(context, notificationPublisher).apply {
            // Because the action takes part in matching, this PendingIntent stays separate from
            // the alarm PendingIntent with the same request code; two actions that share both the
            // name and the id replace each other's extras.
            action = actionName
            putExtra(
                NotificationPublisher.NOTIFICATION_ID,
                notificationId
            )
        }

        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context, notificationId,
                intentActionDone, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context, notificationId,
                intentActionDone, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        return Notification.Action(iconResId, title, pendingIntent)
    }

    companion object {

        /**
         * Shows a preview at once instead of scheduling one. It creates a channel whose id is
         * title, posts under the fixed test id so each preview replaces the previous one, and
         * needs TikList.notificationUtils to exist already.
         */
        fun createNotificationAndShown(
            mContext: Context,
            content: String,
            title: String,
            sound: String?,
            vibrate: Boolean
        ) {
            TikList.notificationUtils.createChannelIDs(
                title,
                true, Color.RED,
                null
            )

            // The sound is parsed only when present, and the value is only passed
            // through as the uri argument.
            val notification = TikList.notificationUtils
                .createNotification(
                    mContext.getString(R.string.preview_notification),
                    content,
                    PopNotificationSetting.NOTIFICATION_ID_TEST,
                    title,
                    sound?.let { Uri.parse(it) },
                    null
                )

            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            /*create sound*/
            if (sound != null && sound.length != 0) {
                // This player is local and is not stored in NotificationPublisher.mp, so the
                // receiver's pause branch cannot reach it; only the 6000 ms timer stops it.
                val mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(sound)
                mediaPlayer.prepare()
                mediaPlayer.start()
                Handler(Looper.getMainLooper()).postDelayed({
                    mediaPlayer.pause()
                }, 6000L)
            }

            /*create vibrate*/
            if (vibrate) {
                // Same three-pulse pattern as the receiver: 100 ms off and 500 ms on, three times,
                // played once.
                val vibrator =
                    mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(
                    VibrationEffect.createWaveform(
                        longArrayOf(
                            100,
                            500,
                            100,
                            500,
                            100,
                            500
                        ), -1
                    )
                )
            }

            // Posted after sound and vibration have started, on the channel created at the top of
            // this method.
            notificationManager.notify(
                PopNotificationSetting.NOTIFICATION_ID_TEST,
                notification
            )
        }

    }

}
