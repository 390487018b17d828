package com.prirevo.tiklist.ui.x_date_picker.logic.model;

import lombok.Getter;
import lombok.Setter;

/**
 * multi purpose class,
 * for showing list of months and years in wee or full form
 */
@Setter
@Getter
public final class X_MonthAndYear {

    /**
     * Start point of the month or year this item stands for.
     */
    private long timestamp;
    private String title = "";

    private boolean isCurrent;

    private boolean isSelected;

    public X_MonthAndYear() {
    }

    public X_MonthAndYear(long timestamp, String title, boolean isCurrent) {
        this.timestamp = timestamp;
        this.title = title;
        this.isCurrent = isCurrent;
    }
}
