/*
 * Builds a window of 241 pages centred on one date and lets a ViewPager2 page through them. The
 * title follows the page in view, the arrows step one page, and a tap on the title switches the
 * view type, which rebuilds the whole window around the shown date. init must run first: it sets
 * the calendar, week start, selected day and listener, then builds the day view. Day taps move the
 * selection across every built page and are passed on to the outer listener, while month or year
 * taps rebuild the window one level down. Each constructor call overwrites the static picker,
 * context and font that the companion hands out.
 */
package com.prirevo.tiklist.ui.x_date_picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.prirevo.persiandate.PersianDate;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.XDatePickerBinding;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.x_date_picker.adapters.ViewPagerAdapter;
import com.prirevo.tiklist.ui.x_date_picker.logic.interfaces.ComponentItemClickListener;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_Day;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_DayStatus;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_MonthAndYear;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_Page;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Calendar view paging months (days), years (months) or twelve-year spans (years), in the Shamsi
 * or Gregorian calendar. The shown picker is kept in the companion, where the pages and cells read
 * it. Tapping the title goes from days to months to years and back to days.
 */
public class xDatePicker extends FrameLayout implements ComponentItemClickListener {

    public static final Companion Companion = new Companion();
    /**
     * There are this many pages on each side of the centre, 241 in all. Paging therefore stops 120
     * months away in day view, 120 years away in month view and 120 twelve-year spans away in year
     * view.
     */
    private static final int PAGES_AROUND = 120;

    private static xDatePicker shown;
    private static Context appContext;
    private static Typeface itemsFont;
    /**
     * Set through the companion; the next setDayStatusHash then rebuilds the pages instead of only
     * redrawing them, and showPages clears it again.
     */
    private static boolean resetData;

    public enum CalendarType {Shamsi, Gregorian}

    public enum CalendarViewType {DayOnlyView, MonthOnlyView, YearOnlyView}

    private final XDatePickerBinding binding;
    private final ViewPagerAdapter adapter;
    private final ArrayList<Long> holidays = new ArrayList<>();
    // Friday: PersianDate.dayOfWeek() and Calendar.DAY_OF_WEEK both give it 6
    private final ArrayList<Integer> weekends = new ArrayList<>(Collections.singletonList(6));
    private final int selectedColor, tvColor;
    private LinkedHashMap<Long, X_DayStatus> dayStatusHash = new LinkedHashMap<>();
    private ArrayList<X_Page> pages = new ArrayList<>();
    private CalendarType calendarType = CalendarType.Shamsi;
    private CalendarViewType calendarViewType = CalendarViewType.DayOnlyView;
    // PersianDate.dayOfWeek() scale (0 = Saturday) for Shamsi, Calendar.DAY_OF_WEEK for Gregorian
    private int startWeek;
    /**
     * shownTimestamp holds the start of the page in view once showPages or onPageSelected has set
     * it. selectedDay is a day start compared against X_Day.getDayTimestamp, and it is 0 until
     * init runs.
     */
    private long shownTimestamp = System.currentTimeMillis(), selectedDay;
    private ComponentItemClickListener itemClickListener;

    public xDatePicker(Context context) {
        this(context, null);
    }

    public xDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Whichever picker was constructed last becomes the one the companion returns.
        shown = this;
        appContext = context.getApplicationContext();
        itemsFont = BaseAct.font;
        selectedColor = ContextCompat.getColor(context, R.color.x_date_picker_selected);
        tvColor = ContextCompat.getColor(context, R.color.x_date_picker_text);
        binding = XDatePickerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.Loading.setVisibility(GONE);
        // The adapter starts with the empty list; showPages hands it each new list through
        // switchBetweenCalendarViews.
        adapter = new ViewPagerAdapter(context, calendarViewType, pages);
        binding.DayViewPager.setAdapter(adapter);
        binding.DayViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position < pages.size()) {
                    shownTimestamp = pages.get(position).getTimestamp();
                    showTitle();
                }
            }
        });
        binding.LeftIcon.setOnClickListener(v -> movePage(-1));
        binding.RightIcon.setOnClickListener(v -> movePage(1));
        binding.TitleTxtV.setOnClickListener(v -> switchView());
        binding.MonthAndYearArrow.setOnClickListener(v -> switchView());
    }

    /**
     * Shows the month of selectedDay with that day selected. startWeek is a Settings.WeekDays
     * value (0 = Saturday).
     */
    public void init(CalendarType calendarType, int startWeek, long selectedDay, ComponentItemClickListener itemClickListener) {
        this.calendarType = calendarType;
        // Saturday is 0 on the settings scale but Calendar.SATURDAY, 7, on the Gregorian one;
        // every other value is kept as it is.
        this.startWeek = calendarType == CalendarType.Gregorian && startWeek == 0 ? Calendar.SATURDAY : startWeek;
        this.selectedDay = selectedDay;
        this.itemClickListener = itemClickListener;
        String[] names = getResources().getStringArray(R.array.x_date_picker_week_days);
        binding.WeekDaysContainer.removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView day = new TextView(getContext());
            day.setGravity(Gravity.CENTER);
            day.setTypeface(itemsFont);
            day.setTextColor(tvColor);
            // Labels rotate from startWeek: with 2 the row reads names[2] to names[6], then
            // names[0] and names[1], and with 7 it starts at names[0].
            day.setText(names[(this.startWeek + i) % 7]);
            binding.WeekDaysContainer.addView(day, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        showPages(CalendarViewType.DayOnlyView, selectedDay);
    }

    /** Statuses by day start; the cells draw their bullets from it. */
    public void setDayStatusHash(LinkedHashMap<Long, X_DayStatus> dayStatusHash) {
        this.dayStatusHash = dayStatusHash;
        // A pending reset rebuilds around the page in view and keeps the view type; otherwise the
        // existing pages just redraw with the new map.
        if (resetData) showPages(calendarViewType, shownTimestamp);
        else adapter.notifyDataSetChanged();
    }

    private void showPages(CalendarViewType viewType, long timestamp) {
        // Cleared first, since this call is the rebuild the flag asked for.
        resetData = false;
        // Set before the loop because pageStart reads it to pick the page span.
        calendarViewType = viewType;
        shownTimestamp = timestamp;
        pages = new ArrayList<>();
        // Positions run from 0 to 240, and position 120 is the page holding timestamp.
        for (int i = -PAGES_AROUND; i <= PAGES_AROUND; i++)
            pages.add(new X_Page(i + PAGES_AROUND, pageStart(timestamp, i), calendarType, viewType));
        if (viewType == CalendarViewType.DayOnlyView) {
            // built here rather than by the adapter, so the selected day shows at once
            X_Page page = pages.get(PAGES_AROUND);
            page.getMonthDays(dayStatusHash);
            // Only the centre page's days are marked here.
            for (X_Day day : page.getAllMonthDays()) day.setSelected(day.getDayTimestamp() == selectedDay);
        }
        adapter.switchBetweenCalendarViews(viewType, pages);
        // Passing false jumps to the centre page without animating across the others.
        binding.DayViewPager.setCurrentItem(PAGES_AROUND, false);
        // Stores the page start rather than the raw timestamp, which is the same kind of value
        // onPageSelected writes.
        shownTimestamp = pages.get(PAGES_AROUND).getTimestamp();
        showTitle();
    }

    /**
     * Start of the page offset pages from the one holding timestamp: the 1st of a month, 1 January
     * (Farvardin) of a year, or of the year before a twelve-year span, as X_Page expects.
     */
    private long pageStart(long timestamp, int offset) {
        // Months to move from the base month: the offset itself in day view, whole years in month
        // view, and in year view a twelve-year step backed off six years so the centre span
        // surrounds the base year. Example for a Shamsi date in 1402 in year view: offset 0 gives
        // 12 * (0 - 6) = -72 months, Farvardin 1396, titled 1397 - 1408. Offset 1 gives +72
        // months, Farvardin 1408.
        int months = calendarViewType == CalendarViewType.DayOnlyView ? offset
                : calendarViewType == CalendarViewType.MonthOnlyView ? 12 * offset : 12 * (12 * offset - 6);
        // Month and year views count from the first month of the year, while the day view counts
        // from the timestamp's own month.
        boolean firstMonth = calendarViewType != CalendarViewType.DayOnlyView;
        if (calendarType == CalendarType.Shamsi) {
            PersianDate date = new PersianDate(timestamp);
            // Day 1 at midnight of the chosen month, in the Shamsi calendar.
            date.initDateByJalali(date.getYear(), (firstMonth ? 1 : date.getMonth()) + months, 1, 0, 0, 0, 0);
            return date.getTime();
        }
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(timestamp);
        // Calendar counts months from 0, so 0 is January.
        if (firstMonth) date.set(Calendar.MONTH, 0);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        // add carries over into the year, so January plus -72 months is January six years earlier.
        date.add(Calendar.MONTH, months);
        return date.getTimeInMillis();
    }

    private void showTitle() {
        int year, month;
        if (calendarType == CalendarType.Shamsi) {
            PersianDate date = new PersianDate(shownTimestamp);
            year = date.getYear();
            month = date.getMonth();
        } else {
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(shownTimestamp);
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH) + 1;
        }
        String title;
        switch (calendarViewType) {
            case DayOnlyView:
                // getMonth is 1-based here, hence month - 1 into the Shamsi name array. Gregorian
                // titles take the locale's own month names.
                title = calendarType == CalendarType.Shamsi
                        ? String.format(Locale.getDefault(), "%s %d", getResources().getStringArray(R.array.monthName_shamsi)[month - 1], year)
                        : new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date(shownTimestamp));
                break;
            case MonthOnlyView:
                title = String.format(Locale.getDefault(), "%d", year);
                break;
            default:
                // Year pages start the year before their span, as pageStart sets them, so the
                // title reads year + 1 to year + 12.
                title = String.format(Locale.getDefault(), "%d - %d", year + 1, year + 12);
        }
        binding.TitleTxtV.setText(title);
    }

    /** by is -1 for the page shown on the left, which is the next one right to left. */
    private void movePage(int by) {
        // ViewPager2 mirrors its page order in a right-to-left layout, so the step is negated to
        // keep each arrow moving toward its own side.
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) by = -by;
        // ViewPager2 clamps the index to the page range, so the arrows stop at the first and last
        // page.
        binding.DayViewPager.setCurrentItem(binding.DayViewPager.getCurrentItem() + by);
    }

    private void switchView() {
        switch (calendarViewType) {
            case DayOnlyView:
                // Days lead to months and months to years, each rebuilt around the page in view.
                showPages(CalendarViewType.MonthOnlyView, shownTimestamp);
                break;
            case MonthOnlyView:
                showPages(CalendarViewType.YearOnlyView, shownTimestamp);
                break;
            default:
                // Leaving the year view returns to the month of selectedDay, not to the span in
                // view.
                showPages(CalendarViewType.DayOnlyView, selectedDay);
        }
    }

    @Override
    public void onDayClicked(X_Day dayItem) {
        selectedDay = dayItem.getDayTimestamp();
        // The selection is reset by timestamp on every built page; the tapped item is skipped and
        // left as it is.
        for (X_Page page : pages)
            for (X_Day day : page.getAllMonthDays())
                if (day != dayItem) day.setSelected(day.getDayTimestamp() == selectedDay);
        adapter.notifyDataSetChanged();
        // The outer listener is optional and is told only after the picker's own state has
        // changed.
        if (itemClickListener != null) itemClickListener.onDayClicked(dayItem);
    }

    /** A month opens its days, a year its months. */
    @Override
    public void onMonthOrYearClicked(X_MonthAndYear monthOrYearItem) {
        // The new pages centre on the tapped item's timestamp; selectedDay is left as it was.
        showPages(calendarViewType == CalendarViewType.YearOnlyView ? CalendarViewType.MonthOnlyView : CalendarViewType.DayOnlyView, monthOrYearItem.getTimestamp());
        if (itemClickListener != null) itemClickListener.onMonthOrYearClicked(monthOrYearItem);
    }

    public CalendarViewType getCalendarViewType() {
        return calendarViewType;
    }

    public int getStartWeek() {
        return startWeek;
    }

    /**
     * The live list is returned, not a copy, and the same holds for getWeekends.
     */
    public ArrayList<Long> getHolidays() {
        return holidays;
    }

    public ArrayList<Integer> getWeekends() {
        return weekends;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getTvColor() {
        return tvColor;
    }

    public LinkedHashMap<Long, X_DayStatus> getDayStatusHash() {
        return dayStatusHash;
    }

    public static final class Companion {
        private Companion() {
        }

        public xDatePicker getXDatePicker() {
            return shown;
        }

        public Context getAppContext() {
            return appContext;
        }

        public Typeface getItemsFont() {
            return itemsFont;
        }

        /** The shown picker builds its pages anew at its next status update. */
        public void setResetData(boolean reset) {
            resetData = reset;
        }
    }
}
