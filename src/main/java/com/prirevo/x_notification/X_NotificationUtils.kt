/*
 * Builds, schedules and cancels local notifications for one app. Construction reads the locale
 * preference and at once rebuilds channels, deleting any channel named after a NotificationType
 * and recreating the single general channel that every scheduled notification uses. The schedule
 * methods compute a target time with Calendar, build a Notification through createNotification and
 * hand it to scheduleNotification, which stores it in a broadcast PendingIntent and sets an exact
 * alarm; when it fires, the notificationPublisher receiver posts it. Each NotificationType value
 * serves as both notification id and request code, so scheduling a type again replaces its pending
 * alarm and cancelNotification removes it.
 */
package com.prirevo.x_notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Context.ALARM_SERVICE
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.annotation.DrawableRes
import com.prirevo.x_utils.X_App
import com.prirevo.x_utils.X_ModulesPh
import java.util.Calendar

/**
 * launcher is the activity class opened when a notification is tapped, notificationPushIDKey is
 * the extra name that carries the notification id into it, and notificationPublisher is the
 * receiver class that alarms and actions broadcast to.
 */
@Suppress("unused")
class X_NotificationUtils(
    private var context: Context,
    private val launcher: Class<*>,
    private var appName: String,
    private val notifIconResource: Int,
    private val notificationPushIDKey: String,
    private val notificationPublisher: Class<*>
) {
    /**
     * Taken from the constructor context; setAppName later swaps the context but keeps this
     * manager.
     */
    private val notificationManager: NotificationManager =
        context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Read once at construction; schedulePaymentNotifications uses it to skip the failure reminder
     * unless the stored APP_LOCALE is "fa".
     */
    private val localeIsPersian = X_ModulesPh.getPref("APP_LOCALE") == "fa"

    @Suppress("PropertyName")
    var NOTIFICATION_BUNDLE = "notification-bundle"

    /**
     * The one channel every scheduled notification is built with; migrateChannels creates it on
     * each construction.
     */
    @Suppress("PropertyName")
    private val CHANNEL_ID = "General_Notification"

    /**
     * Runs after the property initializers above because init blocks and initializers execute in
     * textual order; migrateChannels needs notificationManager and CHANNEL_ID, which would still
     * be unset if this block came first.
     */
    init {
        migrateChannels()
    }

    /**
     * Replaces the context and the name substituted for '#', then schedules the MissU reminders
     * again; their ids are unchanged, so the new alarms replace any pending ones for those ids.
     */
    fun setAppName(context: Context, appName: String) {
        this.context = context
        this.appName = appName

        scheduleMissUNotifications()
    }

    /**
     * Replaces every '#' with appName, e.g. "Thanks for using #" with appName "Tik" gives "Thanks
     * for using Tik"; text without '#' comes back unchanged.
     */
    private fun handleAppName(string: String): String {
        return string.replace("#", appName)
    }

    /**
     * Finds the alarm set by scheduleNotification for this id. PendingIntent matching compares
     * component, action and request code but not extras, so the NOTIFICATION_ID extra does not
     * affect which alarm is found; an id with nothing scheduled cancels nothing.
     */
    fun cancelNotification(id: Int) {
        val notifyIntent = Intent(context, notificationPublisher)

        notifyIntent.putExtra(X_NotificationPublisher.NOTIFICATION_ID, id)

        // FLAG_IMMUTABLE is added from API 31, where a mutability flag must be given;
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per id and overwrites its extras.
        val notifyPendingIntent = PendingIntent.getBroadcast(
            context, id, notifyIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager

        alarmManager.cancel(notifyPendingIntent)
    }

    /**
     * Matches the same way as cancelNotification without setting the extra, so both cancel the
     * same alarm for a given id.
     */
    fun cancelNotificationByID(id: Int) {
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager

        val notifyIntent = Intent(context, notificationPublisher)

        val notifyPendingIntent = PendingIntent.getBroadcast(
            context, id, notifyIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        alarmManager.cancel(notifyPendingIntent)
    }

    /**
     * Builds a button whose tap broadcasts to notificationPublisher with this action and id. The
     * action takes part in PendingIntent matching, so a non-null action keeps this intent apart
     * from the scheduled alarm of the same id. No NOTIFICATION extra is set, so the base
     * X_NotificationPublisher.onReceive returns without posting for it.
     */
    fun createAction(action: String?, id: Int, @DrawableRes icon: Int, title: String?): Notification.Action {
        val notifyIntent = Intent(context, notificationPublisher)

        notifyIntent.action = action

        notifyIntent.putExtra(X_NotificationPublisher.NOTIFICATION_ID, id)

        val notifyPendingIntent = PendingIntent.getBroadcast(
            context, id, notifyIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        return Notification.Action(icon, title, notifyPendingIntent)
    }

    /**
     * Creates or updates a channel whose id and user-visible name are both channelID.
     */
    fun createChannelIDs(channelID: String, enableLight: Boolean, color: Int, showBadge: Boolean, sound: Uri?) {
        val channel =
            NotificationChannel(channelID, channelID, NotificationManager.IMPORTANCE_HIGH)

        channel.enableLights(enableLight)

        channel.lightColor = color

        // Overrides the IMPORTANCE_HIGH passed to the constructor, so the channel is created with
        // low importance.
        channel.importance = NotificationManager.IMPORTANCE_LOW

        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        // A null sound falls back to the default notification ringtone, played with alarm usage
        // attributes.
        val ringtoneManager = sound ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()

        channel.setSound(ringtoneManager, audioAttributes)

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Builds, without posting, a notification whose tap opens launcher as a MAIN/LAUNCHER intent
     * carrying notificationID under notificationPushIDKey plus any bundle extras. By default it
     * cancels on tap and flashes a red light 3 s on and 1 s off.
     */
    fun createNotification(
        notificationTitle: String?,
        notificationBody: String?,
        notificationID: Int,
        channelID: String,
        imageURL: Uri?,
        actions: ArrayList<Notification.Action>?,
        bundle: Bundle?,
        autoCancel: Boolean = true,
        ledARGB: Int = Color.RED,
        ledONMS: Int = 3 * 1000,
        ledOFFMS: Int = 1 * 1000,
    ): Notification {
        val builder = Notification.Builder(context)

        builder.setContentTitle(notificationTitle)

        builder.setContentText(notificationBody)

        // When expanded, BigTextStyle shows the whole body; the collapsed view shows the same text
        // as its single line.
        builder.style = Notification.BigTextStyle().bigText(notificationBody)

        builder.setSmallIcon(notifIconResource)

        builder.setAutoCancel(autoCancel)

        builder.setLights(ledARGB, ledONMS, ledOFFMS)

        builder.setPriority(Notification.PRIORITY_MIN)

        builder.setVisibility(Notification.VISIBILITY_PUBLIC)

        val notificationIntent = Intent(context, launcher)

        notificationIntent.action = Intent.ACTION_MAIN

        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        notificationIntent.putExtra(notificationPushIDKey, notificationID)

        // Bundle extras are added after the id, so a bundle key equal to notificationPushIDKey
        // overwrites it.
        if (null != bundle) notificationIntent.putExtras(bundle)

        if (null != actions && actions.size > 0) {
            for (action in actions) {
                builder.addAction(action)
            }
        }

        // Request code notificationID keeps tap intents for different ids apart; with
        // FLAG_UPDATE_CURRENT, a later notification with the same id updates the extras of the
        // earlier one's intent.
        val contentIntent = PendingIntent.getActivity(
            context, notificationID, notificationIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        builder.setContentIntent(contentIntent)

        // The channel is set only if channelID exists right now; otherwise the notification is
        // built without a channel id.
        if(notificationManager.notificationChannels.isNotEmpty()
            && notificationManager.getNotificationChannel(channelID) != null
        )
            builder.setChannelId(notificationManager.getNotificationChannel(channelID).id)

        return builder.build()
    }

    /**
     * Deletes channels whose id equals a NotificationType rawValue, then creates CHANNEL_ID.
     * Matching uses rawValue, which for Payment_30Min_Fail is "Payment_1H_Fail".
     */
    private fun migrateChannels() {
        for (item in NotificationType.values()) {
            val c = notificationManager.getNotificationChannel(item.rawValue)

            c?.let { removeChannelID(c.id) }
        }

        createChannelIDs(CHANNEL_ID, true, Color.RED, true, null)
    }

    /**
     * Deletes every channel of the app, CHANNEL_ID included; createNotification then attaches no
     * channel until one is created again.
     */
    fun removeAllChannelID() {
        notificationManager.notificationChannels.forEach { channel ->
            notificationManager.deleteNotificationChannel(channel.id)
        }
    }

    fun removeChannelID(channelID: String) {
        notificationManager.deleteNotificationChannel(channelID)
    }

    /**
     * Schedules the thanks notice one hour from now and the support notice two days from now at
     * the same local time of day.
     */
    fun scheduleDefaultNotifications() {
        val calendar =  Calendar.getInstance()

        val nowMillis = calendar.timeInMillis

        // Build and schedule Thanks notification

        calendar.add(Calendar.HOUR_OF_DAY, 1)

        // Adding one hour moves the time by exactly 3,600,000 ms, so that is the delay passed
        // here.
        scheduleNotification(
            NotificationType.Welcome_1H_Thanks.value,
            createNotification(
                handleAppName(context.resources.getString(R.string.notification_1_hour_thanks_title)),
                handleAppName(context.resources.getString(R.string.notification_1_hour_thanks)),
                NotificationType.Welcome_1H_Thanks.value,
                CHANNEL_ID,
                null, null, null
            ),
            calendar.timeInMillis - nowMillis
        )

        // Build and schedule Support notification

        val supportCalendar = Calendar.getInstance()
        // Adding days keeps the local time of day, so across a daylight-saving change the delay is
        // one hour more or less than 172,800,000 ms.
        supportCalendar.add(Calendar.DAY_OF_YEAR, 2)

        scheduleNotification(
            NotificationType.Welcome_2D_Support.value,
            createNotification(
                context.resources.getString(R.string.notification_2_day_support_title),
                handleAppName(context.resources.getString(R.string.notification_2_day_support)),
                NotificationType.Welcome_2D_Support.value,
                CHANNEL_ID,
                null, null, null
            ),
            supportCalendar.timeInMillis - nowMillis
        )
    }

    /**
     * Schedules three reminders at 22:00 local time, 4, 7 and 21 days after today's date. Example:
     * called at 09:15:30.250 on day D, the first fires at D+4 22:00:00.250, because milliseconds
     * are left as they were.
     */
    fun scheduleMissUNotifications() {
        // Build and schedule 4-days Miss U Features notification

        val fourDayMissU = Calendar.getInstance()

        // Captured before any fields change; the later calendars read their own current time a few
        // ms later, which lengthens their delays by that gap.
        val nowMillis = fourDayMissU.timeInMillis

        fourDayMissU.add(Calendar.DAY_OF_YEAR, 4)

        fourDayMissU.set(Calendar.HOUR_OF_DAY, 22)

        fourDayMissU.set(Calendar.MINUTE, 0)

        fourDayMissU.set(Calendar.SECOND, 0)

        scheduleNotification(
            NotificationType.MissU_4D_Features.value,
            createNotification(
                context.resources.getString(R.string.notification_miss_u_4_days_features_title),
                context.resources.getString(R.string.notification_miss_u_4_days_features),
                NotificationType.MissU_4D_Features.value,
                CHANNEL_ID,
                null, null, null
            ),
            fourDayMissU.timeInMillis - nowMillis
        )

        // Build and schedule 7-days Miss U Sale notification

        val sevenDayMissU = Calendar.getInstance()

        sevenDayMissU.add(Calendar.DAY_OF_YEAR, 7)

        sevenDayMissU.set(Calendar.HOUR_OF_DAY, 22)

        sevenDayMissU.set(Calendar.MINUTE, 0)

        sevenDayMissU.set(Calendar.SECOND, 0)

        scheduleNotification(
            NotificationType.MissU_7D_Sale.value,
            createNotification(
                context.resources.getString(R.string.notification_miss_u_7_days_sale_title),
                handleAppName(context.resources.getString(R.string.notification_miss_u_7_days_sale)),
                NotificationType.MissU_7D_Sale.value,
                CHANNEL_ID,
                null, null, null
            ),
            sevenDayMissU.timeInMillis - nowMillis
        )

        // Build and schedule 21-days Miss U Sale notification

        val twentyFiveDayMissU = Calendar.getInstance()

        twentyFiveDayMissU.add(Calendar.DAY_OF_YEAR, 21)

        twentyFiveDayMissU.set(Calendar.HOUR_OF_DAY, 22)

        twentyFiveDayMissU.set(Calendar.MINUTE, 0)

        twentyFiveDayMissU.set(Calendar.SECOND, 0)

        scheduleNotification(
            NotificationType.MissU_21D_Sale.value,
            createNotification(
                context.resources.getString(R.string.notification_miss_u_21_days_sale_title),
                context.resources.getString(R.string.notification_miss_u_21_days_sale),
                NotificationType.MissU_21D_Sale.value,
                CHANNEL_ID,
                null, null, null
            ),
            twentyFiveDayMissU.timeInMillis - nowMillis
        )
    }

    /**
     * Stores the notification in the broadcast intent and sets an exact RTC_WAKEUP alarm, which
     * can fire while the device sleeps. The alarm is keyed by id: an existing alarm for the same
     * id is replaced, and FLAG_UPDATE_CURRENT overwrites its extras. A zero or negative delay
     * gives a time at or before now, and AlarmManager fires that right away.
     */
    fun scheduleNotification(id: Int, notification: Notification, delay: Long) {
        val notifyIntent = Intent(context, notificationPublisher)

        notifyIntent.putExtra(X_NotificationPublisher.NOTIFICATION_ID, id)

        notifyIntent.putExtra(X_NotificationPublisher.NOTIFICATION, notification)

        val notifyPendingIntent = PendingIntent.getBroadcast(
            context, id, notifyIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The delay is added to the clock as read here, not to the caller's calendar, so the
        // target moves later by the ms spent building the notification.
        val futureInMillis = System.currentTimeMillis() + delay

        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager

        // Any exception from setExact is caught and dropped, so the method then returns normally
        // with no alarm set.
        try {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, futureInMillis, notifyPendingIntent)
        } catch (e: Exception) {
        }
    }

    /**
     * Handles only the three payment types. The failure and success reminders cancel each other,
     * so only the latest outcome stays pending; any other type does nothing.
     */
    fun schedulePaymentNotifications(notificationItem: NotificationType) {
        val now = Calendar.getInstance()

        val nowMillis = now.timeInMillis

        when (notificationItem) {
            NotificationType.Payment_30Min_Fail -> {
                // Returns before cancelling anything when the locale is not "fa", so pending
                // success reminders stay scheduled in that case.
                if (!localeIsPersian) return

                cancelNotification(NotificationType.Payment_1D_Succ.value)

                cancelNotification(NotificationType.Payment_1H_Succ.value)

                // Build and schedule 30-minutes Payment Failed notification

                val oneHourFailure = Calendar.getInstance()

                // Fires 30 minutes after the call, a delay of 1,800,000 ms.
                oneHourFailure.add(Calendar.MINUTE, 30)

                scheduleNotification(
                    NotificationType.Payment_30Min_Fail.value,
                    createNotification(
                        context.resources.getString(R.string.notification_payment_1h_fail_title),
                        if (X_App.appSource == "google") context.resources.getString(R.string.notification_payment_1h_fail)
                        else context.resources.getString(R.string.notification_payment_1h_fail_bazaar),
                        NotificationType.Payment_30Min_Fail.value,
                        CHANNEL_ID,
                        null, null, null
                    ),
                    oneHourFailure.timeInMillis - nowMillis
                )
            }

            NotificationType.Payment_1H_Succ -> {
                cancelNotification(NotificationType.Payment_30Min_Fail.value)

                // Build and schedule 1H Payment Succeed notification

                val oneHourSuccess = Calendar.getInstance()

                // Fires one hour after the call, a delay of 3,600,000 ms.
                oneHourSuccess.add(Calendar.HOUR_OF_DAY, 1)

                scheduleNotification(
                    NotificationType.Payment_1H_Succ.value,
                    createNotification(
                        context.resources.getString(R.string.notification_payment_1h_succ_title),
                        handleAppName(context.resources.getString(R.string.notification_payment_1h_succ)),
                        NotificationType.Payment_1H_Succ.value,
                        CHANNEL_ID,
                        null, null, null
                    ),
                    oneHourSuccess.timeInMillis - nowMillis
                )
            }

            NotificationType.Payment_1D_Succ -> {
                cancelNotification(NotificationType.Payment_30Min_Fail.value)

                // Build and schedule 1D Payment Succeed notification

                val oneDaySuccess = Calendar.getInstance()

                // Targets the next calendar day at 10:00:00.000 local time. Called at 23:30, the
                // delay is 10.5 hours; called at 00:10, it is about 33.8 hours.
                oneDaySuccess.add(Calendar.DAY_OF_YEAR, 1)

                oneDaySuccess.set(Calendar.HOUR_OF_DAY, 10)

                oneDaySuccess.set(Calendar.MINUTE, 0)

                oneDaySuccess.set(Calendar.SECOND, 0)

                oneDaySuccess.set(Calendar.MILLISECOND, 0)

                scheduleNotification(
                    NotificationType.Payment_1D_Succ.value,
                    createNotification(
                        context.resources.getString(R.string.notification_payment_1d_succ_title),
                        context.resources.getString(R.string.notification_payment_1d_succ),
                        NotificationType.Payment_1D_Succ.value,
                        CHANNEL_ID,
                        null, null, null
                    ),
                    oneDaySuccess.timeInMillis - nowMillis
                )
            }

            else -> {}
        }
    }

    /**
     * The negative values serve as notification ids and alarm request codes and are all distinct.
     * rawValue names the channels that migrateChannels deletes. The last two entries are used here
     * only by migrateChannels.
     */
    enum class NotificationType(
        val value: Int,
        val rawValue: String
    ) {
        Welcome_1H_Thanks(-1, "Welcome_1H_Thanks"),
        Welcome_2D_Support(-2, "Welcome_2D_Support"),
        Payment_1H_Succ(-3, "Payment_1H_Succ"),
        Payment_30Min_Fail(-4, "Payment_1H_Fail"),
        Payment_1D_Succ(-5, "Payment_1D_Succ"),
        MissU_4D_Features(-6, "MissU_4D_Features"),
        MissU_7D_Sale(-7, "MissU_7D_Sale"),
        MissU_21D_Sale(-8, "MissU_21D_Sale"),
        Welcome_3Farvardin_Sale(-9, "Welcome_3Farvardin_Sale"),
        Welcome_30Azar_Sale(-10, "Welcome_30Azar_Sale"),
    }
}
