/*
 * Runnable that closes the given language-and-calendar popup when run, for any code that accepts a
 * Runnable.
 */
package com.prirevo.tiklist.ui.popups.setting;

class DismissDialogTask implements Runnable {
    final PopLanguageAndCalendar popLanguageAndCalendar;

    DismissDialogTask(PopLanguageAndCalendar popLanguageAndCalendar) {
        this.popLanguageAndCalendar = popLanguageAndCalendar;
    }

    @Override
    public void run() {
        this.popLanguageAndCalendar.dismiss();
    }
}
