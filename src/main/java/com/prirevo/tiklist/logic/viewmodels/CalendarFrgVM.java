/*
 * Holds Realm query results for a calendar screen: all items, queried once when the view model is
 * built, and the items in a chosen period. It also holds a LiveData timestamp for the selected
 * calendar time.
 */
package com.prirevo.tiklist.logic.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirevo.tiklist.logic.models.Item;

import io.realm.RealmResults;

public class CalendarFrgVM extends ViewModel {

    private RealmResults itemsInPeriod;
    private MutableLiveData<Long> calendarTimestamp = new MutableLiveData<>();
    private RealmResults allItems = Item.getAllInRealmResults();

    /**
     * getItemsInPeriod returns null until this has run.
     */
    public void fetchItemsInPeriod(Long[] times) {
        itemsInPeriod = Item.getItemsInSpecificPeriod(times);
    }

    public RealmResults getAllItems() {
        return allItems;
    }

    public LiveData getCalendarTimestamp() {
        return calendarTimestamp;
    }

    public RealmResults getItemsInPeriod() {
        return itemsInPeriod;
    }

    public void setCalendarTimestamp(long time) {
        calendarTimestamp.setValue(time);
    }
}
