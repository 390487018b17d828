/*
 * Callback for clicks in the date picker, one method for a day cell and one for a month or year
 * entry.
 */
package com.prirevo.tiklist.ui.x_date_picker.logic.interfaces;

import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_Day;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_MonthAndYear;

public interface ComponentItemClickListener {
    void onDayClicked(X_Day dayItem);

    void onMonthOrYearClicked(X_MonthAndYear monthOrYearItem);
}
