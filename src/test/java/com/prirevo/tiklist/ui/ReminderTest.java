/*
 * Checks when task alarms are set and what firing them does. Tasks are due on the minute one day
 * ahead: at 10:00:37 now, due is 10:00:00 tomorrow, so triggers can be compared to the second.
 * Tests either edit a task in the editor reached from its preview sheet and save it, send the boot
 * broadcast, or save directly, then read the scheduled alarms. fire plays an alarm the way the
 * system does and returns the one notification it posts, and carried decodes what the alarm's
 * intent holds. The tall h1000dp screen is set in the config.
 */
package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.Gson;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.PopAddTaskBinding;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.logic.models.xNotification;
import com.prirevo.tiklist.notification.NotificationPublisher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** Reminder and due alarms: set when a task is saved or the phone starts, fired as notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ReminderTest extends AppScreen {

    private static final long MINUTE = 60_000L;
    /** Due in a day, on the minute: inside the two weeks alarms are set for. */
    private final long due = (System.currentTimeMillis() / MINUTE + 24 * 60) * MINUTE;

    /**
     * Saved with false; the boot test relies on this, as no alarm is scheduled right after such a
     * save.
     */
    private Item task(List list, String reminder) {
        Item item = new Item();
        item.setTitle("Milk");
        item.setDueDate(due);
        item.setReminder(reminder);
        item.setParent(list);
        Item.insertOrUpdate(item, false);
        return item;
    }

    /** Lets the alarm setting the main screen starts with, on threads of its own, end first. */
    @Before
    public void letStartUpSchedulingEnd() throws InterruptedException {
        // Polls up to 500 times at 20 ms, about ten seconds, while the inherited scheduling()
        // check reports work, so the alarms the tests count come only from their own steps.
        for (int i = 0; i < 500 && scheduling(); i++) Thread.sleep(20);
    }

    /**
     * The PendingIntent's saved intent holds the notification model as Gson JSON under the
     * publisher's key; it is decoded back into xNotification.
     */
    private static xNotification carried(ScheduledAlarm alarm) {
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        return new Gson().fromJson(intent.getStringExtra(NotificationPublisher.Companion.getX_NOTIFICATION_JSON()), xNotification.class);
    }

    /** Fires the alarm as the system does; gives the notification it posted. */
    private Notification fire(ScheduledAlarm alarm) {
        // fireAlarm sends the alarm's operation and idle lets the publisher run; exactly one
        // notification must then be posted, so fire suits one call per test.
        alarmManager().fireAlarm(alarm);
        idle();
        java.util.List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    private void longPress(String text) {
        // Climbs from the text to the first ancestor with a click listener and long-presses that
        // row.
        View row = shown(text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performLongClick();
        idle();
    }

    /** The editor, opened from the task's preview sheet. */
    private PopAddTaskBinding editor() {
        tap(act.getSupportFragmentManager().findFragmentByTag("TaskPreviewBtmSh").getView().findViewById(R.id.btmTaskParent));
        return DataBindingUtil.getBinding(act.getSupportFragmentManager().findFragmentByTag("AddTask").getView());
    }

    @Test
    public void aTaskSavedWithAReminderSetsItsAlarmsAndFiringOnePostsItsNotification() throws Exception {
        task(storedList("Home"), "never");
        idle();
        tapText("Home");
        tapText("Milk");
        PopAddTaskBinding editor = editor();
        tap(editor.popAddTaskReminderContainer);
        choose(Item.getReminderFormattedStr("10"));
        tap(editor.popAddTaskSaveText);

        // Two alarms for a ten-minute reminder: the first ten minutes before due, the second at
        // due, each within a second.
        java.util.List<ScheduledAlarm> alarms = alarms(2);
        assertEquals(due - 10 * MINUTE, alarms.get(0).triggerAtTime, 1000);
        assertEquals(due, alarms.get(1).triggerAtTime, 1000);
        String title = fire(alarms.get(0)).extras.getString(Notification.EXTRA_TITLE);
        assertTrue(title, title.contains("Milk"));
    }

    @Test
    public void aWeeklyTaskWithNoEndGetsAYearOfOccurrencesAndTickingItDoneArmsTheNext() throws Exception {
        Item milk = task(storedList("Home"), "never");
        idle();
        tapText("Home");
        tapText("Milk");
        PopAddTaskBinding editor = editor();
        tap(editor.popAddTaskRepeatContainer);
        choose(act.getString(R.string.repeat_weekly));
        tap(editor.popAddTaskSaveText);
        // Weekly with no end date gives 52 occurrences, one a week for a year.
        assertEquals(52, milk.getAllGroupItems().size());
        alarms(2);

        act.<RecyclerView>findViewById(R.id.frgItemsListRecycler).getChildAt(0).findViewById(R.id.itm_task_check_icon_touch_area).performClick();
        idle();
        assertEquals(Item.Status.Done, Item.getItemById(milk.getUuid()).getStatus());
        // Ticking the first row done must leave a single alarm, for the occurrence a week after
        // due, within an hour.
        assertEquals(due + 7 * 24 * 60 * MINUTE, alarms(1).get(0).triggerAtTime, 3_600_000);
    }

    @Test
    public void thePhoneStartingSetsTheAlarmsAgain() throws Exception {
        task(storedList("Home"), "10");
        // Nothing is scheduled by the save itself; the boot broadcast must then set both the
        // reminder and the due alarm.
        assertEquals(0, alarmManager().getScheduledAlarms().size());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        java.util.List<ScheduledAlarm> alarms = alarms(2);
        assertEquals(due - 10 * MINUTE, alarms.get(0).triggerAtTime, 1000);
        assertEquals(due, alarms.get(1).triggerAtTime, 1000);
    }

    @Test
    public void aListsAlarmLengthSetInItsDialogIsStoredAndCarriedByItsAlarm() throws Exception {
        List list = storedList("Home");
        task(list, "never");
        idle();
        longPress("Home");
        tapText(act.getString(R.string.list_option_notifications));
        click(R.id.PopNotificationSettingDurationOfAlarmContainer);
        // Position 30 on the seconds wheel must come out as 30,000 ms, both in the stored list and
        // in the only alarm, the task's due alarm, since its reminder is "never".
        this.<WheelPicker>view(R.id.PopNotificationTimePickerSecondWheelPicker).setSelectedItemPosition(30);
        click(R.id.PopNotificationTimePickerConfirmText);

        assertEquals(30_000L, (long) List.getListById(list.getUuid()).getNotificationDuration());
        assertEquals(30_000L, carried(alarms(1).get(0)).getNotificationDuration());
    }

    @Test
    public void tappingADueNotificationOpensTheTasksPreview() throws Exception {
        // The second save with true sets the due alarm; tapping the notification starts an
        // activity that is delivered to the running screen and must show the task's preview sheet.
        Item.insertOrUpdate(task(storedList("Home"), "never"), true); // saved as the app saves a task
        fire(alarms(1).get(0)).contentIntent.send();
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        screen.pause().newIntent(tapped).resume();
        idle();
        assertNotNull(act.getSupportFragmentManager().findFragmentByTag("TaskPreviewBtmSh"));
        assertTrue(dialog().isShowing());
        assertNotNull(shown("Milk"));
    }
}
