/*
 * Maps layout resources to the binding classes built from their inflated views. It also maps tag
 * strings back to layout ids, and numeric binding ids to names. getDataBinder first turns an
 * R.layout id into a local index from 1 to 36 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the expected "layout/<name>_0" string before constructing the
 * matching binding. getLayoutId reverses the tag step through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every table is static, filled once in a static
 * initializer and only read afterwards.
 */
package com.prirevo.tiklist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.databinding.ActAccountBindingImpl;
import com.prirevo.tiklist.databinding.ActGoogleDriveBackupBindingImpl;
import com.prirevo.tiklist.databinding.ActGoogleMapBindingImpl;
import com.prirevo.tiklist.databinding.ActMainBindingImpl;
import com.prirevo.tiklist.databinding.ActPinBindingImpl;
import com.prirevo.tiklist.databinding.ActRecoveryBindingImpl;
import com.prirevo.tiklist.databinding.BtmTaskPreviewBindingImpl;
import com.prirevo.tiklist.databinding.DlgGlobalSlcItemBindingImpl;
import com.prirevo.tiklist.databinding.DlgInputGlobalBindingImpl;
import com.prirevo.tiklist.databinding.FrgItemsListBindingImpl;
import com.prirevo.tiklist.databinding.FrgListsBindingImpl;
import com.prirevo.tiklist.databinding.FrgSettingBindingImpl;
import com.prirevo.tiklist.databinding.ItmListsChildBindingImpl;
import com.prirevo.tiklist.databinding.ItmListsParentBindingImpl;
import com.prirevo.tiklist.databinding.ItmPageDayBindingImpl;
import com.prirevo.tiklist.databinding.ItmPageMonthYearBindingImpl;
import com.prirevo.tiklist.databinding.ItmPreviewReminderDatesBindingImpl;
import com.prirevo.tiklist.databinding.ItmRecoveryBindingImpl;
import com.prirevo.tiklist.databinding.ItmSlcGlobalBindingImpl;
import com.prirevo.tiklist.databinding.ItmTaskBindingImpl;
import com.prirevo.tiklist.databinding.PopAddTaskBindingImpl;
import com.prirevo.tiklist.databinding.PopAdvancedSearchBindingImpl;
import com.prirevo.tiklist.databinding.PopAppDataBindingImpl;
import com.prirevo.tiklist.databinding.PopDatePickerBindingImpl;
import com.prirevo.tiklist.databinding.PopGoogleDriveProgressBindingImpl;
import com.prirevo.tiklist.databinding.PopLanguageAndCalendarBindingImpl;
import com.prirevo.tiklist.databinding.PopNotificationBindingImpl;
import com.prirevo.tiklist.databinding.PopNotificationSettingBindingImpl;
import com.prirevo.tiklist.databinding.PopNotificationTimePickerBindingImpl;
import com.prirevo.tiklist.databinding.PopOptionsBindingImpl;
import com.prirevo.tiklist.databinding.PopQuickAddTaskBindingImpl;
import com.prirevo.tiklist.databinding.PopResizeImageProgressBindingImpl;
import com.prirevo.tiklist.databinding.PopSupportBindingImpl;
import com.prirevo.tiklist.databinding.PopThemeBindingImpl;
import com.prirevo.tiklist.databinding.PopTimePickerBindingImpl;
import com.prirevo.tiklist.databinding.XDatePickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here must stay in step across four places: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Without the lookup entry getDataBinder returns null for that layout.
 * Without the switch case it also returns null. Without the tag entry getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 and run without gaps to 36. 0 is the value SparseIntArray.get returns
   * for an absent key, and getDataBinder treats only values above 0 as known layouts.
   */
  private static final int LAYOUT_ACTACCOUNT = 1;

  private static final int LAYOUT_ACTGOOGLEDRIVEBACKUP = 2;

  private static final int LAYOUT_ACTGOOGLEMAP = 3;

  private static final int LAYOUT_ACTMAIN = 4;

  private static final int LAYOUT_ACTPIN = 5;

  private static final int LAYOUT_ACTRECOVERY = 6;

  private static final int LAYOUT_BTMTASKPREVIEW = 7;

  private static final int LAYOUT_DLGGLOBALSLCITEM = 8;

  private static final int LAYOUT_DLGINPUTGLOBAL = 9;

  private static final int LAYOUT_FRGITEMSLIST = 10;

  private static final int LAYOUT_FRGLISTS = 11;

  private static final int LAYOUT_FRGSETTING = 12;

  private static final int LAYOUT_ITMLISTSCHILD = 13;

  private static final int LAYOUT_ITMLISTSPARENT = 14;

  private static final int LAYOUT_ITMPAGEDAY = 15;

  private static final int LAYOUT_ITMPAGEMONTHYEAR = 16;

  private static final int LAYOUT_ITMPREVIEWREMINDERDATES = 17;

  private static final int LAYOUT_ITMRECOVERY = 18;

  private static final int LAYOUT_ITMSLCGLOBAL = 19;

  private static final int LAYOUT_ITMTASK = 20;

  private static final int LAYOUT_POPADDTASK = 21;

  private static final int LAYOUT_POPADVANCEDSEARCH = 22;

  private static final int LAYOUT_POPAPPDATA = 23;

  private static final int LAYOUT_POPDATEPICKER = 24;

  private static final int LAYOUT_POPGOOGLEDRIVEPROGRESS = 25;

  private static final int LAYOUT_POPLANGUAGEANDCALENDAR = 26;

  private static final int LAYOUT_POPNOTIFICATION = 27;

  private static final int LAYOUT_POPNOTIFICATIONSETTING = 28;

  private static final int LAYOUT_POPNOTIFICATIONTIMEPICKER = 29;

  private static final int LAYOUT_POPOPTIONS = 30;

  private static final int LAYOUT_POPQUICKADDTASK = 31;

  private static final int LAYOUT_POPRESIZEIMAGEPROGRESS = 32;

  private static final int LAYOUT_POPSUPPORT = 33;

  private static final int LAYOUT_POPTHEME = 34;

  private static final int LAYOUT_POPTIMEPICKER = 35;

  /**
   * The highest index, 36, equals the initial capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_XDATEPICKER = 36;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The capacity of 36
   * matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.act_account, LAYOUT_ACTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.act_google_drive_backup, LAYOUT_ACTGOOGLEDRIVEBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.act_google_map, LAYOUT_ACTGOOGLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.act_pin, LAYOUT_ACTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.act_recovery, LAYOUT_ACTRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.btm_task_preview, LAYOUT_BTMTASKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.dlg_global_slc_item, LAYOUT_DLGGLOBALSLCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.dlg_input_global, LAYOUT_DLGINPUTGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.frg_items_list, LAYOUT_FRGITEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.frg_lists, LAYOUT_FRGLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.frg_setting, LAYOUT_FRGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.itm_lists_child, LAYOUT_ITMLISTSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.itm_lists_parent, LAYOUT_ITMLISTSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.itm_page_day, LAYOUT_ITMPAGEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.itm_page_month_year, LAYOUT_ITMPAGEMONTHYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.itm_preview_reminder_dates, LAYOUT_ITMPREVIEWREMINDERDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.itm_recovery, LAYOUT_ITMRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.itm_slc_global, LAYOUT_ITMSLCGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.itm_task, LAYOUT_ITMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_add_task, LAYOUT_POPADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_advanced_search, LAYOUT_POPADVANCEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_app_data, LAYOUT_POPAPPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_date_picker, LAYOUT_POPDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_google_drive_progress, LAYOUT_POPGOOGLEDRIVEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_language_and_calendar, LAYOUT_POPLANGUAGEANDCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_notification, LAYOUT_POPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_notification_setting, LAYOUT_POPNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_notification_time_picker, LAYOUT_POPNOTIFICATIONTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_options, LAYOUT_POPOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_quick_add_task, LAYOUT_POPQUICKADDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_resize_image_progress, LAYOUT_POPRESIZEIMAGEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_support, LAYOUT_POPSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_theme, LAYOUT_POPTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.pop_time_picker, LAYOUT_POPTIMEPICKER);
    // Each of the 36 layouts gets exactly one entry. A resource id put twice would keep only the
    // later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prirevo.tiklist.R.layout.x_date_picker, LAYOUT_XDATEPICKER);
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.act_pin maps to
   * index 5, and a view tagged "layout/act_pin_0" yields an ActPinBindingImpl. A view tagged
   * "layout/act_main_0" instead throws IllegalArgumentException. An id absent from the table
   * returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For an id not in the table SparseIntArray.get yields 0, and the test below then skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view passed with an unknown layout
      // id still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag fails here instead of reaching the switch.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string, so the layout id alone never selects a
      // binding; the id and the tag must agree. Because equals is called on the String literal, a
      // tag that is not a String fails the match and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTACCOUNT: {
          if ("layout/act_account_0".equals(tag)) {
            return new ActAccountBindingImpl(bindingComponent, view);
          }
          // Reached for a tag naming another layout or carrying a suffix other than _0. The
          // message includes the received tag.
          throw new IllegalArgumentException("The tag for act_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGOOGLEDRIVEBACKUP: {
          if ("layout/act_google_drive_backup_0".equals(tag)) {
            return new ActGoogleDriveBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_google_drive_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGOOGLEMAP: {
          if ("layout/act_google_map_0".equals(tag)) {
            return new ActGoogleMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_google_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPIN: {
          if ("layout/act_pin_0".equals(tag)) {
            return new ActPinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRECOVERY: {
          if ("layout/act_recovery_0".equals(tag)) {
            return new ActRecoveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_BTMTASKPREVIEW: {
          if ("layout/btm_task_preview_0".equals(tag)) {
            return new BtmTaskPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for btm_task_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGGLOBALSLCITEM: {
          if ("layout/dlg_global_slc_item_0".equals(tag)) {
            return new DlgGlobalSlcItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_global_slc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGINPUTGLOBAL: {
          if ("layout/dlg_input_global_0".equals(tag)) {
            return new DlgInputGlobalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dlg_input_global is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGITEMSLIST: {
          if ("layout/frg_items_list_0".equals(tag)) {
            return new FrgItemsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frg_items_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGLISTS: {
          if ("layout/frg_lists_0".equals(tag)) {
            return new FrgListsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frg_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSETTING: {
          if ("layout/frg_setting_0".equals(tag)) {
            return new FrgSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frg_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMLISTSCHILD: {
          if ("layout/itm_lists_child_0".equals(tag)) {
            return new ItmListsChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itm_lists_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMLISTSPARENT: {
          if ("layout/itm_lists_parent_0".equals(tag)) {
            return new ItmListsParentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itm_lists_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMPAGEDAY: {
          if ("layout/itm_page_day_0".equals(tag)) {
            return new ItmPageDayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itm_page_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMPAGEMONTHYEAR: {
          if ("layout/itm_page_month_year_0".equals(tag)) {
            return new ItmPageMonthYearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itm_page_month_year is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMPREVIEWREMINDERDATES: {
          if ("layout/itm_preview_reminder_dates_0".equals(tag)) {
            return new ItmPreviewReminderDatesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itm_preview_reminder_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMRECOVERY: {
          if ("layout/itm_recovery_0".equals(tag)) {
            return new ItmRecoveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itm_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMSLCGLOBAL: {
          if ("layout/itm_slc_global_0".equals(tag)) {
            return new ItmSlcGlobalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itm_slc_global is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMTASK: {
          if ("layout/itm_task_0".equals(tag)) {
            return new ItmTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for itm_task is invalid. Received: " + tag);
        }
        // Cases follow the same order as the LAYOUT_ constants, one per index, each pairing one
        // tag string with one binding class.
        case  LAYOUT_POPADDTASK: {
          if ("layout/pop_add_task_0".equals(tag)) {
            return new PopAddTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_add_task is invalid. Received: " + tag);
        }
        case  LAYOUT_POPADVANCEDSEARCH: {
          if ("layout/pop_advanced_search_0".equals(tag)) {
            return new PopAdvancedSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_advanced_search is invalid. Received: " + tag);
        }
        case  LAYOUT_POPAPPDATA: {
          if ("layout/pop_app_data_0".equals(tag)) {
            return new PopAppDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_app_data is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDATEPICKER: {
          if ("layout/pop_date_picker_0".equals(tag)) {
            return new PopDatePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGOOGLEDRIVEPROGRESS: {
          if ("layout/pop_google_drive_progress_0".equals(tag)) {
            return new PopGoogleDriveProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_google_drive_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_POPLANGUAGEANDCALENDAR: {
          if ("layout/pop_language_and_calendar_0".equals(tag)) {
            return new PopLanguageAndCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_language_and_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNOTIFICATION: {
          if ("layout/pop_notification_0".equals(tag)) {
            return new PopNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNOTIFICATIONSETTING: {
          if ("layout/pop_notification_setting_0".equals(tag)) {
            return new PopNotificationSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_POPNOTIFICATIONTIMEPICKER: {
          if ("layout/pop_notification_time_picker_0".equals(tag)) {
            return new PopNotificationTimePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_notification_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_POPOPTIONS: {
          if ("layout/pop_options_0".equals(tag)) {
            return new PopOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_options is invalid. Received: " + tag);
        }
        case  LAYOUT_POPQUICKADDTASK: {
          if ("layout/pop_quick_add_task_0".equals(tag)) {
            return new PopQuickAddTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_quick_add_task is invalid. Received: " + tag);
        }
        case  LAYOUT_POPRESIZEIMAGEPROGRESS: {
          if ("layout/pop_resize_image_progress_0".equals(tag)) {
            return new PopResizeImageProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_resize_image_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSUPPORT: {
          if ("layout/pop_support_0".equals(tag)) {
            return new PopSupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_support is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTHEME: {
          if ("layout/pop_theme_0".equals(tag)) {
            return new PopThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_POPTIMEPICKER: {
          if ("layout/pop_time_picker_0".equals(tag)) {
            return new PopTimePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_time_picker is invalid. Received: " + tag);
        }
        // Every index from 1 to 36 has a case. So once localizedLayoutId is positive, the method
        // either returns a binding or throws.
        case  LAYOUT_XDATEPICKER: {
          if ("layout/x_date_picker_0".equals(tag)) {
            return new XDatePickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for x_date_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Builds a binding from several root views. A null or empty array returns null. For a known
   * layout the first view's tag must be non-null. Apart from that exception, the method returns
   * null for every layout, because no layout has a branch here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Keeps views[0] below from failing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 again meaning the layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Names other mappers to consult besides this one. Here the list holds a single mapper from the
   * base adapters library, so the list is sized for one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class shares this class's simple name but lives in another
    // package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverses the tag checks in getDataBinder, turning a tag such as "layout/pop_theme_0" into
   * R.layout.pop_theme. A null tag, or any string not in the table such as "layout/pop_theme_1",
   * yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Gives the same 0 that a missed lookup would, without touching the map.
    if (tag == null) {
      return 0;
    }
    // Matches the exact string, case and whitespace included, so a tag with extra spaces gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding id to its name, for example 7 to "item". An id without an entry, such
   * as a negative one or one above 32, returns null, and callers must handle that result.
   */
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first touches sKeys. Under
   * Java's rules a nested class is initialized on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 33 matches the 33 entries, ids 0 through 32.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(1, "Task");
      // Id 0 is named "_all". Entries are put in the order of their names rather than their ids,
      // which does not matter because SparseArray keeps its keys sorted.
      sKeys.put(0, "_all");
      sKeys.put(2, "accountAct");
      sKeys.put(3, "childsCount");
      sKeys.put(4, "color");
      sKeys.put(5, "dueDate");
      sKeys.put(6, "isEdit");
      sKeys.put(7, "item");
      sKeys.put(8, "itemIsRepeatItem");
      sKeys.put(9, "lastBackupText");
      sKeys.put(10, "list");
      sKeys.put(11, "mainAct");
      sKeys.put(12, "parentTitle");
      sKeys.put(13, "pinAct");
      sKeys.put(14, "popAddTask");
      sKeys.put(15, "popAppData");
      sKeys.put(16, "popDatePicker");
      sKeys.put(17, "popLanguageAndCalendar");
      sKeys.put(18, "popNotification");
      sKeys.put(19, "popNotificationSetting");
      sKeys.put(20, "popNotificationTimePicker");
      sKeys.put(21, "popSupport");
      sKeys.put(22, "popTheme");
      sKeys.put(23, "popTimePicker");
      sKeys.put(24, "previewReminderDatesItm");
      sKeys.put(25, "priority");
      sKeys.put(26, "reminder");
      sKeys.put(27, "repeat");
      sKeys.put(28, "repeatEnd");
      sKeys.put(29, "setting");
      sKeys.put(30, "settingFrg");
      sKeys.put(31, "settings");
      // Id 32, "title", is the largest key, so the ids run from 0 to 32 with no gaps.
      sKeys.put(32, "title");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is initialized
   * only on first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, including the "layout/" prefix and the "_0" suffix, and sized
     * for its 36 entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each tag string here must match, character for character, the literal compared in the
      // corresponding getDataBinder case. Otherwise getLayoutId and getDataBinder would disagree
      // about the same view.
      sKeys.put("layout/act_account_0", com.prirevo.tiklist.R.layout.act_account);
      sKeys.put("layout/act_google_drive_backup_0", com.prirevo.tiklist.R.layout.act_google_drive_backup);
      sKeys.put("layout/act_google_map_0", com.prirevo.tiklist.R.layout.act_google_map);
      sKeys.put("layout/act_main_0", com.prirevo.tiklist.R.layout.act_main);
      sKeys.put("layout/act_pin_0", com.prirevo.tiklist.R.layout.act_pin);
      sKeys.put("layout/act_recovery_0", com.prirevo.tiklist.R.layout.act_recovery);
      sKeys.put("layout/btm_task_preview_0", com.prirevo.tiklist.R.layout.btm_task_preview);
      sKeys.put("layout/dlg_global_slc_item_0", com.prirevo.tiklist.R.layout.dlg_global_slc_item);
      sKeys.put("layout/dlg_input_global_0", com.prirevo.tiklist.R.layout.dlg_input_global);
      sKeys.put("layout/frg_items_list_0", com.prirevo.tiklist.R.layout.frg_items_list);
      sKeys.put("layout/frg_lists_0", com.prirevo.tiklist.R.layout.frg_lists);
      sKeys.put("layout/frg_setting_0", com.prirevo.tiklist.R.layout.frg_setting);
      sKeys.put("layout/itm_lists_child_0", com.prirevo.tiklist.R.layout.itm_lists_child);
      sKeys.put("layout/itm_lists_parent_0", com.prirevo.tiklist.R.layout.itm_lists_parent);
      sKeys.put("layout/itm_page_day_0", com.prirevo.tiklist.R.layout.itm_page_day);
      sKeys.put("layout/itm_page_month_year_0", com.prirevo.tiklist.R.layout.itm_page_month_year);
      sKeys.put("layout/itm_preview_reminder_dates_0", com.prirevo.tiklist.R.layout.itm_preview_reminder_dates);
      sKeys.put("layout/itm_recovery_0", com.prirevo.tiklist.R.layout.itm_recovery);
      sKeys.put("layout/itm_slc_global_0", com.prirevo.tiklist.R.layout.itm_slc_global);
      sKeys.put("layout/itm_task_0", com.prirevo.tiklist.R.layout.itm_task);
      sKeys.put("layout/pop_add_task_0", com.prirevo.tiklist.R.layout.pop_add_task);
      sKeys.put("layout/pop_advanced_search_0", com.prirevo.tiklist.R.layout.pop_advanced_search);
      sKeys.put("layout/pop_app_data_0", com.prirevo.tiklist.R.layout.pop_app_data);
      sKeys.put("layout/pop_date_picker_0", com.prirevo.tiklist.R.layout.pop_date_picker);
      sKeys.put("layout/pop_google_drive_progress_0", com.prirevo.tiklist.R.layout.pop_google_drive_progress);
      sKeys.put("layout/pop_language_and_calendar_0", com.prirevo.tiklist.R.layout.pop_language_and_calendar);
      sKeys.put("layout/pop_notification_0", com.prirevo.tiklist.R.layout.pop_notification);
      sKeys.put("layout/pop_notification_setting_0", com.prirevo.tiklist.R.layout.pop_notification_setting);
      sKeys.put("layout/pop_notification_time_picker_0", com.prirevo.tiklist.R.layout.pop_notification_time_picker);
      sKeys.put("layout/pop_options_0", com.prirevo.tiklist.R.layout.pop_options);
      sKeys.put("layout/pop_quick_add_task_0", com.prirevo.tiklist.R.layout.pop_quick_add_task);
      sKeys.put("layout/pop_resize_image_progress_0", com.prirevo.tiklist.R.layout.pop_resize_image_progress);
      sKeys.put("layout/pop_support_0", com.prirevo.tiklist.R.layout.pop_support);
      sKeys.put("layout/pop_theme_0", com.prirevo.tiklist.R.layout.pop_theme);
      sKeys.put("layout/pop_time_picker_0", com.prirevo.tiklist.R.layout.pop_time_picker);
      // Last of 36 entries, one for every layout listed in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/x_date_picker_0", com.prirevo.tiklist.R.layout.x_date_picker);
    }
  }
}
