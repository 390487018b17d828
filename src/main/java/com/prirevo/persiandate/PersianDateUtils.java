/*
 * Computes the gap between two millisecond instants and renders it as relative-time text in one of
 * several languages. calculatePersianDiff splits the gap into calendar years, months, optional
 * weeks and days by probing PersianDate calendar arithmetic from the earlier instant, plus
 * leftover hours and minutes. calculatePersianDiffInDays gives only days, hours and minutes, after
 * a daylight-saving adjustment. Both return a DateDiff, whose format method records the unit set,
 * suffix mode and duration flag, then picks a Persian, Turkish, Arabic or English builder by
 * locale language. Each builder joins the non-zero units with a connector, appends a direction
 * suffix and rewrites the digits for that language.
 */
package com.prirevo.persiandate;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class PersianDateUtils {

    //Date diff constant
    private static int oneDay = 24 * 60 * 60 * 1000;
    /**
     * Millisecond lengths of an hour and a minute; with oneDay (86,400,000, within int range) they
     * split the span in calculatePersianDiff into days, hours and minutes.
     */
    private static int oneHour = 60 * 60 * 1000;
    private static int oneMinute = 60 * 1000;

    /**
     * Maps both ASCII digits and the Persian digits produced by toPersianDigit to Arabic-Indic
     * digits, one digit at a time; each replacement targets a different character, so their order
     * does not matter and non-digit text is left as is.
     */
    private static String toArabicDigit(String strValue) {
        strValue = strValue.replace("0", "٠");
        strValue = strValue.replace("۰", "٠");

        strValue = strValue.replace("۱", "١");
        strValue = strValue.replace("1", "١");

        strValue = strValue.replace("۲", "٢");
        strValue = strValue.replace("2", "٢");

        strValue = strValue.replace("۳", "٣");
        strValue = strValue.replace("3", "٣");

        strValue = strValue.replace("۴", "\u0664");
        strValue = strValue.replace("4", "\u0664");

        strValue = strValue.replace("۵", "\u0665");
        strValue = strValue.replace("5", "\u0665");

        strValue = strValue.replace("۶", "\u0666");
        strValue = strValue.replace("6", "\u0666");

        strValue = strValue.replace("۷", "\u0667");
        strValue = strValue.replace("7", "\u0667");

        strValue = strValue.replace("۸", "\u0668");
        strValue = strValue.replace("8", "\u0668");

        strValue = strValue.replace("۹", "\u0669");
        strValue = strValue.replace("9", "\u0669");

        return strValue;
    }

    /**
     * Rewrites ASCII digits 0-9 as Persian digits; persianFormat calls it after the counts have
     * been concatenated as decimal text.
     */
    private static String toPersianDigit(String strValue) {
        strValue = strValue.replace("0", "۰");
        strValue = strValue.replace("1", "۱");
        strValue = strValue.replace("2", "۲");
        strValue = strValue.replace("3", "۳");
        strValue = strValue.replace("4", "۴");
        strValue = strValue.replace("5", "۵");
        strValue = strValue.replace("6", "۶");
        strValue = strValue.replace("7", "۷");
        strValue = strValue.replace("8", "۸");
        strValue = strValue.replace("9", "۹");
        return strValue;
    }

    /**
     * Inverse of toPersianDigit: turns Persian digits back into ASCII and leaves ASCII digits
     * unchanged, so English and Turkish output carries ASCII numerals.
     */
    private static String toEnglishDigit(String strValue) {
        strValue = strValue.replace("۰", "0");
        strValue = strValue.replace("۱", "1");
        strValue = strValue.replace("۲", "2");
        strValue = strValue.replace("۳", "3");
        strValue = strValue.replace("۴", "4");
        strValue = strValue.replace("۵", "5");
        strValue = strValue.replace("۶", "6");
        strValue = strValue.replace("۷", "7");
        strValue = strValue.replace("۸", "8");
        strValue = strValue.replace("۹", "9");
        return strValue;
    }

    /**
     * Start-less overload: passes null, so the start becomes new PersianDate() and the gap runs
     * from that date to endMiliseconds.
     */
    public static DateDiff calculatePersianDiff(long endMiliseconds, boolean isAddedWeekToDifference, boolean isHourMinuteInclude) {
        return calculatePersianDiff(null, endMiliseconds, isAddedWeekToDifference, isHourMinuteInclude);
    }

    /**
     * Years and months are counted by calendar arithmetic from the earlier date, so their length
     * in days varies; weeks are split off only when isAddedWeekToDifference is set; hours and
     * minutes come from the raw millisecond remainder after whole days. With isHourMinuteInclude
     * false, both dates are replaced by their getStartOfDay() values before subtracting.
     */
    public static DateDiff calculatePersianDiff(Long startMiliseconds, long endMiliseconds, boolean isAddedWeekToDifference, boolean isHourMinuteInclude) {
        //Initialize
        PersianDate persianDateStart =
                startMiliseconds == null ?
                        new PersianDate() :
                        new PersianDate(startMiliseconds);
        PersianDate persianDateEnd = new PersianDate(Long.valueOf(endMiliseconds));

        boolean isAgo = false;
        if (!isHourMinuteInclude) {
            persianDateStart = persianDateStart.getStartOfDay();
            persianDateEnd = persianDateEnd.getStartOfDay();
        }

        // Signed span in milliseconds; a negative value means end precedes start and sets isAgo,
        // while the unit counts below are built from its magnitude.
        long t3 = persianDateEnd.getTime() - persianDateStart.getTime();

        //Calculating remaining time
        if (t3 < 0) {
            isAgo = true;
        }

        //Separate date diff portion
        long daysSince = (Math.abs(t3 / (oneDay)));
        // Minutes are taken from what is left after whole hours, before hoursRemaining is divided
        // down. Example: t3 = -90,000,000 gives daysSince 1, remainder 3,600,000, hoursRemaining 1
        // and minuteRemaining 0. Integer division truncates toward zero, so applying abs after
        // dividing still yields whole days.
        long hoursRemaining = Math.abs(t3) - (daysSince * oneDay);
        long minuteRemaining = hoursRemaining - ((hoursRemaining / oneHour) * oneHour);
        hoursRemaining = hoursRemaining / oneHour;
        minuteRemaining = minuteRemaining / oneMinute;


        long yearCount = 0;
        long monthCount = 0;
        long weekCount = 0;
        long dayCount = 0;

        // Calendar counting is anchored at the earlier instant: the end when the span is negative,
        // otherwise the start, so forward probing from it reaches the other date.
        PersianDate persianDate = isAgo ? persianDateEnd : persianDateStart;

        //Get year representation
        long oneYearDay = getDaysToYearsForward(persianDate, 1);
        // The counter starts at 2 because one year is already known to fit; the loop stops at the
        // first count whose day total exceeds daysSince, so yearCount is the largest whole number
        // of years that fits. Example: daysSince 800, with 365, 730 and 1095 days to one, two and
        // three years, gives yearCount 2 and leaves 70 days.
        if (daysSince >= oneYearDay) {
            long yearCounter = 2; //because only days until next year
            while (daysSince >= getDaysToYearsForward(persianDate, (int) yearCounter))
                yearCounter++; //Computing total count of year
            yearCount = yearCounter - 1;
            daysSince -= getDaysToYearsForward(persianDate, (int) yearCount); //Extract year remain day
        }

        //Get month representation
        long oneMonthDay = getDaysToMonthsForward(persianDate, 1);
        // Same search for months, run on the days left after the year step and measured from the
        // anchor date itself, not from the date reached after the counted years.
        if (daysSince >= oneMonthDay) {
            long monthCounter = 2;
            while (daysSince >= getDaysToMonthsForward(persianDate, (int) monthCounter))
                monthCounter++;
            monthCount = monthCounter - 1;
            daysSince -= getDaysToMonthsForward(persianDate, (int) monthCount);
        }

        //Get week representation
        long oneWeekDay = 7;
        // Weeks are fixed 7-day blocks, split off only when requested; the loop leaves weekCount
        // equal to daysSince / 7. Example: 17 days gives 2 weeks and 3 days.
        if (isAddedWeekToDifference && daysSince >= oneWeekDay) {
            long weekCounter = 2;
            while (daysSince >= oneWeekDay * weekCounter)
                weekCounter++;
            weekCount = weekCounter - 1;
            daysSince -= oneWeekDay * weekCount;
        }

        //Get day representation
        if (daysSince >= 1) {
            // The loop ends with dayCounter = daysSince + 1, so dayCount equals the remaining
            // days; zero remaining days keep dayCount at 0.
            long dayCounter = 2;
            while (daysSince >= dayCounter)
                dayCounter++;
            dayCount = dayCounter - 1;
        }

        // Hours and minutes are passed whatever the flags are; whether they appear in text is
        // decided later by the DateDiffFormat given to format.
        DateDiff persianDateDifference = new DateDiff(yearCount,
                monthCount,
                weekCount,
                dayCount,
                hoursRemaining,
                minuteRemaining, isAgo);

        return persianDateDifference;
    }

    /**
     * Day-only variant: years, months and weeks are always 0, days are whole 24-hour blocks, and
     * hours and minutes are filled only when isHourMinuteInclude is set. A null start means
     * System.currentTimeMillis().
     */
    public static DateDiff calculatePersianDiffInDays(Long startMiliseconds, long endMiliseconds, boolean isHourMinuteInclude) {
        //Initialize
        startMiliseconds = null == startMiliseconds ? System.currentTimeMillis() : startMiliseconds;
        // Each instant that falls in daylight time in the default zone is shifted forward by that
        // zone's DST savings. Example: with one hour of savings and only the end in daylight time,
        // 3,600,000 ms is added to the end before subtracting.
        boolean inDaylightTimeS = TimeZone.getDefault().inDaylightTime(new Date(startMiliseconds));
        boolean inDaylightT = TimeZone.getDefault().inDaylightTime(new Date(endMiliseconds));
        long t = endMiliseconds;
        if (inDaylightT)
            t = t + TimeZone.getDefault().getDSTSavings();

        if (inDaylightTimeS)
            startMiliseconds = startMiliseconds + TimeZone.getDefault().getDSTSavings();

        long t3 = t - startMiliseconds;

        // Direction is recorded before taking the magnitude; every unit below is computed from the
        // absolute span.
        boolean isPast = t3 < 0;
        t3 = Math.abs(t3);

        // toDays truncates, so 47 hours gives 1 day. Hours are total hours minus days*24, and
        // minutes are total minutes minus total hours*60; for example, 47 h 30 min gives 1 day, 23
        // hours and 30 minutes.
        long daysLeft = TimeUnit.MILLISECONDS.toDays(t3);
        long hoursLeft = isHourMinuteInclude ? TimeUnit.MILLISECONDS.toHours(t3) - TimeUnit.DAYS.toHours(daysLeft) : 0;
        long minutesLeft = isHourMinuteInclude ? TimeUnit.MILLISECONDS.toMinutes(t3) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(t3)) : 0;

        DateDiff persianDateDifference = new DateDiff(0,
                0,
                0,
                daysLeft,
                hoursLeft,
                minutesLeft, isPast);

        return persianDateDifference;
    }


    /**
     * Days from persianDate to the same day-of-month monthCount months later, at midnight. Months
     * wrap into later years: month 11 with monthCount 3 gives 14, year rises by (14 - 1) / 12 = 1
     * and month becomes 14 % 12 = 2; a sum of 12 stays 12 because the modulo-0 case maps to 12.
     */
    private static long getDaysToMonthsForward(PersianDate persianDate, int monthCount) {
        final int day = persianDate.getDay();
        int month = persianDate.getMonth();
        int year = persianDate.getYear();

        //Move forward by the given number of months
        month = (monthCount + month);
        year += (month - 1) / 12;
        month = month % 12 == 0 ? 12 : month % 12;

        //Compute difference day
        long[] dateDif = persianDate.untilToday(new PersianDate(year, month, day, 0, 0, 0, 0));
        // The first element of the untilToday result is returned as the day count, rounded up by
        // one when the second element exceeds 12.
        if (dateDif[1] > 12) dateDif[0]++;

        return dateDif[0];
    }

    /**
     * Days from persianDate to the same month and day yearCount years later, at midnight, with the
     * same rounding rule as getDaysToMonthsForward.
     */
    private static long getDaysToYearsForward(PersianDate persianDate, int yearCount) {
        //Compute difference day
        long[] dateDif = persianDate.untilToday(new PersianDate(persianDate.getYear() + yearCount, persianDate.getMonth(), persianDate.getDay(), 0, 0, 0, 0));
        if (dateDif[1] > 12) dateDif[0]++;

        return dateDif[0];
    }

    /**
     * Chooses which units may appear in the text: years through days always, hours with either
     * _Hour value, minutes only with Year_Month_Week_Day_Hour_Minute; a null value shows neither
     * hours nor minutes.
     */
    public enum DateDiffFormat {
        Year_Month_Week_Day,
        Year_Month_Week_Day_Hour,
        Year_Month_Week_Day_Hour_Minute
    }

    /**
     * Selects which pair of suffix words the builders append, with isPast choosing the word within
     * the pair.
     */
    public enum AncoreMode {
        Before_va_After,
        Ago_va_Remaining
    }

    /**
     * The constructor fixes the unit counts and direction, while the formatting options are set by
     * each format call and read by the private per-language builders.
     */
    public static class DateDiff {
        private long year;
        private long month;
        private long week;
        private long day;
        private long hour;
        private long minute;
        private boolean isPast;
        /**
         * These three fields are written only by format and hold null or false until it runs; each
         * call overwrites them, so concurrent format calls on one instance can mix options.
         */
        private AncoreMode ancoreMode;
        private DateDiffFormat dateDiffFormat;
        private boolean justDuration;

        /**
         * Counts are stored as given with no normalisation; a unit is printed only when it is
         * above zero.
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

        private String persianFormat() {
            String formatedString = "";
            // The shortcuts apply only when justDuration is false: an all-zero difference returns
            // a single word, and exactly one day with nothing else returns a word chosen by
            // isPast. With justDuration true, the same values fall through to the numeric text.
            if (!justDuration && year == 0 && month == 0 && week == 0 && day == 0 && hour == 0 && minute == 0) {
                return "امروز";
            } else if (!justDuration && year == 0 && month == 0 && week == 0 && day == 1 && hour == 0 && minute == 0) {
                return isPast ? "دیروز" : "فردا";
            } else {
                //Make year string
                formatedString = year > 0 ? formatedString + year + " سال و " : formatedString + "";
                formatedString = month > 0 ? formatedString + month + " ماه و " : formatedString + "";
                formatedString = week > 0 ? formatedString + week + " هفته و " : formatedString + "";
                formatedString = day > 0 ? formatedString + day + " روز و " : formatedString + "";
                // Hours and minutes are gated by dateDiffFormat, so Year_Month_Week_Day or a null
                // format drops them even when they are non-zero.
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour || dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute) {
                    formatedString = hour > 0 ? formatedString + hour + " ساعت و " : formatedString + "";
                }
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute) {
                    formatedString = minute > 0 ? formatedString + minute + " دقیقه و " : formatedString + "";
                }
                if (formatedString.length() > 0) {
                    // Every appended unit ends with the connector, so cutting at its last
                    // occurrence removes the trailing one; the string is non-empty here, so that
                    // occurrence exists.
                    formatedString = formatedString.substring(0, formatedString.lastIndexOf(" و ")); //Remove last characters " and "
                    // A null ancoreMode makes this enum switch throw NullPointerException, so
                    // format needs a non-null mode whenever at least one unit is printed.
                    switch (ancoreMode) {
                        case Ago_va_Remaining:
                            formatedString += isPast ? " گذشته" : " مانده";
                            break;
                        case Before_va_After:
                        default:
                            formatedString += isPast ? " بعد" : " قبل";
                            break;
                    }
                } else {
                    // Reached when no printed unit is above zero, for example all zeros with
                    // justDuration true, or only hours set while dateDiffFormat excludes them; the
                    // result is a zero-day phrase with no suffix.
                    formatedString += "0";
                    formatedString += " روز";
                }
                // Digits are converted last, so the concatenation and connector search above work
                // on ASCII numerals.
                formatedString = toPersianDigit(formatedString);
            }
            return formatedString;
        }

        /**
         * Same flow as persianFormat, with a singular or plural noun chosen by whether each count
         * exceeds 1.
         */
        private String englishFormat() {
            String formatedString = "";
            if (!justDuration && year == 0 && month == 0 && week == 0 && day == 0 && hour == 0 && minute == 0) {
                return "Today";
            } else if (!justDuration && year == 0 && month == 0 && week == 0 && day == 1 && hour == 0 && minute == 0) {
                return isPast ? "Yesterday" : "Tomorrow";
            } else {
                //Make year string
                formatedString = year > 0 ? formatedString + year + (year > 1 ? " years and " : " year and ") : formatedString + "";
                formatedString = month > 0 ? formatedString + month + (month > 1 ? " months and " : " month and ") : formatedString + "";
                formatedString = week > 0 ? formatedString + week + (week > 1 ? " weeks and " : " week and ") : formatedString + "";
                formatedString = day > 0 ? formatedString + day + (day > 1 ? " days and " : " day and ") : formatedString + "";
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour || dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute) {
                    formatedString = hour > 0 ? formatedString + hour + (hour > 1 ? " hours and " : " hour and ") : formatedString + "";
                }
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute) {
                    formatedString = minute > 0 ? formatedString + minute + (minute > 1 ? " minutes and " : " minute and ") : formatedString + "";
                }
                if (formatedString.length() > 0) {
                    // Example: year 1 and day 3 build "1 year and 3 days and ", which is trimmed
                    // to "1 year and 3 days" before the suffix is added.
                    formatedString = formatedString.substring(0, formatedString.lastIndexOf(" and ")); //Remove last characters " and "
                    switch (ancoreMode) {
                        case Ago_va_Remaining:
                            formatedString += isPast ? " ago" : " remaining";
                            break;
                        case Before_va_After:
                        default:
                            formatedString += isPast ? " after" : " before";
                            break;
                    }
                } else {
                    // Example: hour 5 with Year_Month_Week_Day and justDuration false yields "0
                    // day", because the hour defeats the shortcuts but is not printed.
                    formatedString += "0";
                    formatedString += " day";
                }
                formatedString = toEnglishDigit(formatedString);
            }
            return formatedString;
        }

        /**
         * Follows the same shortcut, gating and trimming rules as englishFormat; counts above 1
         * take the second noun form, except minutes, which always use one form.
         */
        private String turkishFormat() {
            String formatedString = "";
            if (!justDuration && year == 0 && month == 0 && week == 0 && day == 0 && hour == 0 && minute == 0) {
                return "bugün";
            } else if (!justDuration && year == 0 && month == 0 && week == 0 && day == 1 && hour == 0 && minute == 0) {
                return isPast ? "dün" : "yarın";
            } else {
                //Make year string
                formatedString = year > 0 ? formatedString + year + (year > 1 ? " yıllar ve " : " yıl ve ") : formatedString + "";
                formatedString = month > 0 ? formatedString + month + (month > 1 ? " aylar ve " : " ay ve ") : formatedString + "";
                formatedString = week > 0 ? formatedString + week + (week > 1 ? " haftalar ve " : " hafta ve ") : formatedString + "";
                formatedString = day > 0 ? formatedString + day + (day > 1 ? " günler ve " : " gün ve ") : formatedString + "";
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour || dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute) {
                    formatedString = hour > 0 ? formatedString + hour + (hour > 1 ? " saatler ve " : " saat ve ") : formatedString + "";
                }
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute) {
                    formatedString = minute > 0 ? formatedString + minute + " dakika ve " : formatedString + "";
                }
                if (formatedString.length() > 0) {
                    formatedString = formatedString.substring(0, formatedString.lastIndexOf(" ve ")); //Remove last characters " and "
                    switch (ancoreMode) {
                        case Ago_va_Remaining:
                            // This branch picks its suffix on !isPast, the reverse of the test in
                            // the other branch.
                            formatedString += !isPast ? " kalan" : " önce";
                            break;
                        case Before_va_After:
                        default:
                            formatedString += isPast ? " sonra" : " önce";
                            break;
                    }
                } else {
                    formatedString += "0";
                    formatedString += " gün";
                }
                // toEnglishDigit keeps the numerals ASCII, as in englishFormat.
                formatedString = toEnglishDigit(formatedString);
            }
            return formatedString;
        }

        /**
         * Each unit picks its noun phrase by count bands (1, 2, 3 to 10, above 10); for exactly
         * one day the number is omitted and only a phrase is added.
         */
        private String arabicFormat() {
            String formatedString = "";
            if (!justDuration && year == 0 && month == 0 && week == 0 && day == 0 && hour == 0 && minute == 0) {
                return "اليوم";
            } else if (!justDuration && year == 0 && month == 0 && week == 0 && day == 1 && hour == 0 && minute == 0) {
                return isPast ? "في الامس" : "غدا";
            } else {
                //Make year string
                formatedString = year > 0 ?
                        formatedString +
                                (year == 1 ?
                                        year + " سنة و " :
                                        year == 2 ?
                                                year + " سنة و " :
                                                year <= 10 ?
                                                        year + " سنوات و " :
                                                        year + " سنة و ")
                        : formatedString + "";
                formatedString = month > 0 ?
                        formatedString +
                                (month == 1 ?
                                        month + " شهر و " :
                                        month == 2 ?
                                                month + " شهران و " :
                                                month <= 10 ?
                                                        month + " شهور و " :
                                                        month + " شهر و ")
                        : formatedString + "";
                formatedString = week > 0 ?
                        formatedString +
                                (week == 1 ?
                                        week + " أسبوع و " :
                                        week == 2 ?
                                                week + " أسابيع و " :
                                                week <= 10 ?
                                                        week + " أسابيع و " :
                                                        week + " أسبوع و ")
                        : formatedString + "";
                formatedString = day > 0 ?
                        formatedString +
                                (day == 1 ?
                                        " يوم واحد و " :
                                        day == 2 ?
                                                day + " يوم و " :
                                                day <= 10 ?
                                                        day + " يوم و " :
                                                        day + " يوم و ")
                        : formatedString + "";
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour || dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute) {
                    formatedString = hour > 0 ?
                            formatedString +
                                    (hour == 1 ?
                                            hour + " ساعة و " :
                                            hour == 2 ?
                                                    hour + " ساعتين و " :
                                                    hour <= 10 ?
                                                            hour + " ساعات و " :
                                                            hour + " ساعة و ")
                            : formatedString + "";
                }
                if (dateDiffFormat == DateDiffFormat.Year_Month_Week_Day_Hour_Minute) {
                    formatedString = minute > 0 ?
                            formatedString +
                                    (minute == 1 ?
                                            minute + " دقيقة و " :
                                            minute == 2 ?
                                                    minute + " دقيقة و " :
                                                    minute <= 10 ?
                                                            minute + " دقائق و " :
                                                            minute + " دقيقة و ")
                            : formatedString + "";
                }
                if (formatedString.length() > 0) {
                    formatedString = formatedString.substring(0, formatedString.lastIndexOf(" و ")); //Remove last characters " and "
                    switch (ancoreMode) {
                        case Ago_va_Remaining:
                            formatedString += isPast ? " منذ" : " المتبقي";
                            break;
                        case Before_va_After:
                        default:
                            formatedString += isPast ? " بعد" : " قبل";
                            break;
                    }
                } else {
                    // The zero is written as a Persian digit and, like the ASCII counts above,
                    // becomes an Arabic-Indic digit in toArabicDigit.
                    formatedString += "۰";
                    formatedString += " يوم";
                }
                formatedString = toArabicDigit(formatedString);
            }
            return formatedString;
        }

        /**
         * Stores the options in the fields the builders read, then dispatches on the language code
         * of the locale; a null locale is replaced by Locale.getDefault(). Only "fa", "tr" and
         * "ar" have their own builders.
         */
        public String format(Locale locale,
                             DateDiffFormat dateDiffFormat,
                             AncoreMode ancoreMode,
                             boolean justDuration) {
            this.justDuration = justDuration;
            this.dateDiffFormat = dateDiffFormat;
            this.ancoreMode = ancoreMode;
            String lang = (locale == null ? Locale.getDefault() : locale).getLanguage();

            switch (lang) {
                case "fa":
                    return persianFormat();
                case "tr":
                    return turkishFormat();
                case "ar":
                    return arabicFormat();
            }
            // Every other language code falls back to English.
            return englishFormat();
        }
    }
}
