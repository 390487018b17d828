package io.realm;

/**
 * Part of the Realm stand-in: the base of the model classes. An object read from a Realm is the
 * stored one, so changing it inside a transaction changes the database.
 */
public abstract class RealmObject implements RealmModel {

    transient RealmStore realmStore;
    transient boolean realmDeleted;

    public final void deleteFromRealm() {
        if (realmStore == null) throw new IllegalStateException("Object not managed by Realm");
        realmStore.delete(this);
    }

    public final boolean isValid() {
        return !realmDeleted;
    }

    public final boolean isManaged() {
        return realmStore != null;
    }
}
