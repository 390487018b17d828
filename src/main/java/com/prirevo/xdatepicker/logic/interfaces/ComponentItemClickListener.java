/*
 * Click callback contract: one method receives the clicked X_MonthAndYear item, the other the
 * clicked X_Day.
 */
package com.prirevo.xdatepicker.logic.interfaces;

import com.prirevo.xdatepicker.logic.model.X_Day;
import com.prirevo.xdatepicker.logic.model.X_MonthAndYear;

public interface ComponentItemClickListener {
    void onMonthOrYearClicked(X_MonthAndYear month);

    void onDayClicked(X_Day day);
}
