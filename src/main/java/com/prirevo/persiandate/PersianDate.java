/*
 * Keeps one instant as epoch millis together with its local time of day and Jalali date, and only
 * setTime writes these fields. Constructors taking Jalali parts and every setter go through
 * initDateByJalali. It counts days from 1 Farvardin 1400, turns the count into a Gregorian date
 * through a UTC calendar, adds the local time of day and passes the millis to setTime. setTime
 * works back from the millis to year, month and day with daysBeforeYear and leapsUpTo, so the
 * stored fields are always normalised.
 */
package com.prirevo.persiandate;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A moment in the device's time zone, read and written in the Persian (Jalali) calendar.
 * Leap years follow the 33-year cycle, which matches the official calendar for the years in use.
 * Setters move the moment; a day past the end of a month rolls over into the next one.
 */
public class PersianDate {

    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    // dayOfWeek() 0 is Saturday, the first day of the Persian week
    private static final String[] DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    /**
     * Year y is leap when y mod 33 is in this list. For example, 1399 mod 33 is 13, so 1399 has
     * 366 days.
     */
    private static final int[] LEAP_REMAINDERS = {1, 5, 9, 13, 17, 22, 26, 30};
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    // 1 Farvardin 1400 fell on 21 March 2021
    private static final long EPOCH_DAY_1400 = 18707;

    private int year, month, day, hour, minute, second, millisecond;
    private long time;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(long timeInMillis) {
        setTime(timeInMillis);
    }

    public PersianDate(Long timeInMillis) {
        this(timeInMillis.longValue());
    }

    public PersianDate(int year, int month, int day) {
        // The time fields are still 0 here, so the date starts at local midnight.
        initDateByJalali(year, month, day);
    }

    public PersianDate(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        initDateByJalali(year, month, day, hour, minute, second, millisecond);
    }

    public void initDateByJalali(int year, int month, int day) {
        initDateByJalali(year, month, day, hour, minute, second, millisecond);
    }

    public void initDateByJalali(int year, int month, int day, int hour, int minute, int second, int millisecond) {
        // whole years, then months, then days are counted from 1 Farvardin 1400
        int y = year + Math.floorDiv(month - 1, 12);
        // Month 13 becomes Farvardin of the next year, and month 0 becomes Esfand of the previous
        // one. Day is not checked, so day 32 of month 1 is index 31, which setTime reads as month
        // 2 day 1.
        int m = Math.floorMod(month - 1, 12) + 1;
        long epochDay = EPOCH_DAY_1400 + daysBeforeYear(y) + dayOfYearStart(m) + day - 1;

        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // An epoch day times a day's millis is a UTC midnight. Reading that instant in UTC keeps a
        // zone west of UTC from moving it to the previous day.
        utc.setTimeInMillis(epochDay * DAY_MILLIS);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH), hour, minute, second);
        local.set(Calendar.MILLISECOND, millisecond);
        // Calendar is lenient by default, so an hour of 24 or more rolls into the next day before
        // setTime works out every field again.
        setTime(local.getTimeInMillis());
    }

    private void setTime(long timeInMillis) {
        time = timeInMillis;
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(timeInMillis);
        hour = local.get(Calendar.HOUR_OF_DAY);
        minute = local.get(Calendar.MINUTE);
        second = local.get(Calendar.SECOND);
        millisecond = local.get(Calendar.MILLISECOND);

        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        long offset = Math.floorDiv(utc.getTimeInMillis(), DAY_MILLIS) - EPOCH_DAY_1400;

        // A first guess from a mean year of 365.2422 days, corrected by the two loops. For offset
        // 365 the guess is 1400; daysBeforeYear(1401) is 365, so the second loop moves to 1401
        // with index 0, which is 1 Farvardin.
        int y = 1400 + (int) Math.floorDiv(offset * 10000, 3652422);
        while (daysBeforeYear(y) > offset) y--;
        while (daysBeforeYear(y + 1) <= offset) y++;
        int dayOfYear = (int) (offset - daysBeforeYear(y));
        year = y;
        // Six 31-day months fill indexes 0 to 185. So index 185 is month 6 day 31, and index 186
        // is month 7 day 1.
        if (dayOfYear < 186) {
            month = 1 + dayOfYear / 31;
            day = 1 + dayOfYear % 31;
        } else {
            month = 7 + (dayOfYear - 186) / 30;
            day = 1 + (dayOfYear - 186) % 30;
        }
    }

    /** Days from 1 Farvardin 1400 to 1 Farvardin of the given year (negative before 1400). */
    private static long daysBeforeYear(int year) {
        // For 1399 this is -365 + leapsUpTo(1398) - leapsUpTo(1399) = -366, because 1399 is leap.
        return 365L * (year - 1400) + leapsUpTo(year - 1) - leapsUpTo(1399);
    }

    /** Leap years among 1..n by the 33-year cycle. */
    private static long leapsUpTo(int n) {
        // Floor division keeps negative n right. For n = 1399: 8 * 42 = 336, plus 4 remainders up
        // to 13, gives 340.
        long count = 8L * Math.floorDiv(n, 33);
        int rest = Math.floorMod(n, 33);
        for (int r : LEAP_REMAINDERS) if (r <= rest) count++;
        return count;
    }

    private static int dayOfYearStart(int month) {
        return month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30;
    }

    public boolean isLeap(int year) {
        int rest = Math.floorMod(year, 33);
        for (int r : LEAP_REMAINDERS) if (r == rest) return true;
        return false;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public Long getTime() {
        return time;
    }

    public void setYear(int year) {
        initDateByJalali(year, month, day, hour, minute, second, millisecond);
    }

    /**
     * The result is not clamped. Month 12 day 31 in a common year is index 366, past its 365 days,
     * so the date becomes 2 Farvardin of the next year.
     */
    public void setMonth(int month) {
        initDateByJalali(year, month, day, hour, minute, second, millisecond);
    }

    public void setDay(int day) {
        initDateByJalali(year, month, day, hour, minute, second, millisecond);
    }

    public void setHour(int hour) {
        initDateByJalali(year, month, day, hour, minute, second, millisecond);
    }

    public void setMinute(int minute) {
        initDateByJalali(year, month, day, hour, minute, second, millisecond);
    }

    public void setSecond(int second) {
        initDateByJalali(year, month, day, hour, minute, second, millisecond);
    }

    /**
     * Negative counts work too: 1 Farvardin with addDay(-1) gives day 0, the last day of the
     * previous Esfand.
     */
    public void addDay(int days) {
        initDateByJalali(year, month, day + days, hour, minute, second, millisecond);
    }

    public Integer getMonthLength() {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return isLeap(year) ? 30 : 29;
    }

    /** 0 for Saturday through 6 for Friday. */
    public int dayOfWeek() {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(time);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so mod 7 gives Saturday 0 and
        // Friday 6.
        return local.get(Calendar.DAY_OF_WEEK) % 7;
    }

    public String dayName() {
        return DAY_NAMES[dayOfWeek()];
    }

    public String monthName() {
        return MONTH_NAMES[month - 1];
    }

    public PersianDate getStartOfDay() {
        return new PersianDate(year, month, day, 0, 0, 0, 0);
    }

    /** The gap to another date, whichever comes first, as {days, hours, minutes, seconds}. */
    public long[] untilToday(PersianDate date) {
        // Fractions of a second are dropped. A gap of 90061 seconds gives {1, 1, 1, 1}.
        long gap = Math.abs(date.getTime() - time) / 1000;
        return new long[]{gap / 86400, gap % 86400 / 3600, gap % 3600 / 60, gap % 60};
    }

    int getHour() {
        return hour;
    }

    int getMinute() {
        return minute;
    }
}
