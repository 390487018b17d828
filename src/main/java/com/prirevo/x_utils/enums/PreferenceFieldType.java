/*
 * Three scope constants with no data of their own; getEntries returns them in declaration order as
 * a list built once from values().
 */
package com.prirevo.x_utils.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PreferenceFieldType {
    Both,
    AppPublicField,
    PerProfileField;

    public static final EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
