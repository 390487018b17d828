/*
 * Holds the last batch of items and the action applied to them, and reverts that action in one
 * Realm transaction when undo is called. setUndoItems must run before undo, since undo reads both
 * fields, and each later call replaces the previous batch. Both cases build one query matching
 * every uuid in the batch and then update all matches in bulk.
 */
package com.prirevo.tiklist.logic;

import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

public class UndoManager {

    public enum UndoTypes {
        Delete,
        MarkAsDone
    }

    private UndoTypes undoType;
    private ArrayList<Item> items;

    //----------------------------------------------
    public UndoManager() {
    }

    //----------------------------------------------
    public void setUndoItems(ArrayList<Item> items, UndoTypes type) {
        this.items = items;
        this.undoType = type;
    }

    //----------------------------------------------
    public void undo() {
        Realm realm = Realm.getInstance(TikList.realmConfig);
        switch (undoType) {
            case MarkAsDone:
                // Restoring done items sets each matched record's status back to the Pending
                // value.
                realm.executeTransaction((Realm r) -> {
                    RealmQuery<Item> query = r.where(Item.class);
                    int counter = 0;
                    for (Item i : items) {
                        // Joins the per-item uuid conditions with or() from the second item on, so
                        // the query matches any item in the batch.
                        if (counter != 0) query = query.or();
                        query = query.equalTo("uuid", i.getUuid());
                        counter++;
                    }

                    // For items a, b and c the query becomes uuid == a or uuid == b or uuid == c.
                    RealmResults<Item> rItems = query.findAll();
                    rItems.setValue("status", Item.Status.Pending.value());
                });
                break;
            case Delete:
                realm.executeTransaction((Realm r) -> {
                    RealmQuery<Item> query = r.where(Item.class);
                    int counter = 0;
                    for (Item i : items) {
                        if (counter != 0) query = query.or();
                        query = query.equalTo("uuid", i.getUuid());
                        counter++;
                    }

                    RealmResults<Item> rItems = query.findAll();
                    rItems.setValue("isDeleted", Boolean.FALSE);
                    // After the deleted flag is cleared, repeating items rebuild their child
                    // occurrences, and each item's children are then written back with
                    // insertOrUpdate.
                    for (Item rItem : rItems) {
                        if (rItem.getRepeat() != Item.Repeat.Never) rItem.manageRepeatChildren();
                        r.insertOrUpdate(rItem.getRepeatChildren());
                    }
                });
                break;
        }

    }
    //----------------------------------------------
}
