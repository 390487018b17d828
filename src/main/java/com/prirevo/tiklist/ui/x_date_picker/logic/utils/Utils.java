package com.prirevo.tiklist.ui.x_date_picker.logic.utils;

import C6.g_2;

/**
 * Holds only an empty Companion instance and has no other members.
 */
public final class Utils {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
