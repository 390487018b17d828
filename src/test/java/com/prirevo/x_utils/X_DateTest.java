/*
 * Checks, under Robolectric with the test application's context, that X_Date.getDate turns one
 * instant into the expected text for a language, a calendar type and a pattern. Each case builds a
 * local-time noon with noonOf and passes it through format, which reads getFormattedStr from the
 * result.
 */
package com.prirevo.x_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class X_DateTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static long noonOf(int year, int month, int day) {
        // clear() empties every field first, so the current time's seconds and milliseconds don't
        // carry into the value and each call for the same day gives the same millis.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    private String format(String language, X_Date.DateType type, long time, X_Date.DateFormat format) {
        // The Locale is built from the language alone, with no country, and the third argument is
        // always passed as null.
        return X_Date.getDate(context, new Locale(language), null, type, time, format).getFormattedStr();
    }

    @Test
    public void datesShowInBothCalendarsAcrossTheLeapYearEnd() {
        long lastDayOf1403 = noonOf(2025, Calendar.MARCH, 20);
        long newYear1404 = noonOf(2025, Calendar.MARCH, 21);

        // the formats the app shows a date in, by its calendar setting
        assertEquals("20 March 2025", format("en", X_Date.DateType.Gregorian, lastDayOf1403, X_Date.DateFormat.d_MMMM_yyyy));
        assertEquals("۱۴۰۳/۱۲/۳۰", format("fa", X_Date.DateType.Persian, lastDayOf1403, X_Date.DateFormat.yyyy_MM_dd));
        assertEquals("۱۴۰۴/۰۱/۰۱", format("fa", X_Date.DateType.Persian, newYear1404, X_Date.DateFormat.yyyy_MM_dd));
        assertEquals("1 Farvardin 1404", format("en", X_Date.DateType.Persian, newYear1404, X_Date.DateFormat.d_MMMM_yyyy));
    }

    @Test
    public void aLanguageWithoutPersianNamesGivesNoText() {
        // The yyyy_MM_dd pattern is all digits and needs no month name, yet a language without
        // Persian names must still give null rather than any fallback text.
        assertNull(format("de", X_Date.DateType.Persian, noonOf(2025, Calendar.MARCH, 21), X_Date.DateFormat.yyyy_MM_dd));
    }
}
