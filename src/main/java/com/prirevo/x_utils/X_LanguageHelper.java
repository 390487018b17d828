package com.prirevo.x_utils;

import kotlin.text.StringsKt;

public final class X_LanguageHelper {
    /**
     * The static methods below only delegate to this single instance, so Java and Kotlin callers
     * get the same behaviour.
     */
    public static final Companion Companion = new Companion();

    public static final String toArabicDigit(String string) {
        return Companion.toArabicDigit(string);
    }

    public static final String toEnglishDigit(String string) {
        return Companion.toEnglishDigit(string);
    }

    public static final String toPersianDigit(String string) {
        return Companion.toPersianDigit(string);
    }

    public static final class Companion {

        /**
         * Maps only the ten Latin digits 0-9 to Persian digits, one for one, so "a12" becomes
         * "a۱۲" and the length stays the same. Null or empty input gives "".
         */
        public final String toPersianDigit(String string) {
            String number = "";
            if (string != null && string.length() != 0) {
                // Each call replaces every occurrence of the digit, case-sensitive. The arguments
                // 4 and null let the default for ignoreCase apply.
                number = StringsKt.replace$default(string, "0", "۰", false, 4, null);
                number = StringsKt.replace$default(number, "1", "۱", false, 4, null);
                number = StringsKt.replace$default(number, "2", "۲", false, 4, null);
                number = StringsKt.replace$default(number, "3", "۳", false, 4, null);
                number = StringsKt.replace$default(number, "4", "۴", false, 4, null);
                number = StringsKt.replace$default(number, "5", "۵", false, 4, null);
                number = StringsKt.replace$default(number, "6", "۶", false, 4, null);
                number = StringsKt.replace$default(number, "7", "۷", false, 4, null);
                number = StringsKt.replace$default(number, "8", "۸", false, 4, null);
                number = StringsKt.replace$default(number, "9", "۹", false, 4, null);
            }
            return number;

        }

        /**
         * This is the reverse of toPersianDigit: Persian digits become Latin 0-9. Arabic-Indic
         * digits such as "٤" pass through unchanged. Null or empty input gives "".
         */
        public final String toEnglishDigit(String string) {
            String number = "";
            if (string != null && string.length() != 0) {
                number = StringsKt.replace$default(string, "۰", "0", false, 4, null);
                number = StringsKt.replace$default(number, "۱", "1", false, 4, null);
                number = StringsKt.replace$default(number, "۲", "2", false, 4, null);
                number = StringsKt.replace$default(number, "۳", "3", false, 4, null);
                number = StringsKt.replace$default(number, "۴", "4", false, 4, null);
                number = StringsKt.replace$default(number, "۵", "5", false, 4, null);
                number = StringsKt.replace$default(number, "۶", "6", false, 4, null);
                number = StringsKt.replace$default(number, "۷", "7", false, 4, null);
                number = StringsKt.replace$default(number, "۸", "8", false, 4, null);
                number = StringsKt.replace$default(number, "۹", "9", false, 4, null);
            }
            return number;

        }

        /**
         * Each Latin digit and each Persian digit goes to the same Arabic-Indic digit, so mixed
         * input such as "1۲" becomes "١٢". Replacing one form before the other gives the same
         * result, because the Arabic-Indic targets never match a later search string.
         */
        public final String toArabicDigit(String string) {
            String number = "";
            // Null or empty input returns "" on both paths. A nonempty string is returned with
            // only the twenty digit characters changed.
            if (string != null && string.length() != 0) {
                number = StringsKt.replace$default(string, "0", "٠", false, 4, null);
                number = StringsKt.replace$default(number, "۰", "٠", false, 4, null);
                number = StringsKt.replace$default(number, "۱", "١", false, 4, null);
                number = StringsKt.replace$default(number, "1", "١", false, 4, null);
                number = StringsKt.replace$default(number, "۲", "٢", false, 4, null);
                number = StringsKt.replace$default(number, "2", "٢", false, 4, null);
                number = StringsKt.replace$default(number, "۳", "٣", false, 4, null);
                number = StringsKt.replace$default(number, "3", "٣", false, 4, null);
                number = StringsKt.replace$default(number, "۴", "٤", false, 4, null);
                number = StringsKt.replace$default(number, "4", "٤", false, 4, null);
                number = StringsKt.replace$default(number, "۵", "٥", false, 4, null);
                number = StringsKt.replace$default(number, "5", "٥", false, 4, null);
                number = StringsKt.replace$default(number, "۶", "٦", false, 4, null);
                number = StringsKt.replace$default(number, "6", "٦", false, 4, null);
                number = StringsKt.replace$default(number, "۷", "٧", false, 4, null);
                number = StringsKt.replace$default(number, "7", "٧", false, 4, null);
                number = StringsKt.replace$default(number, "۸", "٨", false, 4, null);
                number = StringsKt.replace$default(number, "8", "٨", false, 4, null);
                number = StringsKt.replace$default(number, "۹", "٩", false, 4, null);
                number = StringsKt.replace$default(number, "9", "٩", false, 4, null);
                return number;
            }
            return "";

        }

        private Companion() {
        }
    }
}
