/*
 * Lists five event keys, each holding a string value equal to its own constant name and read back
 * through getValue; getEntries returns all five in declaration order as a list built once from
 * values().
 */
package com.prirevo.x_utils.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FirebaseEventType {
    xAppStart("xAppStart"),
    xPaymentAttempt("xPaymentAttempt"),
    xPaymentSucc("xPaymentSucc"),
    xSettingsOpen("xSettingsOpen"),
    xTXAppOpen("xTXAppOpen");

    public static final EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    FirebaseEventType(String value) {
        this.value = value;
            }

}
