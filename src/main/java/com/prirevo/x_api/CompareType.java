package com.prirevo.x_api;

import v6.a_2;
import v6.b_2;

public enum CompareType {

    /**
     * This value string is sent as the compare_type field by checkUpdate.
     */
    VersionName("version_name"),
    VersionCode("version_code");

    private static final a_2 entries = b_2.a(values());
    private final String value;

    CompareType(String str) {
        this.value = str;
    }

    public static a_2 getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
