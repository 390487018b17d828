/*
 * Tests the Lists tab of the main screen through the AppScreen helpers. Each test stores lists
 * directly in Realm with storedList and idles the main looper so the tab redraws. It then acts on
 * rows by long-press, option taps and the shared input dialog. Results are checked twice: in
 * storage, through List's static queries, and on screen, through shown(), which reads the tab's
 * recycler as headers and titles in display order. The tall h1000dp screen lets shown() read every
 * row from the recycler's children. The private helpers depend on view and shown looking in the
 * showing dialog before the main screen.
 */
package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.x_payment3.views.fragment.LimitsAndActivationFrg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ListsTabTest extends AppScreen {

    @Test
    public void addingAListNeedsATitleAndShowsAndStoresIt() {
        // Before any list is stored the tab shows its empty layout, and its add button opens the
        // input dialog that type() fills.
        assertEquals(View.VISIBLE, view(R.id.frgListsEmptyLayout).getVisibility());
        click(R.id.frgListsEmptyAddBtn);
        // Two spaces count as no title: the dialog stays open, the input layout carries the error
        // text and nothing is stored.
        type("  ");
        TextInputLayout input = view(R.id.DlgInputGlobalInputLayout);
        assertEquals(act.getString(R.string.lists_input_error), input.getError().toString());
        assertTrue(dialog().isShowing());
        assertEquals(0, List.getCount());

        // A valid title closes the dialog, and the unstarred list appears under the other-lists
        // header.
        type("Work");
        assertFalse(dialog().isShowing());
        assertNotNull(List.getListByTitle("Work"));
        assertEquals(Arrays.asList(str(R.string.lists_other_header), "Work"), shown());

        // The second list is added through the floating add button, and the expected order puts
        // the newer list after the older one.
        click(R.id.frgListsAddListFabBtn);
        type("Home");
        assertEquals(2, List.getCount());
        assertEquals(Arrays.asList(str(R.string.lists_other_header), "Work", "Home"), shown());
    }

    @Test
    public void renamingAListFromItsOptions() {
        // A long-press opens the row's options, and the edit entry opens the input dialog
        // pre-filled with the current title.
        List list = storedList("Work");
        options("Work");
        tapText(str(R.string.list_option_edit));
        assertEquals("Work", this.<EditText>view(R.id.DlgInputGlobalEditText).getText().toString());
        type("Office");
        assertEquals("Office", List.getListById(list.getUuid()).getTitle());
        assertEquals(Arrays.asList(str(R.string.lists_other_header), "Office"), shown());
    }

    @Test
    public void starringAListMovesItToTheStarredSection() {
        storedList("Work");
        List home = storedList("Home");
        // storedList writes to Realm directly, so the looper is idled to let the tab show the
        // change before rows are looked up.
        idle();
        // The star image inside the row is clicked, not the row itself, because a click on the row
        // opens the list.
        row("Home").findViewById(R.id.itmListsChildStarImage).performClick();
        idle();
        assertTrue(List.getListById(home.getUuid()).isStarred());
        // Starred lists get their own header, placed above the other lists.
        assertEquals(Arrays.asList(str(R.string.lists_starred_header), "Home", str(R.string.lists_other_header), "Work"), shown());
    }

    @Test
    public void tappingAListOpensItsTasks() {
        storedList("Work");
        idle();
        row("Work").performClick();
        idle();
        assertEquals("Work", this.<TextView>view(R.id.frgItemsListTitle).getText().toString());
        // Opening a list replaces the Lists tab, so its recycler is no longer in the activity.
        assertNull(act.findViewById(R.id.frgListsRecycler));
    }

    @Test
    public void deletingAListAfterConfirmRemovesItAndItsTasks() {
        storedList("Home");
        List work = storedList("Work");
        // The task belongs to Work, so deleting the list must remove the task as well.
        Item task = task(work, "Report");
        options("Work");
        tapText(str(R.string.list_option_delete));
        // The confirm dialog names the list in its message before anything is deleted.
        assertEquals(act.getString(R.string.list_delete_message, "Work"), this.<TextView>view(R.id.dialogDeleteConfirmSubject).getText().toString());
        click(R.id.dialogDeleteTaggedConfirmAcceptBtn);
        assertNull(List.getListById(work.getUuid()));
        assertNull(Item.getItemById(task.getUuid()));
        assertEquals(Arrays.asList(str(R.string.lists_other_header), "Home"), shown());
    }

    @Test
    public void completingAllTasksOfAListOrBeingToldItHasNone() {
        List work = storedList("Work");
        Item report = task(work, "Report");
        Item mail = task(work, "Mail");
        storedList("Empty");
        // Complete-all marks every task of the list Done, leaving zero uncompleted.
        options("Work");
        tapText(str(R.string.list_option_complete_all));
        assertEquals(Item.Status.Done, Item.getItemById(report.getUuid()).getStatus());
        assertEquals(Item.Status.Done, Item.getItemById(mail.getUuid()).getStatus());
        assertEquals(0, List.getListUnCompletedItemsCount(work.getUuid()));

        // A list with no tasks gets a message instead of a change.
        options("Empty");
        tapText(str(R.string.list_option_complete_all));
        assertNotNull(shown(str(R.string.list_no_tasks_to_complete)));
    }

    @Test
    public void aListsNotificationSwitchesAreStoredOnIt() {
        List list = storedList("Work");
        options("Work");
        tapText(str(R.string.list_option_notifications));
        Checkable vibrate = view(R.id.PopNotificationSettingVibratorSwitch);
        Checkable show = view(R.id.PopNotificationSettingShowNotificationSwitch);
        // Both switches start checked for a newly stored list.
        assertTrue(vibrate.isChecked() && show.isChecked());

        // The containers take the clicks; each one flips its switch and the matching field of the
        // stored list.
        click(R.id.PopNotificationSettingVibratorContainer);
        click(R.id.PopNotificationSettingShowNotificationContainer);
        // The list is fetched again to read what the switches stored.
        list = List.getListById(list.getUuid());
        assertFalse(list.getHasVibrate());
        assertFalse(list.getShowNotification());
        assertFalse(vibrate.isChecked() || show.isChecked());

        // Rotating while the notification dialog is open must bring the screen back still showing
        // the list.
        rotate();
        assertNotNull(shown("Work"));
    }

    @Test
    public void withoutALicenceAListBeyondTheFreeLimitOpensThePaymentScreen() {
        // The free limit is read from a resource, so the test follows whatever value that resource
        // holds.
        int limit = act.getResources().getInteger(R.integer.app_free_version_limit_list);
        for (int i = 0; i < limit; i++) storedList("List " + i);
        idle();
        click(R.id.frgListsAddListFabBtn);
        type("One more");
        // At the limit the add is refused: the payment dialog opens and the count stays at the
        // limit.
        assertTrue(dialog() instanceof LimitsAndActivationFrg && dialog().isShowing());
        assertEquals(limit, List.getCount());
        assertNull(List.getListByTitle("One more"));
    }

    private String str(int id) {
        return act.getString(id);
    }

    private void type(String text) {
        // Fills the shared input dialog and confirms it; click() idles the looper afterwards.
        this.<EditText>view(R.id.DlgInputGlobalEditText).setText(text);
        click(R.id.DlgInputGlobalConfirmBtn);
    }

    private static Item task(List list, String title) {
        Item item = new Item();
        item.setTitle(title);
        item.setParent(list);
        Item.insertOrUpdate(item, false);
        return item;
    }

    /** Long-presses a list's row, which opens its options. */
    private void options(String title) {
        idle();
        row(title).performLongClick();
        idle();
    }

    /** The clickable row around the text shown in the open dialog, else on the screen. */
    private View row(String text) {
        View view = shown(text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** Section headers and list titles in the order the tab shows them. */
    private java.util.List<String> shown() {
        RecyclerView recycler = view(R.id.frgListsRecycler);
        java.util.List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Header rows hold a parent text view and list rows hold a child title, so each child
            // is tried as a header first.
            TextView text = recycler.getChildAt(i).findViewById(R.id.itmListsParentText);
            if (text == null) text = recycler.getChildAt(i).findViewById(R.id.itmListChildTitle);
            texts.add(text.getText().toString());
        }
        return texts;
    }
}
