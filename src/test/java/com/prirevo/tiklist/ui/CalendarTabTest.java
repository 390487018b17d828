/*
 * Checks the Calendar tab after the settings are switched to the Gregorian calendar. It verifies
 * that the title shows the current month, that days with tasks draw a bullet under their cell,
 * that a tapped day lists its pending tasks, and that the week-start setting reorders the weekday
 * header. Native graphics mode lets tinted draw a bullet into a bitmap and read a real pixel. The
 * view lookups come from AppScreen and prefer the latest showing dialog, so the settings popups
 * and the main screen share one lookup.
 */
package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView;

import com.aigestudio.wheelpicker.WheelPicker;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The Calendar tab as it opens from the bottom bar, in the Gregorian calendar; the marks are drawn to be seen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarTabTest extends AppScreen {

    /**
     * Stores a task due on the given day of the current month at 10 o'clock, keeping the current
     * minutes and seconds. The day must exist in the current month, because a lenient Calendar
     * rolls day 31 of a 30-day month into the next month.
     */
    private static void storeTask(List list, String title, int day, Item.Status status) {
        Item item = new Item();
        item.setTitle(title);
        Calendar due = Calendar.getInstance();
        due.set(Calendar.DAY_OF_MONTH, day);
        due.set(Calendar.HOUR_OF_DAY, 10);
        item.setDueDate(due.getTimeInMillis());
        item.setStatus(status);
        item.setParent(list);
        Realm.getInstance(TikList.realmConfig).executeTransaction(r -> r.insertOrUpdate(item));
    }

    /** Settings, Language and calendar: the Gregorian calendar saved; gives the popup, still open. */
    private Dialog gregorian() {
        click(R.id.btmNavSetting);
        click(R.id.frgSettingCalendarAndLanguageContainer);
        // The popup is captured before the calendar picker opens, because dialog() returns the
        // newer dialog after that.
        Dialog popup = dialog();
        click(R.id.pop_language_and_calendar_calendar_picker_container);
        click(R.id.dialog_calendar_gregorian_layout);
        click(R.id.dialog_calendar_save);
        return popup;
    }

    private void openCalendar() {
        click(R.id.btmNavCalendar);
        // the cells are filled from a background task, then after a short delay on the main thread
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The shown month page's cell holding this month's day. */
    private RoundedTextView cell(int day) {
        // The pager's first child is a RecyclerView of month pages. The page whose left edge is at
        // 0 is the one on screen, while neighbouring pages sit offset to either side.
        RecyclerView pages = (RecyclerView) ((ViewGroup) view(R.id.DayViewPager)).getChildAt(0);
        ViewGroup page = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == 0) page = (ViewGroup) pages.getChildAt(i);
        }
        assertNotNull(page);
        boolean inMonth = false;
        // Cells are tagged 1 to 42, which is six rows of seven. Matching starts only at the cell
        // showing 1, so a number shown before it, from the previous month, is skipped. For
        // example, if cells show 30 and 31 before 1, asking for day 30 skips the first 30.
        for (int n = 1; n <= 42; n++) {
            RoundedTextView cell = page.findViewWithTag(String.valueOf(n));
            // the numbers are written in the app's language
            if (String.format(Locale.getDefault(), "%d", 1).contentEquals(cell.getText())) inMonth = true;
            if (inMonth && String.format(Locale.getDefault(), "%d", day).contentEquals(cell.getText())) return cell;
        }
        throw new AssertionError("no cell for day " + day);
    }

    /**
     * Draws the bullet into an 8×8 bitmap and reads the centre pixel at (4, 4). Any alpha above
     * zero counts as drawn, so an unmarked bullet must be fully transparent there.
     */
    private static boolean tinted(Drawable bullet) {
        Bitmap drawn = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bullet.setBounds(0, 0, 8, 8);
        bullet.draw(new Canvas(drawn));
        return Color.alpha(drawn.getPixel(4, 4)) != 0;
    }

    private java.util.List<String> header() {
        ViewGroup days = view(R.id.WeekDaysContainer);
        ArrayList<String> names = new ArrayList<>();
        // Returns the weekday names in the order their views sit in the header container.
        for (int i = 0; i < days.getChildCount(); i++) names.add(((TextView) days.getChildAt(i)).getText().toString());
        return names;
    }

    private java.util.List<String> tasksShown() {
        RecyclerView recycler = view(R.id.frgCalendarRecycler);
        ArrayList<String> titles = new ArrayList<>();
        // Only rows the recycler has laid out are read, and each row contributes its title text.
        for (int i = 0; i < recycler.getChildCount(); i++)
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.itm_task_title_text)).getText().toString());
        return titles;
    }

    @Test
    public void theMonthShowsItsMarkedDaysAndATappedDayListsItsTasks() {
        gregorian();
        // gregorian leaves the popup open, so it is dismissed before the tasks are stored and the
        // tab is opened.
        dialog().dismiss();
        List list = storedList("Home");
        storeTask(list, "Pay rent", 3, Item.Status.Done);
        // Day 10 has one pending and one done task, and the list for day 10 must show only the
        // pending one. Day 3 has only a done task.
        storeTask(list, "Call the plumber", 10, Item.Status.Pending);
        storeTask(list, "Buy milk", 10, Item.Status.Done);
        storeTask(list, "Dentist", 20, Item.Status.Pending);
        openCalendar();

        TextView title = view(R.id.TitleTxtV);
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date()), title.getText().toString());
        // Index 3 of getCompoundDrawables is the bottom drawable. Days with tasks are marked,
        // including the done-only day 3, while 4, 11 and 21 have no tasks and stay unmarked.
        for (int day : new int[]{3, 10, 20}) assertEquals("day " + day, true, tinted(cell(day).getCompoundDrawables()[3]));
        for (int day : new int[]{4, 11, 21}) assertEquals("day " + day, false, tinted(cell(day).getCompoundDrawables()[3]));

        tap(cell(10));
        assertEquals(Arrays.asList("Call the plumber"), tasksShown());
    }

    @Test
    public void theWeekStartSettingOrdersTheHeader() {
        openCalendar();
        String[] names = act.getResources().getStringArray(R.array.x_date_picker_week_days);
        // Before any change, the header begins with the first name in the weekday array.
        assertEquals(names[0], header().get(0));

        Dialog popup = gregorian();
        popup.findViewById(R.id.pop_language_and_calendar_start_day_from_container).performClick();
        idle();
        WheelPicker wheel = view(R.id.main_pattern_wheel_picker);
        // the wheel comes to rest on Monday, and the user lifts a finger from it
        wheel.setSelectedItemPosition(Settings.WeekDays.Monday.value());
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, wheel.getHeight() / 2f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, wheel.getHeight() / 2f, 0));
        click(R.id.dialog_start_day_of_the_week_save);
        popup.dismiss();

        openCalendar();
        // With Monday chosen, the header starts at the array's third name and wraps round to the
        // first two.
        assertEquals(Arrays.asList(names[2], names[3], names[4], names[5], names[6], names[0], names[1]), header());
    }
}
