package io.realm;

/** Part of the Realm stand-in. */
public class RealmSchema {

    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /**
     * Never null in this stub: an unknown class gets an empty table, whereas Realm returns null.
     */
    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema(store.rawTable(className));
    }
}
