/*
 * Exposes the app settings as LiveData by mapping the live Realm settings query to the first row
 * of each result. checkData must run before getSetting returns anything but null.
 */
package com.prirevo.tiklist.logic.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.prirevo.tiklist.logic.models.Settings;

import io.realm.RealmResults;

public class SettingFrgVM extends ViewModel {

    private LiveData settingsLiveData;
    public SettingFrgVM() {

    }

    public void checkData() {
        settingsLiveData = Transformations.map(Settings.getLiveSetting(),
                results -> (Settings) ((RealmResults) results).first());
    }

    public LiveData getSetting() {
        return settingsLiveData;
    }
}
