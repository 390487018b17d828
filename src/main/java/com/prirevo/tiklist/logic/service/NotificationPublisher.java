/*
 * Handles notification broadcasts: intents that carry an action are handled here, and intents
 * without one go to X_NotificationPublisher. For the complete action it reads a JSON object stored
 * under the NOTIFICATION_ID_JSON setting, whose keys are item ids and whose values are arrays of
 * notification records. It finds the record whose id matches the intent's notification id and
 * updates that item in Realm according to the record's type. Every intent that carries an action,
 * complete or not, then cancels the notification with that id.
 */
package com.prirevo.tiklist.logic.service;

import android.content.Context;
import android.content.Intent;

import com.prirevo.tiklist.PreferenceHelper;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.NotificationManager;
import com.prirevo.tiklist.logic.models.xNotification;
import com.prirevo.x_notification.X_NotificationPublisher;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Calendar;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationPublisher extends X_NotificationPublisher {


    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction() != null) {
            // A missing extra yields -1, which matches no stored record unless one has id -1;
            // cancel is still called with that value.
            int notificationId = intent.getIntExtra(X_NotificationPublisher.Companion.getNOTIFICATION_ID(), -1);
            if (intent.getAction().equals(NotificationManager.Action_Complete)) {
                // All writes below go through this one instance opened with TikList's shared
                // configuration.
                Realm realm = Realm.getInstance(TikList.realmConfig);

                try {
                    // The setting must hold valid JSON; a parse failure throws JSONException,
                    // which skips every update but still reaches the cancel below.
                    JSONObject storedNotifications = new JSONObject(PreferenceHelper.getSetting("NOTIFICATION_ID_JSON"));

                    Iterator<String> keys = storedNotifications.keys();

                    // The label lets each match jump straight to the next item key, so at most one
                    // record per key is acted on and the rest of that array is skipped.
                    findNotifItem:
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONArray notifArray = storedNotifications.getJSONArray(key);

                        for (int i = 0; i < notifArray.length(); i++) {

                            xNotification notification = new xNotification(notifArray.getJSONObject(i));
                            if (notificationId == notification.getNotificationID()) {

                                switch (notification.getNotifType()) {
                                    case DueDate:
                                    case Snooze:
                                        // DueDate and Snooze both mark the stored item itself as
                                        // Done and write it back inside a transaction.
                                        Item businessItem = Item.getItemById(key);
                                        realm.executeTransaction(realm1 -> {
                                            businessItem.setStatus(Item.Status.Done);
                                            realm1.insertOrUpdate(businessItem);
                                        });
                                        continue findNotifItem;
                                    case Repeat:
                                        // A Repeat notification leaves the recurring item
                                        // untouched and records a finished occurrence instead.
                                        // That occurrence is a copy linked to the original through
                                        // its uuid as parent, marked Done, due now, and cleared of
                                        // reminder, repeat, images and location.
                                        Item businessItem1 = Item.getItemById(key);
                                        // copyFromRealm returns an unmanaged object, so the
                                        // setters below can run outside a transaction before the
                                        // single insertOrUpdate.
                                        Item newBusinessItem = realm.copyFromRealm(businessItem1);
                                        newBusinessItem.setParentItem(businessItem1.getUuid());
                                        newBusinessItem.setStatus(Item.Status.Done);
                                        newBusinessItem.setDueDate(Calendar.getInstance().getTimeInMillis());
                                        newBusinessItem.setReminder("never");
                                        newBusinessItem.setRepeat(Item.Repeat.Never);
                                        newBusinessItem.setImages(new RealmList<>());
                                        newBusinessItem.setLocation("");
                                        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(newBusinessItem));
                                        continue findNotifItem;
                                    default:
                                        continue findNotifItem;
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    // The error is only printed, and the method carries on to cancel the
                    // notification.
                    e.printStackTrace();
                }
            }

            android.app.NotificationManager notificationManager = (android.app.NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Runs for every intent with an action, so actions other than complete only dismiss
            // the notification.
            notificationManager.cancel(notificationId);

        } else super.onReceive(context, intent);
    }
}
