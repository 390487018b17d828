/*
 * Counts the whole months between two instants on the Jalali calendar, optionally ignoring the
 * time of day. The main method takes the millisecond gap, turns it into days, then takes off whole
 * years and then whole months by comparing the days against spans that two helpers measure forward
 * from the earlier date.
 */
package com.prirevo.tiklist.ui.x_date_picker.logic.utils;

import com.prirevo.persiandate.PersianDate;

public class xCalendar {

    private static final int oneDay = 86400000;

    public static int calculatePersianDiff(Long fromDate, long toDate, boolean isPersian, boolean considersTime) {

        PersianDate start = fromDate == null ? new PersianDate() : new PersianDate(fromDate);
        PersianDate end = new PersianDate(toDate);

        if (!considersTime) {
            start.initDateByJalali(start.getYear(), start.getMonth(), start.getDay(), 0, 0, 0, 0);
            end.initDateByJalali(end.getYear(), end.getMonth(), end.getDay(), 0, 0, 0, 0);
        }

        int invert = 0;
        long diff = end.getTime() - start.getTime();

        if (diff < 0) {
            invert = 1;
        }

        // Integer division truncates toward zero before abs, so a gap of minus 1.5 days yields 1.
        long days = Math.abs(diff / oneDay);

        // Count forward from the earlier of the two dates
        PersianDate anchorDate = invert == 1 ? end : start;

        long yearLength = getDaysToYearsForward(anchorDate, 1);
        long years = 0;
        long months = 0;

        if (days >= yearLength) {
            int i;
            // Finds the largest year count whose span still fits: with spans 365, 730 and 1095 and
            // 800 days, the loop stops at i = 3, giving 2 years and 70 days left.
            for (i = 2; days >= getDaysToYearsForward(anchorDate, i); i++)
                ;
            years = i - 1;
            days -= getDaysToYearsForward(anchorDate, (int) years);
        }

        if (days >= getDaysToMonthsForward(anchorDate, 1)) {
            int i;
            for (i = 2; days >= getDaysToMonthsForward(anchorDate, i); i++)
                ;
            months = i - 1;
            days -= getDaysToMonthsForward(anchorDate, (int) months);
        }


        // Leftover days are dropped, so 2 years and 3 months give 27.
        return (int) (years * 12 + months);
    }

    private static long getDaysToMonthsForward(PersianDate anchorDate, int cycle) {
        int anchorDay = anchorDate.getDay();
        int anchorMonth = anchorDate.getMonth();
        int anchorYear = anchorDate.getYear();

        int monthCal = anchorMonth + cycle;
        // Month 11 with cycle 3 gives monthCal 14, year plus 1 and month 2; a remainder of 0 is
        // passed on as month 12.
        int year = anchorYear + (monthCal - 1) / 12;
        int month = monthCal % 12;

        long[] diffs = anchorDate.untilToday(new PersianDate(year, month != 0 ? month : 12, anchorDay, 0, 0, 0, 0));

        long[] d1 = diffs;

        if (d1[1] > 12)
            d1[0] += 1;
        return d1[0];
    }

    private static long getDaysToYearsForward(PersianDate anchorDate, int cycle) {
        long[] diffs = anchorDate.untilToday(new PersianDate(anchorDate.getYear() + cycle, anchorDate.getMonth(), anchorDate.getDay(), 0, 0, 0, 0));

        if (diffs[1] > 12)
            diffs[0] += 1;
        return diffs[0];
    }

}
