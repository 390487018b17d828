package com.prirevo.x_utils.enums;

import v6.a_2;
import v6.b_2;

/**
 * Has no fields; callers tell the three kinds apart by constant alone.
 */
public enum PreferenceFieldType {
    Both,
    AppPublicField,
    PerProfileField;

    public static final a_2 getEntries() {
        return entries;
    }

    private static final a_2 entries = b_2.a(values());

}
