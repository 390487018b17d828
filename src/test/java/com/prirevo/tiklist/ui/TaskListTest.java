/*
 * Tests the task screen of a single list. openList stores a list named Home and its tasks in one
 * Realm transaction, then taps the list's row so the task fragment opens. Tests act through row
 * icons, the floating add button, the options menu, search and selection mode. They check both the
 * rows read from the recycler and what Realm holds, read through stored(). Due dates 1, 2, 3 set
 * the row order, and rows() reads titles from the recycler's children top to bottom. After each
 * test the activity is switched to a new ListsFrg before the base class closes the screen.
 */
package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.ui.frgments.ListsFrg;
import com.prirevo.x_payment3.views.fragment.LimitsAndActivationFrg;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** A tall screen, so every row of a test's list is laid out at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TaskListTest extends AppScreen {

    /**
     * The list opened by openList, kept so tests can re-read its stored settings.
     */
    private List list;

    /** A task; its due date orders the rows. */
    private Item task(String title, long due) {
        Item item = new Item();
        item.setTitle(title);
        item.setDueDate(due);
        // Returned unstored; openList sets its parent and writes it.
        return item;
    }

    /** Stores a list with the tasks, then opens it by tapping its row in the Lists tab. */
    private void openList(boolean showCompleted, Item... tasks) {
        list = storedList("Home");
        Realm.getInstance(TikList.realmConfig).executeTransaction(r -> {
            // The flag and every task's parent are written in one transaction, so the list opens
            // with them already in place.
            list.setShowCompleted(showCompleted);
            for (Item t : tasks) {
                t.setParent(list);
                r.insertOrUpdate(t);
            }
        });
        idle();
        // After idling, the Lists tab shows Home, and tapping it opens its tasks.
        tapText("Home");
    }

    private void openList(Item... tasks) {
        // Most tests open the list with completed tasks hidden.
        openList(false, tasks);
    }

    @After
    public void leaveList() {
        // Puts a fresh Lists tab in place of the task screen before AppScreen's own teardown
        // closes the activity.
        act.fragmentManager(new ListsFrg());
        idle();
    }

    private void option(int text) {
        // Opens the list's options menu and taps the entry with that string.
        click(R.id.frgItemsListOptionBtn);
        tapText(act.getString(text));
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        // Idles so the filtering triggered by the new text runs before rows are read.
        idle();
    }

    /**
     * Fills and submits the quick-add popup without idling between: there is no soft keyboard
     * here, and the screen closes the popup at its next layout when it sees none.
     */
    private void quickAdd(String title) {
        ((EditText) view(R.id.popQuickAddTaskEt)).setText(title);
        view(R.id.popQuickAddTaskSubmitContainer).performClick();
    }

    /** The titles of the rows shown, top to bottom. */
    private java.util.List<String> rows() {
        RecyclerView recycler = act.findViewById(R.id.frgItemsListRecycler);
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.itm_task_title_text)).getText().toString());
        }
        return titles;
    }

    private View inRow(String title, int id) {
        RecyclerView recycler = act.findViewById(R.id.frgItemsListRecycler);
        // The index comes from rows(), so when two rows share a title the first one is used.
        return recycler.getChildAt(rows().indexOf(title)).findViewById(id);
    }

    private void tapInRow(String title, int id) {
        inRow(title, id).performClick();
        idle();
    }

    /** Taps the action of the newest snackbar, once it has come in. */
    private void undo() {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 50 && found.isEmpty(); i++) {
            // Idles 100 ms at a time for at most 50 rounds, five seconds, until an Undo text
            // appears, then taps the last match.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            act.getWindow().getDecorView().findViewsWithText(found, act.getString(R.string.undo), View.FIND_VIEWS_WITH_TEXT);
        }
        tap(found.get(found.size() - 1));
    }

    private static java.util.List<Item> stored() {
        // Every stored Item, across all lists.
        return Item.getAllInArrayList();
    }

    @Test
    public void quickAddStoresTheTitledTaskAndRefusesAnEmptyTitle() {
        openList();
        click(R.id.frgItemsEmptyAddBtn);
        // A title of spaces leaves the popup open and stores nothing.
        quickAdd("   ");
        assertTrue(dialog().isShowing());
        assertTrue(stored().isEmpty());

        quickAdd("Milk");
        idle();
        assertEquals(Arrays.asList("Milk"), rows());
        Item milk = stored().get(0);
        assertEquals("Milk", milk.getTitle());
        // The new task's parent is the opened list.
        assertEquals(list.getUuid(), milk.getParent().getUuid());
    }

    @Test
    public void freeVersionRefusesATaskBeyondTheLimitAndOpensThePaymentScreen() {
        int max = act.getResources().getInteger(R.integer.free_version_max_item_in_list);
        Item[] tasks = new Item[max];
        // Due dates 1 to max keep the rows in insertion order, and the list starts at the limit.
        for (int i = 0; i < max; i++) tasks[i] = task("Task " + i, i + 1);
        openList(tasks);
        click(R.id.frgItemsListAddTaskFab);
        quickAdd("One more");
        idle();
        // The add past the limit opens the payment dialog, and the stored count stays at max.
        assertTrue(dialog() instanceof LimitsAndActivationFrg);
        assertEquals(max, stored().size());
    }

    @Test
    public void checkIconMarksDoneAndUndoneAndTheSnackbarUndoes() {
        Item milk = task("Milk", 1);
        // Show-completed is on, so the done task stays as a row and its title can be checked for
        // strike-through.
        openList(true, milk);
        tapInRow("Milk", R.id.itm_task_check_icon_touch_area);
        assertEquals(Item.Status.Done, Item.getItemById(milk.getUuid()).getStatus());
        TextView title = (TextView) inRow("Milk", R.id.itm_task_title_text);
        assertTrue((title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        tapInRow("Milk", R.id.itm_task_check_icon_touch_area);
        assertEquals(Item.Status.Pending, Item.getItemById(milk.getUuid()).getStatus());

        // The third tap marks it Done again, and the snackbar it raises undoes that.
        tapInRow("Milk", R.id.itm_task_check_icon_touch_area);
        assertEquals(Item.Status.Done, Item.getItemById(milk.getUuid()).getStatus());
        undo();
        assertEquals(Item.Status.Pending, Item.getItemById(milk.getUuid()).getStatus());
    }

    @Test
    public void cloneOpensTheEditorPrefilledAndSavingStoresASecondTask() {
        Item milk = task("Milk", 1);
        milk.setPriority(Item.Priority.Urgent);
        openList(milk);
        tapInRow("Milk", R.id.itm_task_swipe_clone);
        assertEquals("Milk", ((TextView) view(R.id.pop_add_task_name_edit_text)).getText().toString());
        // Clicking point_location_by_gps_btn_iv completes the clone, leaving two Milk rows and two
        // stored tasks.
        click(R.id.point_location_by_gps_btn_iv);

        assertEquals(Arrays.asList("Milk", "Milk"), rows());
        assertEquals(2, stored().size());
        // Both the original and the clone carry the Urgent priority.
        for (Item item : stored()) assertEquals(Item.Priority.Urgent, item.getPriority());
    }

    @Test
    public void deleteAfterConfirmingAndUndoBringsTheTaskBack() {
        Item milk = task("Milk", 1);
        openList(milk, task("Bread", 2));
        tapInRow("Milk", R.id.itm_task_swipe_delete);
        // Delete asks first; after confirm the row and the stored task are gone, and undo restores
        // both in due order.
        click(R.id.confirmTextView);
        assertEquals(Arrays.asList("Bread"), rows());
        assertEquals(1, stored().size());

        undo();
        assertEquals(Arrays.asList("Milk", "Bread"), rows());
        assertEquals(2, stored().size());
    }

    @Test
    public void searchNarrowsTheRowsToTitleOrDescriptionMatches() {
        Item bread = task("Bread", 2);
        bread.setDescription("and some milk");
        openList(task("Milk", 1), bread, task("Eggs", 3));
        click(R.id.frgItemsListSearchBtn);
        // The uppercase query still matches, and Bread matches through its description.
        type(R.id.frgItemsListSearchEditText, "MILK");
        assertEquals(Arrays.asList("Milk", "Bread"), rows());

        // Leaving search mode brings back every row.
        click(R.id.frgItemsListCancelSearchModeText);
        assertEquals(Arrays.asList("Milk", "Bread", "Eggs"), rows());
    }

    @Test
    public void aCheckedTagChipShowsOnlyTheTasksWithThatTag() {
        Item milk = task("Milk", 1), report = task("Report", 2);
        milk.setTags(new ArrayList<>(Arrays.asList("home")));
        report.setTags(new ArrayList<>(Arrays.asList("work", "home")));
        openList(milk, report, task("Eggs", 3));
        ViewGroup chips = act.findViewById(R.id.frgItemsListFilterChipsContainer);
        // One chip per distinct tag: home and work give two.
        assertEquals(2, chips.getChildCount());

        // Tapping a chip toggles it: checked, only tasks with that tag show; tapped again, all
        // rows return.
        tapText("work");
        assertEquals(Arrays.asList("Report"), rows());
        tapText("work");
        assertEquals(Arrays.asList("Milk", "Report", "Eggs"), rows());
    }

    @Test
    public void selectedTasksAreMarkedDoneAndGivenAPriority() {
        Item milk = task("Milk", 1), bread = task("Bread", 2), eggs = task("Eggs", 3);
        openList(milk, bread, eggs);
        option(R.string.itemListMoreSelectButton);
        // With nothing selected, Done changes nothing and all three rows stay.
        click(R.id.frgItemsListSelectModeDone);
        assertEquals(3, rows().size());

        tapInRow("Milk", R.id.item_task_parent);
        tapInRow("Bread", R.id.item_task_parent);
        click(R.id.frgItemsListSelectModeDone);
        // The done tasks leave the rows because show-completed is off.
        assertEquals(Arrays.asList("Eggs"), rows());
        assertEquals(Item.Status.Done, Item.getItemById(milk.getUuid()).getStatus());
        assertEquals(Item.Status.Done, Item.getItemById(bread.getUuid()).getStatus());

        tapInRow("Eggs", R.id.item_task_parent);
        click(R.id.frgItemsListSelectModePriority);
        click(R.id.dialog_select_priority_urgent_layout);
        assertEquals(Item.Priority.Urgent, Item.getItemById(eggs.getUuid()).getPriority());
        // The priority goes only to the current selection, Eggs; Milk, marked done earlier, keeps
        // Normal.
        assertEquals(Item.Priority.Normal, Item.getItemById(milk.getUuid()).getPriority());
    }

    @Test
    public void aSelectionLeftForAnotherTabIsNotMarkedDoneWithTheNextListsSelection() {
        Item milk = task("Milk", 1);
        openList(milk);
        option(R.string.itemListMoreSelectButton);
        tapInRow("Milk", R.id.item_task_parent);
        // Switching to the calendar tab and back leaves Milk selected in a list that is no longer
        // shown.
        click(R.id.btmNavCalendar);
        click(R.id.btmNavTikList);

        Item report = task("Report", 2);
        report.setParent(storedList("Work"));
        Item.insertOrUpdate(report, false);
        idle();
        tapText("Work");
        option(R.string.itemListMoreSelectButton);
        tapInRow("Report", R.id.item_task_parent);
        click(R.id.frgItemsListSelectModeDone);
        assertEquals(Item.Status.Done, Item.getItemById(report.getUuid()).getStatus());
        // Only the current list's selection, Report, becomes Done, and Milk stays Pending.
        assertEquals(Item.Status.Pending, Item.getItemById(milk.getUuid()).getStatus());
    }

    @Test
    public void selectedTasksAreDeletedAndUndoBringsThemBack() {
        openList(task("Milk", 1), task("Bread", 2), task("Eggs", 3));
        option(R.string.itemListMoreSelectButton);
        tapInRow("Milk", R.id.item_task_parent);
        tapInRow("Eggs", R.id.item_task_parent);
        click(R.id.frgItemsListSelectModeDelete);
        assertEquals(Arrays.asList("Bread"), rows());
        assertEquals(1, stored().size());

        undo();
        // Undo restores both deleted tasks in their due order.
        assertEquals(Arrays.asList("Milk", "Bread", "Eggs"), rows());
    }

    @Test
    public void advancedSearchShowsTheMatchesAndTheirCount() {
        Item milk = task("Milk", 1), oatMilk = task("Oat milk", 2);
        oatMilk.setPriority(Item.Priority.Urgent);
        openList(milk, oatMilk, task("Eggs", 3));
        option(R.string.itemListMoreAdvancedSearchButton);
        type(R.id.pop_advanced_search_name_edit_text, "milk");
        click(R.id.pop_advanced_search_priority_urgent_container);
        // The name "milk" and the Urgent priority together narrow the rows to Oat milk, and the
        // banner shows a count of one.
        click(R.id.pop_advanced_search_search_layout);

        assertEquals(Arrays.asList("Oat milk"), rows());
        assertEquals(View.VISIBLE, act.findViewById(R.id.frgItemsListAdvancedSearchBanner).getVisibility());
        assertEquals(act.getResources().getQuantityString(R.plurals.advancedSearchResulCountText, 1, 1),
                ((TextView) act.findViewById(R.id.frgItemsListAdvancedSearchResultCountText)).getText().toString());

        // Closing the banner ends the advanced search and shows every row again.
        click(R.id.frgItemsListAdvancedSearchBannerClose);
        assertEquals(Arrays.asList("Milk", "Oat milk", "Eggs"), rows());
    }

    @Test
    public void sortingReordersTheRowsAndIsStoredWithTheList() {
        openList(task("Bread", 1), task("Eggs", 2), task("Apples", 3));
        // The rows start in due order, not alphabetical order.
        assertEquals(Arrays.asList("Bread", "Eggs", "Apples"), rows());
        option(R.string.itemListMoreSortModeButton);
        // Sort entries are labelled by SortMode's own formatter.
        tapText(List.SortMode.getSortModeStr(List.SortMode.ByAlphabet));

        assertEquals(Arrays.asList("Apples", "Bread", "Eggs"), rows());
        // The chosen mode is stored on the list.
        assertEquals(List.SortMode.ByAlphabet, List.getListById(list.getUuid()).getSortMode());
    }

    @Test
    public void aSearchWithNoMatchInAnAllDoneListShowsTheEmptyScreenAlone() {
        Item done = task("Bread", 1);
        done.setStatus(Item.Status.Done);
        openList(done);
        // With every task done and hidden, the all-done layout shows.
        assertEquals(View.VISIBLE, act.findViewById(R.id.frgItemsListAllDoneLayout).getVisibility());

        click(R.id.frgItemsListSearchBtn);
        type(R.id.frgItemsListSearchEditText, "milk");
        // A search with no match shows the empty layout and hides the all-done one, so only one of
        // them shows.
        assertEquals(View.VISIBLE, act.findViewById(R.id.frgItemsListEmptyLayout).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.frgItemsListAllDoneLayout).getVisibility());
    }

    @Test
    public void showCompletedShowsTheDoneTasksAndHidesThemAgain() {
        Item done = task("Bread", 2);
        done.setStatus(Item.Status.Done);
        openList(task("Milk", 1), done);
        assertEquals(Arrays.asList("Milk"), rows());

        // The option toggles the list's stored flag, and the rows follow it.
        option(R.string.itemListMoreShowCompletedTasksButton);
        assertEquals(Arrays.asList("Milk", "Bread"), rows());
        assertTrue(List.getListById(list.getUuid()).isShowCompleted());

        option(R.string.itemListMoreShowCompletedTasksButton);
        assertEquals(Arrays.asList("Milk"), rows());
        assertFalse(List.getListById(list.getUuid()).isShowCompleted());
    }
}
