/*
 * Drives the app through the ways in that start outside its own screens: the task and day
 * home-screen widgets, the launcher's dynamic shortcuts and a push message. Each test stores what
 * it needs and builds the widget, shortcut intent or message the system would hand over. It
 * delivers the resulting intent to the running main screen with arrive, then checks the dialog,
 * stored status, notification or alarms that follow. comeBack replays a return from the
 * background, so that opened, which counts every dialog ever shown, can prove that a dialog an
 * intent asked for appears only once.
 */
package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.logic.service.MyFirebaseMessagingService;
import com.prirevo.tiklist.logic.service.TaskWidgetRemoteViewsService;
import com.prirevo.tiklist.ui.acts.MainAct;
import com.prirevo.tiklist.ui.widgets.DayWidgetProvider;
import com.prirevo.tiklist.ui.widgets.TaskWidgetProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** Ways into the app from outside it: home-screen widgets, launcher shortcuts, push messages. */
@RunWith(RobolectricTestRunner.class)
public class EntryPointTest extends AppScreen {

    private static final long DAY = 86_400_000L;

    private static ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
    }

    /**
     * Stores the task with insertOrUpdate(item, false); the alarm test saves its tasks a second
     * time with true, as the app does, so rows from this helper alone skip that second save.
     */
    private static Item task(List list, String title, long due, Item.Status status) {
        Item item = new Item();
        item.setTitle(title);
        item.setDueDate(due);
        item.setStatus(status);
        item.setParent(list);
        Item.insertOrUpdate(item, false);
        return item;
    }

    /** Delivers what the system started as it does to the running main screen (singleTask). */
    private void arrive(Intent intent) {
        // pause, newIntent, resume is the order in which the system hands a new intent to a
        // singleTask activity already on top; idle() follows so what the screen posts in answer
        // runs before the caller asserts.
        screen.pause().newIntent(intent).resume();
        idle();
    }

    /** The app coming back from the background. */
    private void comeBack() {
        // A full stop and restart with no new intent: a screen that acted again on the last intent
        // it was given would build the same dialog a second time here, and opened would count it.
        screen.pause().stop().restart().resume();
        idle();
    }

    /** How many dialogs holding the view have been shown so far. */
    private static int opened(int viewId) {
        int count = 0;
        // getShownDialogs keeps dismissed dialogs too, so the count spans the whole test: quick
        // add shown once, dismissed and not rebuilt after comeBack gives 1.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown.findViewById(viewId) != null) count++;
        return count;
    }

    /** The task widget as the launcher places it, its list filled from the app's rows service. */
    private static ListView taskWidget() {
        int id = widgets().createWidget(TaskWidgetProvider.class, R.layout.widget_task);
        View widget = widgets().getViewFor(id);
        // The rows service is set up directly and its factory driven in the system's order:
        // onCreate, then onDataSetChanged to load the rows, before getCount or getViewAt are read.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(TaskWidgetRemoteViewsService.class)
                .onGetViewFactory(new Intent(RuntimeEnvironment.getApplication(), TaskWidgetRemoteViewsService.class));
        factory.onCreate();
        factory.onDataSetChanged();
        ListView rows = widget.findViewById(R.id.item_lv_widget);
        rows.setAdapter(new BaseAdapter() {
            public int getCount() { return factory.getCount(); }
            public Object getItem(int i) { return i; }
            public long getItemId(int i) { return factory.getItemId(i); }
            public View getView(int i, View old, ViewGroup parent) {
                RemoteViews row = factory.getViewAt(i);
                // as the launcher's adapter does, the row is marked a list child (hidden flag 2),
                // so its clicks fill in the list's template
                ReflectionHelpers.callInstanceMethod(row, "addFlags", ClassParameter.from(int.class, 2));
                return row.apply(parent.getContext(), parent);
            }
        });
        // A ListView makes its child rows only during layout, so without this measure and layout
        // at a fixed 400 by 600 pixels getChildCount would stay zero.
        widget.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, 400, 600);
        return rows;
    }

    @Test
    public void theTaskWidgetShowsTheNearestPendingTasksAndItsCheckMarksOneDone() {
        List list = storedList("Home");
        // now is read once so every due date is an exact offset from one instant; the tasks are
        // stored out of due order so the assertion sees the widget's ordering, not insertion
        // order.
        long now = System.currentTimeMillis();
        task(list, "Salt", now - DAY, Item.Status.Pending);
        task(list, "Eggs", now + DAY / 2, Item.Status.Done);
        task(list, "Rice", now + 4 * DAY, Item.Status.Pending);
        task(list, "Milk", now + DAY, Item.Status.Pending);
        Item bread = task(list, "Bread", now + 2 * DAY, Item.Status.Pending);
        task(list, "Tea", now + 3 * DAY, Item.Status.Pending);

        ListView rows = taskWidget();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((TextView) rows.getChildAt(i).findViewById(R.id.title_task_single_note_tv)).getText().toString());
        }
        // Salt is overdue and Eggs done, so neither may appear; of the future pending tasks, Milk
        // at one day, Bread at two and Tea at three come in due order, and Rice at four days is
        // left out.
        assertEquals(Arrays.asList("Milk", "Bread", "Tea"), titles);

        // Row 1 is Bread by the order just asserted; its check image's click goes through the list
        // template the row fills in, and idle lets the handling finish before the status is read.
        rows.getChildAt(1).findViewById(R.id.unCheckOrCheck_img).performClick();
        idle();
        assertEquals(Item.Status.Done, Item.getItemById(bread.getUuid()).getStatus());
    }

    @Test
    public void theTaskWidgetsCheckLeavesTheDoneTaskNoAlarm() throws Exception {
        List list = storedList("Home");
        long due = System.currentTimeMillis() + DAY;
        for (String title : new String[] {"Milk", "Bread"}) {
            Item item = task(list, title, due, Item.Status.Pending);
            item.setReminder("10");
            Item.insertOrUpdate(item, true); // saved as the app saves a task
            due += DAY;
        }
        alarms(4);
        taskWidget().getChildAt(1).findViewById(R.id.unCheckOrCheck_img).performClick();
        // The bound below is due − 2·DAY + DAY/2, the start plus a day and a half: Milk's alarms,
        // ten minutes before one day and at one day, fall under it; Bread's, near two days, do
        // not.
        idle();
        // Milk's two are left; Bread's, due a day later, are gone
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms(2)) assertTrue(alarm.triggerAtTime < due - 2 * DAY + DAY / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the widget draws its date as bitmaps of measured text
    public void theDayWidgetsTopOpensQuickAddOnceAndNotAgainOnTheNextResume() {
        int id = widgets().createWidget(DayWidgetProvider.class, R.layout.day_widget_2);
        widgets().getViewFor(id).findViewById(R.id.layoutTop).performClick();
        arrive(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(view(R.id.popQuickAddTaskEt));
        dialog().dismiss();
        comeBack();
        assertEquals(1, opened(R.id.popQuickAddTaskEt));
    }

    @Test
    public void eachLauncherShortcutOpensItsDialog() throws Exception {
        ShortcutManager launcher = act.getSystemService(ShortcutManager.class);
        // the app sets them on a thread of its own
        for (int i = 0; i < 500 && launcher.getDynamicShortcuts().size() < 2; i++) Thread.sleep(20);
        // The wait above polls up to 500 times at 20 ms, about ten seconds, for two shortcuts; if
        // fewer appear, the loop goes on with those and the id check fails.
        ArrayList<String> ids = new ArrayList<>();
        for (ShortcutInfo shortcut : launcher.getDynamicShortcuts()) {
            ids.add(shortcut.getId());
            arrive(shortcut.getIntent());
            // The "list" shortcut must bring up the global input dialog and any other id the
            // quick-add field; the id is the failure message, so a failure names the shortcut.
            assertNotNull(shortcut.getId(), view(shortcut.getId().equals("list") ? R.id.DlgInputGlobalEditText : R.id.popQuickAddTaskEt));
            dialog().dismiss();
        }
        // Sorted so the manager's order does not matter; exactly the ids item and list must exist.
        ids.sort(null);
        assertEquals(Arrays.asList("item", "list"), ids);
    }

    @Test
    public void aPushMessagePostsANotificationAndItsExtrasShowTheirDialogOnce() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The message has an empty data map and a notification part; exactly one notification must
        // be posted, carrying its title.
        service.onMessageReceived(new RemoteMessage(new HashMap<>(), new RemoteMessage.Notification("Sale", "Half price today")));
        java.util.List<Notification> posted = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Sale", posted.get(0).extras.getString(Notification.EXTRA_TITLE));

        // a push tapped in the tray hands its fields to the main screen as extras
        arrive(new Intent(act, MainAct.class).putExtra(act.getString(R.string.title), "Sale")
                .putExtra(act.getString(R.string.body), "Half price today"));
        assertEquals("Half price today", this.<TextView>view(R.id.txtPushPopBody).getText().toString());
        dialog().dismiss();
        comeBack();
        assertEquals(1, opened(R.id.txtPushPopTitle));
    }
}
