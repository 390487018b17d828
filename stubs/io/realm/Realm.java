package io.realm;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stand-in for Realm (the served library needs its Android native library, which a JVM can't
 * load): a database kept in memory and written as a whole to the configured file at every
 * commit. Transactions may nest; the outermost one writes.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
    }

    static synchronized File filesDir() {
        if (filesDir == null) throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
        return filesDir;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(RealmStore.get(configuration));
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /** The file is always written whole, so it is compact already; this writes it once more. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        RealmStore.get(configuration).save();
        return true;
    }

    public void executeTransaction(Transaction transaction) {
        // Nested transactions are allowed here; Realm throws IllegalStateException when one is
        // already open.
        store.begin();
        try {
            transaction.execute(this);
        } finally {
            // A transaction that throws is still committed here, while Realm cancels it and
            // rethrows.
            store.commit();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz, null);
    }

    public void insert(RealmModel object) {
        store.upsert((RealmObject) object, false, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmModel object) {
        store.upsert((RealmObject) object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) insertOrUpdate(object);
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return RealmStore.detach(realmObject, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) copies.add(RealmStore.detach(object, done));
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        for (RealmObject object : store.rows(clazz)) store.delete(object);
    }

    /** Instances share their configuration's store and hold nothing of their own to release. */
    public void close() {
    }
}
