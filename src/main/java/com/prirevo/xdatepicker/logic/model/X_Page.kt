/*
 * Builds the contents of one picker page in the Shamsi or Gregorian calendar: a grid of days for
 * one month, and a list of month or year entries. getMonthDays walks the month that contains
 * timestamp and pads it with days from the months before and after. It tags each cell with today,
 * holiday, weekend and status values read from the shared xDatePicker.xDatePicker settings and the
 * given map. getYearMonths steps a date across twelve months or years and asks the title helpers
 * for each label. refreshHashMap reapplies a status map to the cells left by the last getMonthDays
 * call, so it has nothing to update before that call.
 */
package com.prirevo.xdatepicker.logic.model

import com.prirevo.persiandate.PersianDate
import com.prirevo.xdatepicker.R
import com.prirevo.xdatepicker.xDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar

class X_Page(var idAsPosition: Int, var timestamp: Long, var calendarType: xDatePicker.CalendarType,var calendarViewType:xDatePicker.CalendarViewType) {
    /**
     * Grid cells, replaced as a whole by getMonthDays; in the Gregorian branch it holds 42
     * entries: previous-month days, then the month, then next-month days.
     */
    var allMonthDays = ArrayList<X_Day>()
    var monthsInYear = ArrayList<X_MonthAndYear>()
    /**
     * Status map from the latest getMonthDays or refreshHashMap call, keyed by the same day
     * timestamps the cells carry.
     */
    var dayStatusHashMap = LinkedHashMap<Long,X_DayStatus>()
    private val monthNameArray: Array<String>

    init {
        // Loaded once per page, so xDatePicker.appContext must already be set when a page is
        // built; entry 0 serves month 1.
        monthNameArray = xDatePicker.appContext.resources.getStringArray(R.array.month_name)
    }

    private fun generateMonthAndYearTitleInShamsi(pDate: PersianDate): String {
        val title: String
        // The view type is read from the shared picker instance, not from this page's
        // calendarViewType.
        title = when (xDatePicker.xDatePicker.calendarViewType) {
            xDatePicker.CalendarViewType.YearOnlyView -> {
                // String.format without a locale argument writes the digits in the default locale.
                String.format("%d", pDate.year)
            }
            xDatePicker.CalendarViewType.MonthOnlyView -> {
                // Months run from 1, so month 1 reads index 0.
                monthNameArray[pDate.month-1].toString()
            }
            xDatePicker.CalendarViewType.DayOnlyView -> {
                ""
            }
        }
        return title
    }

    private fun generateMonthAndYearTitleInGregorian(gDate: Calendar): String {
        // SimpleDateFormat() follows the default locale, so year digits and month names do too;
        // MMMM gives the full month name.
        val format = SimpleDateFormat()
        val title: String
        title = when (xDatePicker.xDatePicker.calendarViewType) {
            xDatePicker.CalendarViewType.YearOnlyView -> {
                format.applyPattern("yyyy")
                format.format(gDate.time)
            }
            xDatePicker.CalendarViewType.MonthOnlyView -> {
                format.applyPattern("MMMM")
                format.format(gDate.time)
            }
            xDatePicker.CalendarViewType.DayOnlyView  ->""
        }
        return title
    }

    /**
     * Cells are gathered in tempList and replace allMonthDays only once the grid is complete; the
     * given map is kept as this page's status map.
     */
    fun getMonthDays(dayStatusHashMap: LinkedHashMap<Long, X_DayStatus>): Unit {
        this.dayStatusHashMap = dayStatusHashMap
        var tempList: ArrayList<X_Day> = ArrayList()
        // Every cell carries this page's position as its id.
        val dayId = idAsPosition
        when (calendarType) {
            xDatePicker.CalendarType.Shamsi -> {
                var today: PersianDate = PersianDate()
                var pDate: PersianDate = PersianDate(timestamp)
                // Moving to day 1 at midnight makes the weekday offset and every later timestamp
                // refer to midnight of its day.
                pDate.initDateByJalali(pDate.year, pDate.month, 1, 0, 0, 0, 0)
                // Leading cells before day 1 are the weekday of day 1 minus the configured first
                // weekday, with 7 added if negative; e.g. 2 - 5 = -3 becomes 4.
                var preMonthDays: Int = pDate.dayOfWeek() - xDatePicker.xDatePicker.startWeek
                if (preMonthDays < 0) preMonthDays += 7 // idx of first week day
                for (i in 1..pDate.monthLength.toInt()) {
                    // A failure on one day is swallowed and that day is left out of the grid.
                    try {
                        pDate.setDay(i)
                        // The today flag compares year, month and day; holiday and status lookups
                        // need the exact midnight timestamp as key, and weekends are matched by
                        // weekday number.
                        tempList.add(
                            X_Day(
                                dayId, pDate.time, pDate.day, X_Day.MonthOfDayStatus.CurrentMonth,
                                ((pDate.year == today.year) && (pDate.month == today.month) && (pDate.day == today.day)),
                                xDatePicker.xDatePicker.holidays.contains(pDate.time),
                                xDatePicker.xDatePicker.weekends.contains(pDate.dayOfWeek()),
                                dayStatusHashMap.get(pDate.time)
                            )
                        )
                    } catch (e:Exception) { }
                }

                // handle prev month days
                if (pDate.month == 1) {
                    // Stepping back from month 1 crosses into month 12 of the previous year.
                    pDate.initDateByJalali(pDate.year - 1, 12, 1)
                    pDate.setDay(pDate.monthLength.toInt())
                } else
                    pDate.setMonth(pDate.month - 1)
                // Puts the date one day before the first leading cell, since the loop advances
                // before adding; e.g. a 31-day month with 3 leading cells starts at 28 and adds
                // 29, 30 and 31.
                pDate.setDay(pDate.monthLength.toInt() - preMonthDays)
                if (preMonthDays > 0) {
                    for (i in 0 until preMonthDays) {
                        pDate.addDay(1)
                        // Inserting at index i keeps the leading days in ascending order ahead of
                        // the month's own days.
                        tempList.add(
                            i,
                            X_Day(
                                dayId, pDate.time, pDate.day, X_Day.MonthOfDayStatus.PreviousMonth, false,
                                xDatePicker.xDatePicker.holidays.contains(pDate.time),
                                xDatePicker.xDatePicker.weekends.contains(pDate.dayOfWeek()),
                                dayStatusHashMap.get(pDate.time)
                            )
                        )
                    }
                }

                // handle next month days
                pDate.setMonth(pDate.month + 1)
                // From the last day of the current month, the first addDay lands on day 1 of the
                // next month.
                pDate.setDay(pDate.monthLength.toInt())
                // Trailing cells fill the grid up to 6 weeks of 7 days.
                val nextMonthDays = 42 - tempList.size
                for (i in 1..nextMonthDays) {
                    pDate.addDay(1)
                    tempList.add(
                        X_Day(
                            dayId, pDate.time, pDate.day, X_Day.MonthOfDayStatus.NextMonth, false,
                            xDatePicker.xDatePicker.holidays.contains(pDate.time),
                            xDatePicker.xDatePicker.weekends.contains(pDate.dayOfWeek()),
                            dayStatusHashMap.get(pDate.time)
                        )
                    )
                }
            }
            xDatePicker.CalendarType.Gregorian -> {
                val today = Calendar.getInstance()
                val gDate = Calendar.getInstance()
                gDate.setTimeInMillis(timestamp)
                // Clearing the time of day makes every cell timestamp midnight, so holiday and
                // status keys match only if stored the same way.
                gDate.set(Calendar.MILLISECOND, 0) // Reset the time
                gDate.set(Calendar.SECOND, 0)
                gDate.set(Calendar.MINUTE, 0)
                gDate.set(Calendar.HOUR_OF_DAY, 0)
                gDate.set(Calendar.DAY_OF_MONTH, 1) // Now go to the first day of the month
                // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); e.g. a month starting
                // on Sunday with startWeek 7 gives 1 - 7 = -6, which becomes 1 leading cell.
                var preMonthDays: Int = gDate.get(Calendar.DAY_OF_WEEK) - xDatePicker.xDatePicker.startWeek
                if (preMonthDays < 0) preMonthDays += 7 // idx of first week day
                val monthLeng = gDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                // After this loop gDate sits on the month's last day, which the previous-month
                // step below relies on.
                for (i in 1..monthLeng) {
                    gDate.set(Calendar.DAY_OF_MONTH, i)
                    tempList.add(
                        X_Day(
                            dayId, gDate.getTimeInMillis(), gDate.get(Calendar.DAY_OF_MONTH), X_Day.MonthOfDayStatus.CurrentMonth,(gDate.get(Calendar.YEAR) == today.get(Calendar.YEAR) && gDate.get(Calendar.MONTH) == today.get(Calendar.MONTH) && gDate.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)),
                            xDatePicker.xDatePicker.holidays.contains(gDate.getTimeInMillis()),
                            xDatePicker.xDatePicker.weekends.contains(gDate.get(Calendar.DAY_OF_WEEK)),
                            dayStatusHashMap.get(gDate.getTimeInMillis())
                        )
                    )
                }

                // handle prev month days
                gDate.add(Calendar.MONTH, -1)
                // Stepping back a month from the last day clamps it into the previous month; the
                // day is then set one before the first leading cell, e.g. a 30-day month with 2
                // leading cells gives 28, so 29 and 30 are added.
                gDate.set(Calendar.DAY_OF_MONTH, gDate.getActualMaximum(Calendar.DAY_OF_MONTH) - preMonthDays)
                if (preMonthDays > 0) {
                    for (i in 0 until preMonthDays) {
                        gDate.add(Calendar.DAY_OF_YEAR, 1)
                        tempList.add(
                            i,
                            X_Day(
                                dayId, gDate.getTimeInMillis(),
                                gDate.get(Calendar.DAY_OF_MONTH),
                                X_Day.MonthOfDayStatus.PreviousMonth, false,
                                xDatePicker.xDatePicker.holidays.contains(gDate.getTimeInMillis()),
                                xDatePicker.xDatePicker.weekends.contains(gDate.get(Calendar.DAY_OF_WEEK)),
                                dayStatusHashMap.get(gDate.getTimeInMillis())
                            )
                        )
                    }
                }

                // handle next month days
                gDate.add(Calendar.MONTH, 1)
                // The line above moves from the previous month's last day back into the current
                // month; jumping to its last day makes the loop start at day 1 of the next month.
                gDate.set(Calendar.DAY_OF_MONTH, gDate.getActualMaximum(Calendar.DAY_OF_MONTH))
                val nextMonthDays = 42 - tempList.size // 42 = 7 (days of week) * 6
                // E.g. a 30-day month with 4 leading cells leaves 8 trailing cells.
                for (i in 1..nextMonthDays) {
                    gDate.add(Calendar.DAY_OF_MONTH, 1)
                    tempList.add(
                        X_Day(
                            dayId,
                            gDate.getTimeInMillis(),
                            gDate.get(Calendar.DAY_OF_MONTH),
                            X_Day.MonthOfDayStatus.NextMonth, false,
                            xDatePicker.xDatePicker.holidays.contains(gDate.getTimeInMillis()),
                            xDatePicker.xDatePicker.weekends.contains(gDate.get(Calendar.DAY_OF_WEEK)),
                            dayStatusHashMap.get(gDate.getTimeInMillis())
                        )
                    )
                }
            }
        }
        allMonthDays = tempList
    }


    /**
     * Returns twelve entries without storing them: successive years after the timestamp's year in
     * YearOnlyView, or months 1 to 12 of its year in MonthOnlyView.
     */
    fun getYearMonths(): ArrayList<X_MonthAndYear> {
        var tempList: ArrayList<X_MonthAndYear> = ArrayList()
        var isCurrent = false

        when (calendarType) {
            xDatePicker.CalendarType.Shamsi -> {
                val today = PersianDate()
                val pDate = PersianDate(timestamp)
                // Starts from day 1 of the month, which exists in every month and year that
                // setMonth or setYear reaches.
                pDate.initDateByJalali(pDate.year, pDate.month, 1, 0, 0, 0, 0)

                for (i in 1..12) {
                    // A failure drops only that entry, so the Shamsi list can hold fewer than
                    // twelve.
                    try {
                        when (calendarViewType) {
                            xDatePicker.CalendarViewType.YearOnlyView -> {
                                // The year advances before the entry is added, so the first entry
                                // is the year after the timestamp's.
                                pDate.setYear(pDate.year + 1)
                                isCurrent=(pDate.year == today.year)
                            }
                            xDatePicker.CalendarViewType.MonthOnlyView -> {
                                // setMonth(i) walks months 1 to 12 within the same year.
                                pDate.setMonth(i)
                                isCurrent=(pDate.year == today.year) && (pDate.month == today.month)
                            }
                            else -> isCurrent = false
                        }
                        tempList.add(X_MonthAndYear(pDate.time, generateMonthAndYearTitleInShamsi(pDate),isCurrent))
                    } catch (e:Exception) { }
                }
            }

            xDatePicker.CalendarType.Gregorian -> {
                val today = Calendar.getInstance()
                val gDate = Calendar.getInstance()
                gDate.setTimeInMillis(timestamp)
                gDate.set(Calendar.MILLISECOND, 0) // Reset the time
                gDate.set(Calendar.SECOND, 0)
                gDate.set(Calendar.MINUTE, 0)
                gDate.set(Calendar.HOUR_OF_DAY, 0)

                for (i in 1..12) {
                    when (calendarViewType) {
                        xDatePicker.CalendarViewType.YearOnlyView -> {
                            // Advancing first makes the list start at the year after the
                            // timestamp's.
                            gDate.add(Calendar.YEAR, 1)
                            isCurrent=(gDate.get(Calendar.YEAR) == today.get(Calendar.YEAR))
                        }
                        xDatePicker.CalendarViewType.MonthOnlyView -> {
                            // Calendar.MONTH is zero-based
                            gDate.set(Calendar.DAY_OF_MONTH, 1)
                            // Day 1 is set before the month so the change never rolls over; from
                            // 31 January, setting February would otherwise land in March.
                            gDate.set(Calendar.MONTH, i - 1)
                            isCurrent= (gDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)) && (gDate.get(Calendar.MONTH) == today.get(Calendar.MONTH))
                        }
                        else -> isCurrent = false
                    }
                    // Each entry records midnight of its date, since the time fields were cleared
                    // above.
                    tempList.add(X_MonthAndYear(gDate.getTimeInMillis(), generateMonthAndYearTitleInGregorian(gDate),isCurrent))
                }
            }
        }
        return tempList
    }

    /**
     * Updates statuses of the existing cells without rebuilding the grid: cells whose timestamp is
     * in the new map get its value, and cells missing from it keep their previous status.
     */
    fun refreshHashMap(dayStatusHashMap: LinkedHashMap<Long, X_DayStatus>) {
        this.dayStatusHashMap = dayStatusHashMap
        allMonthDays.filter {
            dayStatusHashMap.get(it.dayTimestamp)!=null
        }.forEachIndexed { index, x_day ->
            x_day.dayStatus = dayStatusHashMap.get(x_day.dayTimestamp)
        }
    }
}
