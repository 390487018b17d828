/*
 * Handles notification intents. One that carries an action is treated as a button press, and one
 * without an action goes to the base NotificationPublisher. For the complete action it decodes the
 * JSON list of xNotification records carried in the intent. It then finds the record whose
 * notification id matches the intent's and updates the linked task in Realm. Every intent that
 * carries an action then has its notification dismissed.
 */
package com.prirevo.tiklist.logic.service;

import android.content.Context;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.NotificationManager;
import com.prirevo.tiklist.logic.models.xNotification;
import com.prirevo.tiklist.notification.NotificationPublisher;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TikListNotificationPublisher extends NotificationPublisher {

    /**
     * Extra key holding the Gson-encoded list of xNotification records that the complete action
     * searches.
     */
    public static String X_NOTIFICATION_LIST = "x-notification-list";

    @Override
    public void onReceive(Context context,Intent intent) {

        if (intent.getAction() != null){
            // A missing extra gives -1, which matches no record unless one carries -1, and
            // cancel(-1) then follows.
            final int id = intent.getIntExtra(NotificationPublisher.Companion.getNOTIFICATION_ID(), -1);

            if (intent.getAction().equals(NotificationManager.Action_Complete)){

                Realm realm = Realm.getInstance(TikList.realmConfig);

                try {
                    GsonBuilder gson = new GsonBuilder();
                    final ArrayList<xNotification> xNotifications = (gson.setLenient().create().fromJson(intent.getStringExtra(X_NOTIFICATION_LIST),new TypeToken<List<xNotification>>() {}.getType()));

                    for (int i=0 ;i<xNotifications.size() ;i++){

                        xNotification myNoti = xNotifications.get(i);

                        // Only the first record with a matching id is used, because the break
                        // below ends the scan.
                        if (id == myNoti.getNotificationID()) {

                            switch (myNoti.getNotifType()) {
                                case DueDate:
                                case Snooze:
                                    final Item item = Item.getItemById(myNoti.getTaskID());
                                    item.setStatus(Item.Status.Done);
                                    Item.insertOrUpdate(item, true);
                                    break;
                                // For a repeating task the original item is left open. A detached
                                // copy with the original's uuid as parent is saved as done, with
                                // due date now, no reminder, no repeat, no images and an empty
                                // location.
                                case Repeat:

                                    final Item myItem = Item.getItemById(myNoti.getTaskID());
                                    final Item mItem = realm.copyFromRealm(myItem);
                                    mItem.setParentItem(myItem.getUuid());
                                    mItem.setStatus(Item.Status.Done);
                                    mItem.setDueDate(Calendar.getInstance().getTimeInMillis());
                                    mItem.setReminder("never");
                                    mItem.setRepeat(Item.Repeat.Never);
                                    mItem.setImages(new RealmList());
                                    mItem.setLocation("");
                                    Item.insertOrUpdate(mItem, true);
                                    break;
                                default:
                                    break;
                            }

                            break;

                        }
                    }

                }catch (Exception e){
                    // A null extra, unparseable JSON or an unknown task id throws inside the try
                    // and is only printed. The notification is still cancelled below.
                    e.printStackTrace();
                }
            }

            android.app.NotificationManager notificationManager =
                    (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(id);

        }else {
            super.onReceive(context, intent);
        }

    }
}
