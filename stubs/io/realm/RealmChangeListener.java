package io.realm;

/** Part of the Realm stand-in: told after a commit changed the database. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
