/*
 * Broadcast receiver that posts the Notification carried in the intent under the intent's int id.
 */
package com.prirevo.x_notification

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class X_NotificationPublisher : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val mNotificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Returns without posting if the extra is missing; a missing id defaults to 0, and posting
        // under an id already shown replaces that notification.
        val notification = intent.getParcelableExtra<Notification>(NOTIFICATION) ?: return

        mNotificationManager.notify(
            intent.getIntExtra(NOTIFICATION_ID, 0),
            notification
        )
    }

    companion object {
        var NOTIFICATION_ID: String = "notification-id"

        var NOTIFICATION: String = "notification"
    }
}
