package io.realm;

/** Part of the Realm stand-in: what can be stored. */
public interface RealmModel {
}
