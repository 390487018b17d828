/*
 * Asks the shared TikList.notificationManager to schedule all task notifications whenever this
 * receiver gets a broadcast. The action of the incoming intent is not checked.
 */
package com.prirevo.tiklist.logic.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.prirevo.tiklist.TikList;

public final class BootReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Salam", "onBootReceiver: ");

        // A failure is only logged, so the receiver still returns normally.
        try {
            TikList.notificationManager.scheduleAllTaskNotifications();
        }catch (Exception e){
            Log.i("Salam", "onBootReceiver: "+e);
        }

    }
}
