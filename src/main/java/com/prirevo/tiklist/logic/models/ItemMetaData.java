/*
 * Mutable holder, stored as Gson JSON in an item's metadata, for the notification id of that
 * item's snooze alert.
 */
package com.prirevo.tiklist.logic.models;

public final class ItemMetaData {
    private int snoozeId;

    public ItemMetaData(int snoozeId) {
        this.snoozeId = snoozeId;
    }

    public final int getSnoozeId() {
        return snoozeId;
    }

    public final void setSnoozeId(int snoozeId) {
        this.snoozeId = snoozeId;
    }
}
