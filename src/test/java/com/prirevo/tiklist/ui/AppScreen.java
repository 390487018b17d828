package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prirevo.tiklist.PreferenceHelper;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.ui.acts.MainAct;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** Starts the app's main screen past its first-run dialogs; finds and clicks views. */
public abstract class AppScreen {

    protected MainAct act;
    protected ActivityController<MainAct> screen;

    @Before
    public void startMainScreen() {
        PreferenceHelper.setSetting(PreferenceHelper.POP_LANGUAGE_SELECTED_IS_SHOWN, "true");
        PreferenceHelper.setSetting(PreferenceHelper.BATTERY_OPTIMISATION_DLG_SHOW, "true");
        screen = Robolectric.buildActivity(MainAct.class).setup();
        act = screen.get();
        idle();
    }

    /**
     * Lets snackbars time out and animations end, then closes the screen, so neither they nor the
     * static state its fragments keep reach the next test.
     */
    @After
    public void closeMainScreen() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        screen.pause().stop().destroy();
        idle();
    }

    /** Turns the device: the system makes the main screen again, with the fragments it held. */
    protected void rotate() {
        screen.recreate();
        act = screen.get();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the app is setting alarms on a thread of its own. */
    protected static boolean scheduling() {
        return Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getMethodName().contains("scheduleAllTaskNotifications")));
    }

    protected ShadowAlarmManager alarmManager() {
        return shadowOf(act.getSystemService(AlarmManager.class));
    }

    /** The alarms, once the app's own threads have set as many and ended (waits up to ten seconds). */
    protected java.util.List<ScheduledAlarm> alarms(int expected) throws InterruptedException {
        for (int i = 0; i < 500 && (scheduling() || alarmManager().getScheduledAlarms().size() != expected); i++) Thread.sleep(20);
        java.util.List<ScheduledAlarm> alarms = alarmManager().getScheduledAlarms();
        assertEquals(expected, alarms.size());
        return alarms;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Picks a row of the open list dialog. */
    protected static void choose(String label) {
        ListView rows = ((AlertDialog) dialog()).getListView();
        for (int i = 0; i < rows.getCount(); i++) {
            if (label.equals(rows.getItemAtPosition(i).toString())) rows.performItemClick(rows.getChildAt(i), i, i);
        }
        idle();
    }

    /** A view of the latest showing dialog, else of the main screen. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        Dialog dialog = dialog();
        View found = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return (T) (found != null ? found : act.findViewById(id));
    }

    /** The shown text view with the text, in the latest showing dialog, else on the main screen. */
    protected View shown(String text) {
        Dialog dialog = dialog();
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        return found != null ? found : find(act.getWindow().getDecorView(), text);
    }

    protected static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the view or the nearest parent that listens for clicks. */
    protected static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    protected void tapText(String text) {
        tap(shown(text));
    }

    protected void click(int id) {
        View view = view(id);
        view.performClick();
        idle();
    }

    protected static List storedList(String title) {
        List list = new List();
        list.setTitle(title);
        Realm.getInstance(TikList.realmConfig).executeTransaction(r -> r.insertOrUpdate(list));
        return List.getListById(list.getUuid());
    }
}
