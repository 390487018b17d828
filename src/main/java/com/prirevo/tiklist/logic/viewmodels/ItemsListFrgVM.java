/*
 * Keeps the item query result for one list screen. The result is either queried from the list's
 * sort mode and completed-item flag plus a text filter and tag names, or handed in ready-made.
 */
package com.prirevo.tiklist.logic.viewmodels;

import androidx.lifecycle.ViewModel;

import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;

import io.realm.RealmResults;

import java.util.ArrayList;

public class ItemsListFrgVM extends ViewModel {
    private RealmResults items;

    public void checkData(List list, String stringFilter, ArrayList<String> tgsName) {
        items = Item.getAllByListId(list.getUuid(), list.getSortMode(), stringFilter, tgsName, list.isShowCompleted());
    }

    public void checkData(RealmResults items) {
        this.items = items;
    }

    /**
     * Null until one of the checkData overloads has run.
     */
    public RealmResults getItems() {
        return items;
    }

}
