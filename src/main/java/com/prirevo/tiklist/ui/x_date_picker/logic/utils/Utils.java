/*
 * Holds only an empty companion object, reached through the static Companion field, with no fields
 * or methods of its own.
 */
package com.prirevo.tiklist.ui.x_date_picker.logic.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Utils {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
