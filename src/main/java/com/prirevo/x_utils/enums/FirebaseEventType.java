package com.prirevo.x_utils.enums;

import v6.a_2;
import v6.b_2;

/**
 * Each constant carries a value string identical to its own name; renaming a constant does not
 * change getValue() unless the string changes too.
 */
public enum FirebaseEventType {
    xAppStart("xAppStart"),
    xPaymentAttempt("xPaymentAttempt"),
    xPaymentSucc("xPaymentSucc"),
    xSettingsOpen("xSettingsOpen"),
    xTXAppOpen("xTXAppOpen");

    public static final a_2 getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
    private static final a_2 entries = b_2.a(values());
    private final String value;

    FirebaseEventType(String value) {
        this.value = value;
            }

}
