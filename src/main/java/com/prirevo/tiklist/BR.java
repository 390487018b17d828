/*
 * Assigns each named property a distinct int identifier, numbered consecutively from 0 to 32 with
 * no gaps; the class holds only these constants and no state or methods.
 */
package com.prirevo.tiklist;

public class BR {
  /**
   * Zero is taken by _all, so the named properties start at 1.
   */
  public static final int _all = 0;

  /**
   * The values follow sorted name order, with capitalised Task ahead of all the lowercase names.
   */
  public static final int Task = 1;

  public static final int accountAct = 2;

  public static final int childsCount = 3;

  public static final int color = 4;

  public static final int dueDate = 5;

  public static final int isEdit = 6;

  public static final int item = 7;

  public static final int itemIsRepeatItem = 8;

  public static final int lastBackupText = 9;

  public static final int list = 10;

  public static final int mainAct = 11;

  public static final int parentTitle = 12;

  public static final int pinAct = 13;

  public static final int popAddTask = 14;

  public static final int popAppData = 15;

  public static final int popDatePicker = 16;

  public static final int popLanguageAndCalendar = 17;

  public static final int popNotification = 18;

  public static final int popNotificationSetting = 19;

  public static final int popNotificationTimePicker = 20;

  public static final int popSupport = 21;

  public static final int popTheme = 22;

  public static final int popTimePicker = 23;

  public static final int previewReminderDatesItm = 24;

  public static final int priority = 25;

  public static final int reminder = 26;

  public static final int repeat = 27;

  public static final int repeatEnd = 28;

  public static final int setting = 29;

  public static final int settingFrg = 30;

  public static final int settings = 31;

  /**
   * title holds the highest value, 32, so an array indexed by these identifiers would need 33
   * slots.
   */
  public static final int title = 32;
}
