/*
 * Measures the gap between two instants and renders it as localized text. calculatePersianDiff
 * counts the gap on the Persian calendar from the earlier PersianDate: it first removes whole
 * years and months, using the two private day-count helpers, then optional weeks and the remaining
 * days. calculatePersianDiffInDays uses only millisecond arithmetic and yields days, hours and
 * minutes. Both return a DateDiff, whose format call picks a language from the locale, stores the
 * display options and builds the phrase.
 */
package com.prirevo.x_utils;

import com.prirevo.persiandate.PersianDate;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class X_Calendar {

    /**
     * Milliseconds in a day, 86,400,000, which still fits in an int; the day arithmetic below
     * works in whole multiples of it.
     */
    private static int oneDay = 24 * 60 * 60 * 1000;
    /**
     * 3,600,000 ms; divides the sub-day remainder into whole hours.
     */
    private static int oneHour = 60 * 60 * 1000;
    /**
     * 60,000 ms; what is left after whole hours is divided by this to get minutes.
     */
    private static int oneMinute = 60 * 1000;

    /**
     * Chooses the smallest unit printed: every constant prints years through days, the longer ones
     * add hours and then minutes, and units that are zero are omitted.
     */
    public enum DateDiffFormat {
        Year_Month_Week_Day,
        Year_Month_Week_Day_Hour,
        Year_Month_Week_Day_Hour_Minute
    }

    /**
     * Chooses the pair of words appended after the units; isPast picks which word of the pair is
     * used.
     */
    public enum AncoreMode {
        Before_va_After,
        Ago_va_Remaining
    }

    /**
     * Holds a broken-down gap plus the display options of the latest format call; the counts come
     * in through the constructor, while dateDiffFormat, ancoreMode and justDuration stay null or
     * false until format assigns them.
     */
    public static class DateDiff {
        private long year, month, week, day, hour, minute;
        private boolean isPast;
        private DateDiffFormat dateDiffFormat;
        private AncoreMode ancoreMode;
        /**
         * When true, the zero-gap and one-day shortcuts are skipped, so a plain duration is
         * printed instead of a single word.
         */
        private boolean justDuration;

        /**
         * isPast carries the sign of the gap; the formatters print only counts above zero, so
         * counts are expected to be non-negative.
         */
        public DateDiff(long year, long month, long week, long day, long hour, long minute, boolean isPast) {
            this.year = year;
            this.month = month;
            this.week = week;
            this.day = day;
            this.hour = hour;
            this.minute = minute;
            this.isPast = isPast;
        }

        public boolean isPast() {
            return isPast;
        }

        public long getYear() {
            return year;
        }

        public long getMonth() {
            return month;
        }

        public long getWeek() {
            return week;
        }

        public long getDay() {
            return day;
        }

        public long getHour() {
            return hour;
        }

        public long getMinute() {
            return minute;
        }

        public DateDiffFormat getDateDiffFormat() {
            return dateDiffFormat;
        }

        public AncoreMode getAncoreMode() {
            return ancoreMode;
        }

        public boolean isJustDuration() {
            return justDuration;
        }

        /**
         * Relies on format having stored dateDiffFormat and ancoreMode. A gap of all zeros returns
         * one fixed word, and a gap of exactly one day with nothing else returns another fixed
         * word chosen by isPast.
         */
        private String persianFormat() {
            String out = "";
            if (!justDuration && year == 0 && month == 0 && week == 0 && day == 0 && hour == 0 && minute == 0)
                return "امروز";
            else if (!justDuration && year == 0 && month == 0 && week == 0 && day == 1 && hour == 0 && minute == 0)
                if (isPast)
                    return "دیروز";
                else
                    return "فردا";
            else {
                // Each non-zero unit is appended in descending order with a trailing separator,
                // and the last separator is trimmed afterwards.
                if (year > 0)
                    out += year + " سال و ";
                if (month > 0)
                    out += month + " ماه و ";
                if (week > 0)
                    out += week + " هفته و ";
                if (day > 0) {
                    out += day + " روز و ";
                }
                // Hours are printed only for the two longer formats and minutes only for the
                // longest, so smaller units are dropped otherwise.
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour || dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute)
                    if (hour > 0) {
                        out += hour + " ساعت و ";
                    }
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute)
                    if (minute > 0) {
                        out += minute + " دقیقه و ";
                    }
                // Cutting at the final separator removes the dangling one before the anchor word
                // is added. ancoreMode must be set by this point, because a switch on a null enum
                // throws NullPointerException.
                if (out.length() > 0) {
                    out = out.substring(0, out.lastIndexOf(" و "));
                    switch (ancoreMode) {
                        case Ago_va_Remaining:
                            out = out + (isPast ? " گذشته" : " مانده");
                            break;
                        case Before_va_After:
                            out = out + (isPast ? " بعد" : " قبل");
                            break;
                    }
                } else {
                    // Reached when no unit was printed but the shortcut did not apply, for example
                    // when justDuration is true or when only hours are present under the day-only
                    // format.
                    out = out + "چند لحظه";
                    out = out + (isPast ? " بعد" : " قبل");
                }
                // The finished phrase is passed through X_LanguageHelper before it is returned.
                return X_LanguageHelper.Companion.toPersianDigit(out);
            }
        }

        /**
         * Same flow as persianFormat, with the singular or plural noun chosen by whether the count
         * exceeds 1.
         */
        private String englishFormat() {
            String out = "";
            if (!justDuration && year == 0 && month == 0 && week == 0 && day == 0 && hour == 0 && minute == 0)
                return "Today";
            else if (!justDuration && year == 0 && month == 0 && week == 0 && day == 1 && hour == 0 && minute == 0)
                if (isPast)
                    return "Yesterday";
                else
                    return "Tomorrow";
            else {
                if (year > 0)
                    out += year + (year > 1 ? " years and " : " year and ");
                if (month > 0)
                    out += month + (month > 1 ? " months and " : " month and ");
                if (week > 0)
                    out += week + (week > 1 ? " weeks and " : " week and ");
                if (day > 0)
                    out += day + (day > 1 ? " days and " : " day and ");
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour || dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute)
                    if (hour > 0)
                        out += hour + (hour > 1 ? " hours and " : " hour and ");
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute)
                    if (minute > 0)
                        out += minute + (minute > 1 ? " minutes and " : " minute and ");
                if (out.length() > 0) {
                    // For 2 years and 3 days, out is "2 years and 3 days and "; cutting at the
                    // last " and " leaves "2 years and 3 days", and Ago_va_Remaining with isPast
                    // then adds " ago".
                    out = out.substring(0, out.lastIndexOf(" and "));
                    switch (ancoreMode) {
                        case Ago_va_Remaining:
                            out = out + (isPast ? " ago" : " remaining");
                            break;
                        case Before_va_After:
                            out = out + (isPast ? " after" : " before");
                            break;
                    }
                } else {
                    // Example: a five-hour gap formatted with Year_Month_Week_Day prints no unit,
                    // so it falls back to "0 day" with no anchor word.
                    out = out + "0";
                    out = out + " day";
                }
                return X_LanguageHelper.Companion.toEnglishDigit(out);
            }
        }

        /**
         * Same flow as persianFormat, but each unit picks its noun by count band: exactly 1,
         * exactly 2, 3 to 10, and above 10.
         */
        private String arabicFormat() {
            String out = "";
            if (!justDuration && year == 0 && month == 0 && week == 0 && day == 0 && hour == 0 && minute == 0)
                return "اليوم";
            else if (!justDuration && year == 0 && month == 0 && week == 0 && day == 1 && hour == 0 && minute == 0)
                if (isPast)
                    return "في الامس";
                else
                    return "غدا";
            else {
                if (year > 0)
                    if (year == 1)
                        out += year + " سنة و ";
                    else if (year == 2)
                        out += year + " سنة و ";
                    else if (year <= 10)
                        out += year + " سنوات و ";
                    else
                        out += year + " سنة و ";
                if (month > 0)
                    if (month == 1)
                        out += month + " شهر و ";
                    else if (month == 2)
                        out += month + " شهران و ";
                    else if (month <= 10)
                        out += month + " شهور و ";
                    else
                        out += month + " شهر و ";
                if (week > 0)
                    if (week == 1)
                        out += week + " أسبوع و ";
                    else if (week == 2)
                        out += week + " أسابيع و ";
                    else if (week <= 10)
                        out += week + " أسابيع و ";
                    else
                        out += week + " أسبوع و ";
                // For a single day the text is written without the numeral.
                if (day > 0)
                    if (day == 1)
                        out += " يوم واحد و ";
                    else if (day == 2)
                        out += day + " يوم و ";
                    else if (day <= 10)
                        out += day + " يوم و ";
                    else
                        out += day + " يوم و ";
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour || dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute)
                    if (hour > 0)
                        if (hour == 1)
                            out += hour + " ساعة و ";
                        else if (hour == 2)
                            out += hour + " ساعتين و ";
                        else if (hour <= 10)
                            out += hour + " ساعات و ";
                        else
                            out += hour + " ساعة و ";
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute)
                    if (minute > 0)
                        if (minute == 1)
                            out += minute + " دقيقة و ";
                        else if (minute == 2)
                            out += minute + " دقيقة و ";
                        else if (minute <= 10)
                            out += minute + " دقائق و ";
                        else
                            out += minute + " دقيقة و ";
                if (out.length() > 0) {
                    out = out.substring(0, out.lastIndexOf(" و "));
                    switch (ancoreMode) {
                        case Ago_va_Remaining:
                            out = out + (isPast ? " منذ" : " المتبقي");
                            break;
                        case Before_va_After:
                            out = out + (isPast ? " بعد" : " قبل");
                            break;
                    }
                } else {
                    // The fallback count is given as the code point U+06F0, followed by the day
                    // noun.
                    out = out + "\u06f0";
                    out = out + " يوم";
                }
                return X_LanguageHelper.Companion.toArabicDigit(out);
            }
        }

        /**
         * Same flow as englishFormat with Turkish words. Minutes use one noun for every count, and
         * the result goes through toEnglishDigit as in the English version.
         */
        private String turkishFormat() {
            String out = "";
            if (!justDuration && year == 0 && month == 0 && week == 0 && day == 0 && hour == 0 && minute == 0)
                return "bugün";
            else if (!justDuration && year == 0 && month == 0 && week == 0 && day == 1 && hour == 0 && minute == 0)
                if (isPast)
                    return "dün";
                else
                    return "yarın";
            else {
                if (year > 0)
                    out += year + (year > 1 ? " yıllar ve " : " yıl ve ");
                if (month > 0)
                    out += month + (month > 1 ? " aylar ve " : " ay ve ");
                if (week > 0)
                    out += week + (week > 1 ? " haftalar ve " : " hafta ve ");
                if (day > 0)
                    out += day + (day > 1 ? " günler ve " : " gün ve ");
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour || dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute)
                    if (hour > 0)
                        out += hour + (hour > 1 ? " saatler ve " : " saat ve ");
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute)
                    if (minute > 0)
                        out += minute + " dakika ve ";
                if (out.length() > 0) {
                    out = out.substring(0, out.lastIndexOf(" ve "));
                    switch (ancoreMode) {
                        case Ago_va_Remaining:
                            out = out + (isPast ? " önce" : " kalan");
                            break;
                        case Before_va_After:
                            out = out + (isPast ? " sonra" : " önce");
                            break;
                    }
                } else {
                    out = out + "0";
                    out = out + " gün";
                }
                return X_LanguageHelper.Companion.toEnglishDigit(out);
            }
        }

        /**
         * Stores the three options on this instance before dispatching, because the private
         * formatters read them from fields, so each call overwrites the previous options. A null
         * locale falls back to Locale.getDefault(), and any language other than fa, ar or tr is
         * formatted in English.
         */
        public String format(Locale locale, DateDiffFormat dateDiffFormat, AncoreMode ancoreMode, boolean justDuration) {
            String out = "";
            this.justDuration = justDuration;
            this.dateDiffFormat = dateDiffFormat;
            this.ancoreMode = ancoreMode;
            if (locale == null)
                locale = Locale.getDefault();
            switch (locale.getLanguage()) {
                case "fa":
                    out = persianFormat();
                    break;
                case "ar":
                    out = arabicFormat();
                    break;
                case "tr":
                    out = turkishFormat();
                    break;
                case "en":
                default:
                    out = englishFormat();
                    break;
            }
            return out;
        }
    }

    /**
     * Measures from the current time by passing a null origin.
     */
    public static DateDiff calculatePersianDiff(long reference, boolean isWeek, boolean needExactTime) {
        return calculatePersianDiff(null, reference, isWeek, needExactTime);
    }

    /**
     * Splits the gap from origin (now when null) to reference into calendar units, counted on the
     * Persian calendar from the earlier of the two dates. Without needExactTime both ends are
     * moved to the start of their day, so hour and minute come out zero.
     */
    public static DateDiff calculatePersianDiff(Long origin, long reference, boolean isWeek, boolean needExactTime) {
        PersianDate fromDate, toDate;
        if (origin == null)
            fromDate = new PersianDate();
        else
            fromDate = new PersianDate(origin);
        toDate = new PersianDate(reference);
        if (!needExactTime) {
            fromDate = fromDate.getStartOfDay();
            toDate = toDate.getStartOfDay();
        }
        long diff, diffDay, dayRemained, hour = 0, minute = 0, year = 0, month = 0, week = 0, day = 0;
        boolean isPast;
        diff = toDate.getTime() - fromDate.getTime();
        if (!needExactTime)
            diff = Math.round((double) diff / oneDay) * oneDay;
        isPast = diff < 0;
        dayRemained = Math.abs(diff);
        // Example: 90,061,000 ms gives diffDay 1 and a remainder of 3,661,000 ms, which becomes
        // hour 1 and minute 1.
        diffDay = dayRemained / (oneDay);
        dayRemained = Math.abs(diff) - (diffDay) * (oneDay);
        // Years and months must be counted forward from the earlier date, so for a past gap the
        // start becomes the reference date.
        if (isPast)
            fromDate = toDate;
        hour = dayRemained / oneHour;
        dayRemained = dayRemained - (hour) * (oneHour);
        // minute
        minute = dayRemained / (oneMinute);
        // calculate year
        if (diffDay >= getDaysToYearsForward(fromDate, 1)) {
            // Finds the smallest i whose forward span exceeds diffDay; year is one less than that
            // i, and the days in those years are subtracted. Bounding i by diffDay keeps the loop
            // finite.
            int i = 2;
            for (; i <= diffDay; i++) {
                if (diffDay < getDaysToYearsForward(fromDate, i))
                    break;
            }
            year = i - 1;
            diffDay = diffDay - getDaysToYearsForward(fromDate, (int) year);
        }
        // calculate month
        if (diffDay >= getDaysToMonthsForward(fromDate, 1)) {
            // Same search as for years, using month spans from the same start date on the days
            // left after whole years.
            int i = 2;
            for (; i <= diffDay; i++) {
                if (diffDay < getDaysToMonthsForward(fromDate, i))
                    break;
            }
            month = i - 1;
            diffDay = diffDay - getDaysToMonthsForward(fromDate, (int) month);
        }
        // calculate week
        if (isWeek && diffDay >= 7) {
            // Weeks are split off only when isWeek is set: for diffDay 15 the loop stops at i 3
            // because 15 < 21, giving week 2 and leaving 1 day.
            int i = 2;
            for (; i <= diffDay; i++) {
                if (diffDay < i * 7)
                    break;
            }
            week = i - 1;
            diffDay = diffDay - (7 * week);
        }
        // calculate day
        if (diffDay >= 1) {
            // The loop runs until i passes diffDay, so day ends equal to the remaining diffDay;
            // for 3 it stops at i 4 and day is 3.
            int i = 2;
            for (; i <= diffDay; i++) {
                if (diffDay < i)
                    break;
            }
            day = i - 1;
        }
        return new DateDiff(year, month, week, day, hour, minute, isPast);
    }

    /**
     * Counts the gap only in whole days, hours and minutes, leaving years, months and weeks zero,
     * and a null origin means now. Each end is shifted forward by the default time zone's DST
     * savings when it falls in daylight time, before the two are subtracted.
     */
    public static DateDiff calculatePersianDiffInDays(Long originTime, long referenceTime, boolean needExactTime) {
        if (originTime == null)
            originTime = System.currentTimeMillis();
        DateDiff dateDiff;
        long diffPercision;
        long hour, minute, diffDay;
        boolean isPast;
        boolean originIsInDaylight = TimeZone.getDefault().inDaylightTime(new Date(originTime));
        boolean referenceIsInDaylight = TimeZone.getDefault().inDaylightTime(new Date(referenceTime));

        long finalReferenceTime = referenceIsInDaylight ? (referenceTime + (long) TimeZone.getDefault().getDSTSavings()) : referenceTime;
        long finalOriginTime = originIsInDaylight ? (originTime + (long) TimeZone.getDefault().getDSTSavings()) : originTime;

        diffPercision = finalReferenceTime - finalOriginTime;
        isPast = diffPercision < 0;
        diffPercision = Math.abs(diffPercision);

        // Hours and minutes are what remains after whole days and whole hours: 90,061,000 ms gives
        // 1 day, 25 - 24 = 1 hour and 1501 - 1500 = 1 minute.
        diffDay = TimeUnit.MILLISECONDS.toDays(diffPercision);
        if (needExactTime) {
            hour = TimeUnit.MILLISECONDS.toHours(diffPercision) - TimeUnit.DAYS.toHours(diffDay);
            minute = TimeUnit.MILLISECONDS.toMinutes(diffPercision) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diffPercision));
        } else {
            hour = 0;
            minute = 0;
        }
        dateDiff = new DateDiff(0, 0, 0, diffDay, hour, minute, isPast);
        return dateDiff;
    }

    // get how many days needs to reach forward months count
    private static long getDaysToMonthsForward(PersianDate fromDate, int monthCount) {
        // Builds a date monthCount months after fromDate, with the same day of month at midnight.
        // It returns the first element of fromDate.untilToday for that date, adding one when the
        // second element exceeds 12.
        long date, month, year;
        int _m, _y;

        long out = 0;
        date = fromDate.getDay();
        month = fromDate.getMonth();
        year = fromDate.getYear();

        // Example: from month 11, adding 1 leaves _y unchanged because (11 + 1 - 1) / 12 is 0, and
        // _m, which is 12 % 12 = 0, is mapped to 12. From month 12 the year rises by one and _m is
        // 1.
        _y = (int) (year) + ((int) month + monthCount - 1) / 12;
        _m = ((int) month + monthCount) % 12;
        if (_m % 12 == 0)
            _m = 12;
        PersianDate toDate = new PersianDate(_y, _m, (int) date, 0, 0, 0, 0);
        long[] diff = fromDate.untilToday(toDate);
        if (diff[1] > 12)
            diff[0] = diff[0] + 1;
        out = diff[0];
        return out;
    }

    // get how many days needs to reach forward years count
    private static long getDaysToYearsForward(PersianDate fromDate, int yearCount) {
        // Same as the month helper, but moves the year forward by yearCount and keeps the month
        // and day.
        long date, month, year;
        long out = 0;

        date = fromDate.getDay();
        month = fromDate.getMonth();
        year = fromDate.getYear();

        year = year + yearCount;
        PersianDate toDate = new PersianDate((int) year, (int) month, (int) date, 0, 0, 0, 0);
        long[] diff = fromDate.untilToday(toDate);
        if (diff[1] > 12)
            diff[0] = diff[0] + 1;
        out = diff[0];
        return out;
    }
}
