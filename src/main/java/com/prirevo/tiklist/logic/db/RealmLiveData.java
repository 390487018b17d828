package com.prirevo.tiklist.logic.db;

import androidx.lifecycle.LiveData;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

/**
 * Live data over Realm results: observers get the results at once and again after every change,
 * for as long as one of them is active.
 */
public class RealmLiveData<T> extends LiveData<RealmResults<T>> {

    private final RealmResults<T> results;
    private final RealmChangeListener<RealmResults<T>> listener = this::setValue;

    public RealmLiveData(RealmResults<T> results) {
        this.results = results;
    }

    @Override
    protected void onActive() {
        // The listener is attached only while an observer is active. setValue here delivers the
        // current results at once, since the listener fires only on later changes.
        results.addChangeListener(listener);
        setValue(results);
    }

    @Override
    protected void onInactive() {
        results.removeChangeListener(listener);
    }
}
