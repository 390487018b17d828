/*
 * Converts the digits in a string between ASCII, Persian and Arabic-Indic forms and leaves every
 * other character as it is. The static methods on the outer class only forward to the single
 * Companion instance, so Java callers can write either X_LanguageHelper.toPersianDigit(s) or
 * X_LanguageHelper.Companion.toPersianDigit(s). Each conversion runs ten or twenty whole-string
 * replacements in turn. A null or empty input gives an empty string, never null.
 */
package com.prirevo.x_utils;

import kotlin.text.StringsKt;

public final class X_LanguageHelper {
    /**
     * The only instance; the private constructor stops any other from being created.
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
         * Maps ASCII 0-9 to the Persian digit forms through ten replace-all steps with ignoreCase
         * false, so "Room 12" becomes "Room ۱۲". The order of the steps does not matter, because
         * no character that is put in is searched for by a later step. Persian or Arabic-Indic
         * digits already in the input pass through untouched.
         */
        public final String toPersianDigit(String string) {
            String number = "";
            if (string != null && string.length() != 0) {
                number = StringsKt.replace(string, "0", "۰", false);
                number = StringsKt.replace(number, "1", "۱", false);
                number = StringsKt.replace(number, "2", "۲", false);
                number = StringsKt.replace(number, "3", "۳", false);
                number = StringsKt.replace(number, "4", "۴", false);
                number = StringsKt.replace(number, "5", "۵", false);
                number = StringsKt.replace(number, "6", "۶", false);
                number = StringsKt.replace(number, "7", "۷", false);
                number = StringsKt.replace(number, "8", "۸", false);
                number = StringsKt.replace(number, "9", "۹", false);
            }
            return number;

        }

        /**
         * Undoes toPersianDigit. Only the Persian digit code points become ASCII, so Arabic-Indic
         * digits are left as they are: "۱٤" gives "1٤".
         */
        public final String toEnglishDigit(String string) {
            String number = "";
            if (string != null && string.length() != 0) {
                number = StringsKt.replace(string, "۰", "0", false);
                number = StringsKt.replace(number, "۱", "1", false);
                number = StringsKt.replace(number, "۲", "2", false);
                number = StringsKt.replace(number, "۳", "3", false);
                number = StringsKt.replace(number, "۴", "4", false);
                number = StringsKt.replace(number, "۵", "5", false);
                number = StringsKt.replace(number, "۶", "6", false);
                number = StringsKt.replace(number, "۷", "7", false);
                number = StringsKt.replace(number, "۸", "8", false);
                number = StringsKt.replace(number, "۹", "9", false);
            }
            return number;

        }

        /**
         * Folds both ASCII and Persian digits into Arabic-Indic ones by pairing the two source
         * forms of each digit, so "1۲" becomes "١٢". ASCII input therefore needs no earlier call
         * to toPersianDigit.
         */
        public final String toArabicDigit(String string) {
            String number = "";
            if (string != null && string.length() != 0) {
                number = StringsKt.replace(string, "0", "٠", false);
                number = StringsKt.replace(number, "۰", "٠", false);
                number = StringsKt.replace(number, "۱", "١", false);
                number = StringsKt.replace(number, "1", "١", false);
                number = StringsKt.replace(number, "۲", "٢", false);
                number = StringsKt.replace(number, "2", "٢", false);
                number = StringsKt.replace(number, "۳", "٣", false);
                number = StringsKt.replace(number, "3", "٣", false);
                number = StringsKt.replace(number, "۴", "٤", false);
                number = StringsKt.replace(number, "4", "٤", false);
                number = StringsKt.replace(number, "۵", "٥", false);
                number = StringsKt.replace(number, "5", "٥", false);
                number = StringsKt.replace(number, "۶", "٦", false);
                number = StringsKt.replace(number, "6", "٦", false);
                number = StringsKt.replace(number, "۷", "٧", false);
                number = StringsKt.replace(number, "7", "٧", false);
                number = StringsKt.replace(number, "۸", "٨", false);
                number = StringsKt.replace(number, "8", "٨", false);
                number = StringsKt.replace(number, "۹", "٩", false);
                number = StringsKt.replace(number, "9", "٩", false);
                return number;
            }
            // Null or empty input ends here, which matches the result of the other two methods.
            return "";

        }

        private Companion() {
        }
    }
}
