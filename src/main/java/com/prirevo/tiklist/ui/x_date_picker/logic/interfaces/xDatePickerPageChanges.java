package com.prirevo.tiklist.ui.x_date_picker.logic.interfaces;

// Interface for callback on calendar page change
public interface xDatePickerPageChanges {
    /**
     * Reports the new page position together with a timestamp that falls inside that page.
     */
    public void OnPageChanged(int position, long timestamp);
}
