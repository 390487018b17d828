package com.prirevo.persiandate;

import java.util.Locale;

/**
 * Formats a {@link PersianDate} by a pattern of letters: Y year, m and n month (with and without a
 * leading zero), d and j day (likewise), H hour (00-23), i minute, F month name, l weekday name,
 * w weekday number (0 Saturday). Any other character is copied as it is. Digits are ASCII.
 */
public class PersianDateFormat {

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        // Every character is a token and there is no escaping, so a Y in literal text is also
        // replaced.
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': out.append(date.getYear()); break;
                case 'm': out.append(twoDigits(date.getMonth())); break;
                case 'n': out.append(date.getMonth()); break;
                case 'd': out.append(twoDigits(date.getDay())); break;
                case 'j': out.append(date.getDay()); break;
                case 'H': out.append(twoDigits(date.getHour())); break;
                case 'i': out.append(twoDigits(date.getMinute())); break;
                case 'F': out.append(date.monthName()); break;
                case 'l': out.append(date.dayName()); break;
                case 'w': out.append(date.dayOfWeek()); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private static String twoDigits(int value) {
        // Locale.ROOT keeps ASCII digits whatever the default locale is; 5 becomes "05".
        return String.format(Locale.ROOT, "%02d", value);
    }
}
