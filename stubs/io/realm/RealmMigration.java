package io.realm;

/** Part of the Realm stand-in: brings a file of an older schema version up to date. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
