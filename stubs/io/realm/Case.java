package io.realm;

/** Part of the Realm stand-in: whether string conditions tell upper and lower case apart. */
public enum Case {
    SENSITIVE, INSENSITIVE
}
