package com.prirevo.tiklist.logic;

import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;

import io.realm.N_2;
import io.realm.RealmQuery;
import io.realm.h0_2;

import java.util.ArrayList;

/**
 * Keeps the last batch of items and the kind of action done to them, so that action can be
 * reversed.
 */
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
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in undo.
        this.items = items;
        this.undoType = type;
    }

    //----------------------------------------------
    public void undo() {
        N_2 realm = N_2.o1(TikList.realmConfig);
        // undoType must be set through setUndoItems first; switching on a null enum throws
        // NullPointerException.
        switch (undoType) {
            case MarkAsDone:
                realm.l1((N_2 r) -> {
                    RealmQuery<Item> query = r.z1(Item.class);
                    int counter = 0;
                    for (Item i : items) {
                        // Joins the per-item uuid conditions with I() from the second item on, so
                        // the query matches any item in the batch.
                        if (counter != 0) query = query.I();
                        query = query.o("uuid", i.getUuid());
                        counter++;
                    }

                    h0_2<Item> rItems = query.q();
                    // Setting the status back to Pending reverses the mark-as-done.
                    rItems.b0("status", Item.Status.Pending.value());
                });
                break;
            case Delete:
                realm.l1((N_2 r) -> {
                    RealmQuery<Item> query = r.z1(Item.class);
                    int counter = 0;
                    for (Item i : items) {
                        if (counter != 0) query = query.I();
                        query = query.o("uuid", i.getUuid());
                        counter++;
                    }

                    h0_2<Item> rItems = query.q();
                    // Clears the deleted flag on every matched item in one step.
                    rItems.b0("isDeleted", Boolean.FALSE);
                    for (Item rItem : rItems) {
                        // Only repeating items rebuild their repeat children before those children
                        // are written.
                        if (rItem.getRepeat() != Item.Repeat.Never) rItem.manageRepeatChildren();
                        r.u1(rItem.getRepeatChildren());
                    }
                });
                break;
        }

    }
    //----------------------------------------------
}
