/*
 * Reacts to any change in the watched Realm query results by broadcasting a task widget refresh
 * through the application context.
 */
package com.prirevo.tiklist.logic.models;

import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.ui.widgets.TaskWidgetProvider;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

class ItemChangeListener implements RealmChangeListener<RealmResults> {
    @Override
    public void onChange(RealmResults results) { // Query results updated...
        TaskWidgetProvider.sendRefreshBroadcast(TikList.application);
    }
}
