/*
 * Checks with Robolectric that the launcher opens the main screen, that confirming the first-run
 * setup dialog leaves exactly the two default lists, and that each bottom-bar tab shows its own
 * screen and hides the one before it. The helpers pair a view action with main-looper time, so
 * posted work and fragment changes settle before the next assertion reads the views.
 */
package com.prirevo.tiklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.ui.acts.MainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StartTest {

    /**
     * Clicks the view, then advances the main looper's clock by one second, so work posted with a
     * delay inside that second also runs before the caller checks the screen.
     */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * False when the id is not in the current hierarchy, because findViewById gives null. Also
     * false when the view or any of its ancestors is not visible, because isShown checks the whole
     * parent chain.
     */
    private static boolean shows(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view != null && view.isShown();
    }

    @Test
    public void theLauncherOpensTheMainScreenWhoseSetupLeavesTwoListsAndWhoseTabsShowTheirScreens() {
        Activity screen = Start.launch();
        assertTrue(screen instanceof MainAct);
        // firstPageDialog is a static field on MainAct, so the test reaches the dialog without
        // looking it up through the screen.
        assertTrue(MainAct.firstPageDialog.isShowing());

        MainAct.firstPageDialog.findViewById(R.id.txtSetupPopOK).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(MainAct.firstPageDialog.isShowing());
        ArrayList<String> titles = new ArrayList<>();
        // getAll yields untyped elements, hence the cast on each one.
        for (Object list : List.getAll()) titles.add(((List) list).getTitle());
        assertEquals(new HashSet<>(Arrays.asList(screen.getString(R.string.first_list), screen.getString(R.string.second_list))), new HashSet<>(titles));
        // The set comparison ignores order and repeats, so this size check is what rules out extra
        // lists. For example, three lists titled first, second and first would pass the set check
        // but fail here.
        assertEquals(2, titles.size());

        // Each tab is checked against the tab before it, so a tab that left the previous screen
        // visible fails the assertFalse.
        tap(screen, R.id.btmNavCalendar);
        assertTrue(shows(screen, R.id.frgCalendarDatePicker));
        assertFalse(shows(screen, R.id.frgListsTitle));
        tap(screen, R.id.btmNavSetting);
        assertTrue(shows(screen, R.id.frgSettingScrollView));
        assertFalse(shows(screen, R.id.frgCalendarDatePicker));
        tap(screen, R.id.btmNavTikList);
        assertTrue(shows(screen, R.id.frgListsTitle));
        assertFalse(shows(screen, R.id.frgSettingScrollView));
    }
}
