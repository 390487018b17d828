/*
 * Receives scheduled broadcasts that post an alert and play its sound and vibration, and also
 * receives broadcasts that pause that sound. NotificationUtils.scheduleNotification puts three
 * things into the intent: the built notification, its id, and an xNotification as JSON. When the
 * intent carries no "action" extra, onReceive decodes these, posts the notification, starts a
 * MediaPlayer and vibrates. A later intent whose "action" extra is "pause" pauses the player kept
 * in the companion. That only works when an earlier alert in the same process stored the player
 * there.
 */
package com.prirevo.tiklist.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import com.google.gson.GsonBuilder
import com.prirevo.tiklist.logic.models.xNotification
import com.prirevo.tiklist.ui.popups.list.PopNotificationSetting

open class NotificationPublisher : BroadcastReceiver() {
    /**
     * These keys must match the ones the sender uses in NotificationUtils; both sides read them
     * from here.
     */
    companion object {
        var NOTIFICATION_ID = "notification-id"
        var NOTIFICATION = "notification"
        var X_NOTIFICATION_JSON = "x-notification-json"
        /**
         * Kept in the companion because each broadcast is a separate onReceive call, so the pause
         * branch can only reach a player that an earlier alert stored here.
         */
        lateinit var mp: MediaPlayer
    }

    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = intent.getParcelableExtra<Notification>(NOTIFICATION)
        val notificationId = intent.getIntExtra(NOTIFICATION_ID, 0)

        // Gson returns null when the JSON extra is absent, and the null check below then skips
        // posting anything.
        val xNotification = GsonBuilder().setLenient().create().fromJson(
            intent.getStringExtra(X_NOTIFICATION_JSON),
            xNotification::class.java
        )

        // Only the value "pause" and a missing extra are handled; any other value makes onReceive
        // do nothing.
        when (intent.getStringExtra("action")) {
            "pause" -> try {
                mp!!.pause()
            } catch (e: Exception) {
                Log.i("Test", "onReceive: $e")
            }

            // Alarms set by scheduleNotification carry no "action" extra, so they land in this
            // branch.
            null -> if (xNotification != null && xNotification.showNotification) {

                notificationManager.notify(notificationId, notification)

                /*create sound*/
                if (xNotification.notificationSound != null && xNotification.notificationSound.length != 0) {
                    // A new player is created for every alert and stored in mp so that the pause
                    // action can stop it; prepare runs synchronously on the receiver's thread.
                    mp = MediaPlayer()
                    mp.setDataSource(xNotification.notificationSound)
                    mp.prepare()
                    mp.start()
                    // The delay is in milliseconds: the test notification is cut after 6000 ms and
                    // any other after its notificationDuration, so a duration of 30000 stops
                    // playback after 30 s.
                    Handler(Looper.getMainLooper()).postDelayed({
                        mp.pause()
                    },
                        if (xNotification.notificationID == PopNotificationSetting.NOTIFICATION_ID_TEST)
                            6000L else xNotification.notificationDuration
                    )
                }

                /*create vibrate*/
                if (xNotification.hasVibrate) {
                    val vibrator =
                        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // Timings alternate off and on, starting with off, so this gives three 500 ms
                    // pulses 100 ms apart, 1800 ms in total; -1 plays the pattern once.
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
            }
        }
    }

}
