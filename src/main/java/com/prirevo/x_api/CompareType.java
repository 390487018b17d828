/*
 * Lists the two ways an update check can compare versions, each carrying the string sent as the
 * compare_type field.
 */
package com.prirevo.x_api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompareType {

    VersionName("version_name"),
    VersionCode("version_code");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    CompareType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
