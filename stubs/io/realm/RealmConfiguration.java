package io.realm;

import java.io.File;

/** Part of the Realm stand-in: which file, which schema version and how to migrate to it. */
public class RealmConfiguration {

    private final String path;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        // Without Realm.init this throws at build() here; Realm throws already in the Builder's
        // constructor.
        this.path = new File(Realm.filesDir(), builder.name).getPath();
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private final String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        /** Writes on the main thread are always allowed here. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
