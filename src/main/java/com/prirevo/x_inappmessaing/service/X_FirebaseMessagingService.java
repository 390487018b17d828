/*
 * Receives Firebase push messages and handles each on the main thread: it posts the RemoteMessage
 * to the default EventBus, initializes X_InAppMessagingPH, and adds a numeric "xnotification"
 * value to the JSON array stored under X_IN_APP_MESSAGING_PUSH. Running on the main looper keeps
 * each read, update and write of that array from overlapping with another message's.
 */
package com.prirevo.x_inappmessaing.service;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.prirevo.x_inappmessaing.X_InAppMessagingPH;

import org.json.JSONArray;
import org.json.JSONException;

import org.greenrobot.eventbus.EventBus;

public class X_FirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        new Handler(Looper.getMainLooper()).post(() -> {
            EventBus.getDefault().post(remoteMessage);
            X_InAppMessagingPH.init(getApplicationContext());
            if (remoteMessage.getData().get("xnotification") != null) {
                try {
                    // only numeric ids are stored; each id is kept once
                    Integer.parseInt(remoteMessage.getData().get("xnotification"));
                    String xNot = remoteMessage.getData().get("xnotification");

                    boolean isExist = false;
                    JSONArray jsonArray = X_InAppMessagingPH.getJsonArray("X_IN_APP_MESSAGING_PUSH");
                    for (int i = 0; i < jsonArray.length(); i++){
                        try {
                            // Entries are compared as strings, so "7" and "007" both parse but
                            // count as different ids.
                            if (jsonArray.get(i).toString().equals(xNot)) {
                                isExist = true;
                            }
                        } catch ( JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    if (!isExist) {
                        jsonArray.put(xNot);
                    }

                    X_InAppMessagingPH.setValue("X_IN_APP_MESSAGING_PUSH", jsonArray.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }
}
