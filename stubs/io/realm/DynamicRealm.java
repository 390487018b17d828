package io.realm;

/** Part of the Realm stand-in: the stored rows by class name, as the migration sees them. */
public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}
