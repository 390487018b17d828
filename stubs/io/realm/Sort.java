package io.realm;

/** Part of the Realm stand-in. */
public enum Sort {
    ASCENDING, DESCENDING
}
