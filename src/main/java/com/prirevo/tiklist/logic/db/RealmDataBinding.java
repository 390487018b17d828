package com.prirevo.tiklist.logic.db;

import io.realm.RealmChangeListener;

/**
 * Used to register all Realm Objects that use data-binding in code
 */
public interface RealmDataBinding {

    /**
     * Use this factory to create custom instances that notify the UI
     */
    interface Factory {
        RealmChangeListener<Object> create();
    }

    /**
     * Every object the factory produces calls notifyChange when it is given an object that
     * implements RealmDataBinding, and ignores all other objects.
     */
    Factory FACTORY = () -> obj -> {
        if (obj instanceof RealmDataBinding) {
            ((RealmDataBinding) obj).notifyChange();
        }
    };

    /**
     * Called when the bound Realm object changes
     */
    void notifyChange();
}
