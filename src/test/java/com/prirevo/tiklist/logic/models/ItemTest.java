/*
 * Exercises the Item and List models against Realm: saving and querying one list's tasks with
 * sort, text and tag filters, counting, deleting a list along with its tasks, expanding a
 * repeating task into child tasks, and undoing a deletion. setUp stores a fresh list and fixes a
 * due time of tomorrow at ten. The task helper stores each task and reads it back, so the tests
 * work on stored records.
 */
package com.prirevo.tiklist.logic.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.UndoManager;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ItemTest {

    /**
     * The stored list, read back by uuid after insertion, so counts taken on it reflect the tasks
     * stored under it.
     */
    private List list;
    /**
     * Tomorrow at 10:00 local time in milliseconds. Only the hour and minute are set, so the
     * seconds and milliseconds of the current time remain.
     */
    private long tomorrow;

    @Before
    public void setUp() {
        list = new List();
        list.setTitle("Home");
        Realm.getInstance(TikList.realmConfig).executeTransaction(r -> r.insertOrUpdate(list));
        // The list is read back by uuid, so the field holds the stored record rather than the
        // in-memory object that was inserted.
        list = List.getListById(list.getUuid());
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        tomorrow = calendar.getTimeInMillis();
    }

    private Item task(String title, long dueDate, ArrayList<String> tags) {
        Item item = new Item();
        item.setTitle(title);
        item.setDueDate(dueDate);
        item.setParent(list);
        item.setTags(tags);
        Item.insertOrUpdate(item, false);
        // Returns the stored task, read back by uuid, so callers can change it inside a
        // transaction, as the Done status change below does.
        return Item.getItemById(item.getUuid());
    }

    private static ArrayList<String> titles(RealmResults<Item> items) {
        ArrayList<String> titles = new ArrayList<>();
        for (Item item : items) titles.add(item.getTitle());
        return titles;
    }

    @Test
    public void tasksOfAListAreSavedFoundSortedAndDeletedWithIt() {
        // The due times are tomorrow plus one hour, tomorrow, and tomorrow minus one hour, so
        // ascending due-date order gives Apples before Bread.
        task("Bread", tomorrow + 3_600_000, new ArrayList<>());
        task("Apples", tomorrow, new ArrayList<>());
        Item done = task("Cheese", tomorrow - 3_600_000, new ArrayList<>());
        // The stored task is changed inside a transaction, as Realm requires for stored objects.
        Realm.getInstance(TikList.realmConfig).executeTransaction(r -> done.setStatus(Item.Status.Done));

        // With the last argument false, the Done task is left out. With true it is included, and
        // alphabetic order puts Cheese last.
        assertEquals(Arrays.asList("Apples", "Bread"),
                titles(Item.getAllByListId(list.getUuid(), List.SortMode.ByDueDateAscending, "", new ArrayList<>(), false)));
        assertEquals(Arrays.asList("Apples", "Bread", "Cheese"),
                titles(Item.getAllByListId(list.getUuid(), List.SortMode.ByAlphabet, "", new ArrayList<>(), true)));
        // Two of the three tasks are still pending, so the uncompleted count is 2.
        assertEquals(2, List.getListUnCompletedItemsCount(list.getUuid()));

        // After the list is deleted, the query that also counts deleted items finds none, which
        // shows the list's tasks went with it.
        list.delete();
        assertNull(List.getListById(list.getUuid()));
        assertEquals(0, Item.getAllInArrayListWithDeleted().size());
    }

    @Test
    public void aRepeatingTaskWithAnEndMakesOneTaskPerLaterDay() {
        Item head = task("Water plants", tomorrow, new ArrayList<>());
        head.setRepeat(Item.Repeat.Daily);
        // The end is three days after the head's due time, so daily repetition gives children on
        // days +1, +2 and +3. That makes three children and four tasks in all, but only the head
        // counts as a primary child.
        head.setRepeatEnd(tomorrow + 3 * 86_400_000L);
        head.manageRepeatChildren();
        // The head and its children are stored in two separate calls, and the counts below read
        // the stored data.
        Item.insertOrUpdate(head, false);
        Item.insertOrUpdate(head.getRepeatChildren(), false);

        assertEquals(3, head.getRepeatChildren().size());
        assertEquals(4, list.getAllChildrenCount());
        assertEquals(1, list.getPrimaryChildrenCount());
        Item last = head.getRepeatChildren().get(2);
        assertTrue(last.isRepeatItem());
        assertEquals(head.getUuid(), last.getGroupUUID());
        // The head, read back from storage, reports three group items, the same number as its
        // children, which carry the head's uuid as their group id.
        assertEquals(3, Item.getItemById(head.getUuid()).getAllGroupItems().size());
    }

    @Test
    public void aMonthlyTaskOnThe31stKeepsToEachMonthsLastDay() {
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(tomorrow);
        // The head is due on January 31 of next year, at tomorrow's time of day.
        due.set(due.get(Calendar.YEAR) + 1, Calendar.JANUARY, 31);
        Item head = task("Pay rent", due.getTimeInMillis(), new ArrayList<>());
        head.setRepeat(Item.Repeat.Monthly);
        // The end is April 30 of that year, so the children fall in February, March and April.
        // Here they are read straight from the head, without being stored.
        due.set(due.get(Calendar.YEAR), Calendar.APRIL, 30);
        head.setRepeatEnd(due.getTimeInMillis());
        head.manageRepeatChildren();

        ArrayList<Integer> days = new ArrayList<>();
        for (Item child : head.getRepeatChildren()) {
            due.setTimeInMillis(child.getDueDate());
            days.add(due.get(Calendar.DAY_OF_MONTH));
        }
        // February's last day is taken from the calendar rather than written in, so the expected
        // list is 28 or 29, then 31 and 30. A task due on the 31st lands on each shorter month's
        // last day.
        due.set(due.get(Calendar.YEAR), Calendar.FEBRUARY, 1);
        assertEquals(Arrays.asList(due.getActualMaximum(Calendar.DAY_OF_MONTH), 31, 30), days);
    }

    @Test
    public void aDeletedTaskComesBackWithUndo() {
        Item item = task("Call mum", tomorrow, new ArrayList<>());
        // The stored task is deleted inside a transaction, and afterwards the query that leaves
        // out done tasks returns nothing.
        Realm.getInstance(TikList.realmConfig).executeTransaction(r -> item.delete());
        assertTrue(Item.getAllByListId(list.getUuid(), List.SortMode.ByDueDateAscending, "", new ArrayList<>(), false).isEmpty());

        UndoManager undo = new UndoManager();
        // UndoManager is given the deleted task with the Delete type, and undo must restore it so
        // that it shows again in the same query.
        undo.setUndoItems(new ArrayList<>(Collections.singletonList(item)), UndoManager.UndoTypes.Delete);
        undo.undo();
        assertEquals(Collections.singletonList("Call mum"),
                titles(Item.getAllByListId(list.getUuid(), List.SortMode.ByDueDateAscending, "", new ArrayList<>(), false)));
    }

    @Test
    public void textAndTagFiltersNarrowTheList() {
        // The search text is lower case while the titles start with a capital, so the text filter
        // must match regardless of case.
        task("Buy milk", tomorrow, new ArrayList<>(Arrays.asList("shop", "home")));
        task("Buy stamps", tomorrow, new ArrayList<>(Collections.singletonList("office")));
        task("Clean desk", tomorrow, new ArrayList<>(Collections.singletonList("office")));

        assertEquals(Arrays.asList("Buy milk", "Buy stamps"),
                titles(Item.getAllByListId(list.getUuid(), List.SortMode.ByAlphabet, "buy", new ArrayList<>(), false)));
        // The text and tag filters combine: buy matches two titles, and the office tag narrows
        // them to Buy stamps.
        assertEquals(Collections.singletonList("Buy stamps"),
                titles(Item.getAllByListId(list.getUuid(), List.SortMode.ByAlphabet, "buy", new ArrayList<>(Collections.singletonList("office")), false)));
        // Each tag comes back once, in the order listed here: shop and home from Buy milk, then
        // office once, although two tasks carry it.
        assertEquals(Arrays.asList("shop", "home", "office"), Item.getFilterTags(list.getUuid()));
    }
}
