package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Realm stand-in: the answer of a query, kept up to date. It runs the query again
 * when the database changed since the last read, and tells its listeners after each commit.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmStore store;
    private final Class<?> clazz;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmStore store, Class<?> clazz, RealmQuery<E> query) {
        this.store = store;
        this.clazz = clazz;
        this.query = query;
    }

    private List<E> rows() {
        synchronized (store) {
            if (rows == null || version != store.version) {
                rows = query.run();
                version = store.version;
            }
            List<E> live = new ArrayList<>(rows.size());
            for (E e : rows) if (((RealmObject) e).isValid()) live.add(e);
            return live;
        }
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, this);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public E first() {
        List<E> all = rows();
        if (all.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return all.get(0);
    }

    public boolean isLoaded() {
        // Always true in this stub, whereas Realm gives false for a query run with findAllAsync
        // until its rows have loaded.
        return true;
    }

    /** Sets one field on every object of the results. */
    public void setValue(String fieldName, Object value) {
        // The stub opens its own transaction, whereas Realm throws IllegalStateException unless
        // the caller is already in a write transaction; the same holds for deleteAllFromRealm.
        store.begin();
        try {
            for (E object : rows()) RealmStore.write(RealmStore.field(object.getClass(), fieldName), object, value);
            store.changed();
        } finally {
            store.commit();
        }
    }

    public boolean deleteAllFromRealm() {
        List<E> all = rows();
        store.begin();
        try {
            for (E object : all) store.delete((RealmObject) object);
        } finally {
            store.commit();
        }
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // No null check here, whereas Realm throws IllegalArgumentException for a null listener.
        listeners.add(listener);
        store.listen(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) listener.onChange(this);
    }
}
