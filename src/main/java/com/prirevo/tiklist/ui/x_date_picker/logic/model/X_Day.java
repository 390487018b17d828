/*
 * Holds one calendar cell: its timestamp, day number, whether it belongs to the shown, previous or
 * next month, its today, holiday and weekend flags, and a status object. It can also hold the
 * TextView that shows it, and setSelected repaints that view with the picker's selected color or
 * with transparent.
 */
package com.prirevo.tiklist.ui.x_date_picker.logic.model;

import android.graphics.Color;
import android.widget.TextView;

import com.prirevo.tiklist.ui.x_date_picker.xDatePicker;

import lombok.Getter;
import lombok.Setter;

public final class X_Day {

    /**
     * Tells whether a cell is a day of the shown month or padding from the month before or after
     * it.
     */
    public enum MonthOfDayStatus {
        PreviousMonth,

        CurrentMonth,

        NextMonth,

    }

    @Getter
    @Setter
    private int parentId = -1;

    @Getter
    @Setter
    private TextView tv;

    @Getter
    @Setter
    private long dayTimestamp;

    @Getter
    @Setter
    private int title;

    @Getter
    @Setter
    private MonthOfDayStatus monthOfDayStatus = MonthOfDayStatus.CurrentMonth;

    @Getter
    @Setter
    private boolean isToday;

    @Getter
    @Setter
    private boolean isHoliday;

    @Getter
    @Setter
    private boolean isWeekend;

    private boolean isSelected;

    private X_DayStatus dayStatus = new X_DayStatus();

    public X_Day() {
    }

    public X_Day(int parentId, long dayTimestamp, int title, MonthOfDayStatus monthOfDayStatus, boolean isToday,
            boolean isHoliday, boolean isWeekend, X_DayStatus dayStatus) {
        this.parentId = parentId;
        this.dayTimestamp = dayTimestamp;
        this.title = title;
        this.monthOfDayStatus = monthOfDayStatus;
        this.isToday = isToday;
        this.isHoliday = isHoliday;
        this.isWeekend = isWeekend;
        // The default status object is replaced by whatever is passed, so it becomes null when the
        // caller passes null, as X_Page does for days with no entry in its status map.
        this.dayStatus = dayStatus;
    }

    //useful for updating current day status
    public final X_DayStatus getDayStatus() {
        return dayStatus;
    }

    public final void setDayStatus(X_DayStatus value) {
        dayStatus = value;
    }

    public void setSelected(boolean selectedValue) {
        // The view is repainted only when the value changes and a view is attached, but the flag
        // is stored in every case.
        if (isSelected != selectedValue) {
            if (tv != null)
                tv.setBackgroundColor(selectedValue ? xDatePicker.Companion.getXDatePicker().getSelectedColor() : Color.TRANSPARENT);
        }
        isSelected = selectedValue;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
