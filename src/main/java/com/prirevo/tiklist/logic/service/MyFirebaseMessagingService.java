/*
 * Turns incoming Firebase push messages into system notifications that open MainAct when tapped.
 * onMessageReceived first lets the X_FirebaseMessagingService base handle the message. It then
 * drops messages that have no notification part and hands the notification's text to
 * sendNotification. sendNotification builds the tap intent, the channel and the notification, and
 * posts it.
 */
package com.prirevo.tiklist.logic.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.x_inappmessaing.service.X_FirebaseMessagingService;

public class MyFirebaseMessagingService extends X_FirebaseMessagingService {
    private final String TAG = "FirebasePush";

    /**
     * The parameters arrive crossed: onMessageReceived passes the body as title and the remote
     * title as message. So the content title below shows the remote title, and the content text
     * shows the body.
     */
    private void sendNotification(String title, String message) {
        Intent intent = new Intent(this, MainAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // added there. FLAG_UPDATE_CURRENT refreshes the existing intent with request code 0
        // instead of adding another.
        int PendingFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingFlag);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(message)
                .setContentText(title)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setContentIntent(pendingIntent);

        // A pattern holding only the starting delay has no vibrate phase.
        long[] vibrate = {0};
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS).setVibrate(vibrate);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(channelId,
                getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Push NotificationManager");
        notificationManager.createNotificationChannel(channel);

        // The fixed notification id 0 means each new push replaces the one still showing.
        notificationManager.notify(0, notificationBuilder.build());

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getNotification() == null) {
            return;
        }
        String message = remoteMessage.getNotification().getTitle();

        sendNotification(remoteMessage.getNotification().getBody(), message);
    }

}
