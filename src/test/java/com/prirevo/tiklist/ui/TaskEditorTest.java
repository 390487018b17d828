/*
 * Tests the task preview bottom sheet and the full task editor on a list named Home. The list
 * holds one task, Milk, due at 10:00 on a fixed date. The @Before stores both and taps the list
 * open, so every test starts on its task rows. preview() taps a row and asserts that the sheet
 * fragment, found by tag, is showing. edit() then taps the sheet's parent view to open the editor
 * fragment and returns its data binding, through which fields are set and the save text is tapped.
 * What was saved is read back from Realm through stored(), and the picker wheels are driven by
 * synthetic touches in turn().
 */
package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.aigestudio.wheelpicker.WheelPicker;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.PopAddTaskBinding;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.ui.acts.GoogleMapAct;
import com.prirevo.x_payment3.views.fragment.LimitsAndActivationFrg;
import com.prirevo.x_utils.activity.X_DocumentViewerAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/** The task preview sheet, opened from a task's row, and the full editor it (or quick-add) opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picker wheels measure their text
public class TaskEditorTest extends AppScreen {

    /**
     * One day in milliseconds; the tests count one step of the day wheel as one DAY added to the
     * date.
     */
    private static final long DAY = 86_400_000L;
    private List list;
    private Item task;
    private long due;

    @Before
    public void openListWithATask() {
        list = storedList("Home");
        Calendar calendar = Calendar.getInstance();
        calendar.set(2030, Calendar.MARCH, 5, 10, 0, 0);
        // Calendar.set with fields leaves the milliseconds of the current time, so they are zeroed
        // to make due plus whole days, hours and minutes compare exactly.
        calendar.set(Calendar.MILLISECOND, 0);
        due = calendar.getTimeInMillis();
        // The task is stored before Home is tapped, so the opened list already shows it.
        task = task("Milk", "");
        idle();
        tapText("Home");
    }

    private Item task(String title, String image) {
        Item item = new Item();
        item.setTitle(title);
        item.setDueDate(due);
        item.setParent(list);
        // An empty image name stores no image; otherwise that single file name becomes the task's
        // image list.
        if (!image.isEmpty()) item.setImages(new io.realm.RealmList<>(image));
        Item.insertOrUpdate(item, false);
        return item;
    }

    private Item stored() {
        // Re-reads the Milk task by its id to see what the UI saved.
        return Item.getItemById(task.getUuid());
    }

    // region Finding and tapping

    /** Taps the wheel a row below its middle, steps times. */
    private void turn(int wheelId, int steps) {
        WheelPicker wheel = view(wheelId);
        // Height over two plus a fifth of the height lands below the centre: for a 200 px wheel, y
        // is 100 + 40 = 140.
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        for (int i = 0; i < steps; i++) {
            // Down and up share one time and one place, so each pair is a tap rather than a drag.
            long now = SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        }
    }

    // endregion

    /** The task's preview sheet, opened by tapping its row. */
    private void preview(String title) {
        tapText(title);
        // The sheet is looked up by its tag in the activity's fragment manager, and the latest
        // dialog must also be showing.
        assertTrue(act.getSupportFragmentManager().findFragmentByTag("TaskPreviewBtmSh") != null && dialog().isShowing());
    }

    private View inSheet(int id) {
        // Searches only the sheet fragment's own view, not the whole window.
        return act.getSupportFragmentManager().findFragmentByTag("TaskPreviewBtmSh").getView().findViewById(id);
    }

    private static PopAddTaskBinding binding(Fragment editor) {
        // Asserts that the editor's dialog is showing, then takes the binding already attached to
        // the fragment's root view.
        assertTrue(((DialogFragment) editor).getDialog().isShowing());
        return DataBindingUtil.getBinding(editor.getView());
    }

    /** The editor, opened by the preview sheet's edit. */
    private PopAddTaskBinding edit() {
        preview("Milk");
        // Tapping the sheet's parent view opens the editor under the tag AddTask.
        tap(inSheet(R.id.btmTaskParent));
        return binding(act.getSupportFragmentManager().findFragmentByTag("AddTask"));
    }

    private void save(PopAddTaskBinding editor) {
        // tap() climbs from the save text to the first parent that listens for clicks.
        tap(editor.popAddTaskSaveText);
    }

    @Test
    public void editingTheTitleDescriptionPriorityColourAndTags() {
        PopAddTaskBinding editor = edit();
        assertEquals("Milk", editor.popAddTaskNameEditText.getText().toString());
        editor.popAddTaskNameEditText.setText("Oat milk");
        editor.popAddTaskDescEditText.setText("Two litres");
        tap(editor.popAddTaskPriorityUrgentContainer);
        tap(editor.popAddTaskRedTag);
        // The add-tag button opens an AlertDialog whose custom frame holds the tag's EditText; its
        // positive button adds one chip.
        tap(editor.popAddTaskAddTagBtnClickArea);
        ((EditText) ((ViewGroup) dialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("shop");
        tap(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, editor.popAddTaskChipsContainer.getChildCount());
        save(editor);

        Item saved = stored();
        assertEquals("Oat milk", saved.getTitle());
        assertEquals("Two litres", saved.getDescription());
        assertEquals(Item.Priority.Urgent, saved.getPriority());
        assertEquals(Item.Tag.Red, saved.getColor());
        assertEquals(Arrays.asList("shop"), saved.getTagsArrayList());
        // Once the editor closes, the renamed task shows in the list.
        assertNotNull(shown("Oat milk"));
    }

    @Test
    public void dueDateTimeAndReminderArePickedInTheirDialogs() {
        PopAddTaskBinding editor = edit();
        tap(editor.popAddTaskDueDateDateContainer);
        // One step on the day wheel moves the date to the next day.
        turn(R.id.pop_date_picker_day_wheel_picker, 1);
        click(R.id.pop_date_picker_confirm_text_view);
        tap(editor.popAddTaskDueDateTimeContainer);
        turn(R.id.pop_start_day_of_the_week_hour_wheel_picker, 2);
        turn(R.id.pop_start_day_of_the_week_min_wheel_picker, 1);
        click(R.id.pop_default_alert_time_confirm_text_view);
        tap(editor.popAddTaskReminderContainer);
        // Reminder rows are labelled by Item's own formatter, so the label chosen matches what the
        // dialog lists for "10".
        choose(Item.getReminderFormattedStr("10"));
        save(editor);

        Item saved = stored();
        // Worked: 10:00 plus one day, two hour steps and one minute step gives 12:01 the next day,
        // that is due + 86 400 000 + 7 200 000 + 60 000.
        assertEquals(due + DAY + 2 * 3_600_000L + 60_000L, saved.getDueDate());
        assertEquals("10", saved.getReminder());
    }

    @Test
    public void aRepeatingTaskWithAnEndIsSavedWithItsOccurrences() {
        PopAddTaskBinding editor = edit();
        tap(editor.popAddTaskRepeatContainer);
        choose(act.getString(R.string.repeat_daily));
        View repeatEnd = editor.popAddTaskRepeatEndContainer.getChildAt(0);
        tap(repeatEnd);
        // Confirming the date picker without turning it shows the repeat end error, and the end
        // can be picked again.
        click(R.id.pop_date_picker_confirm_text_view);
        assertNotNull(shown(act.getString(R.string.editor_repeat_end_error)));
        tap(repeatEnd);
        // Three day steps put the repeat end at due + 3 × DAY.
        turn(R.id.pop_date_picker_day_wheel_picker, 3);
        click(R.id.pop_date_picker_confirm_text_view);
        save(editor);

        Item saved = stored();
        assertEquals(Item.Repeat.Daily, saved.getRepeat());
        assertEquals(due + 3 * DAY, saved.getRepeatEnd());
        ArrayList<Long> dates = new ArrayList<>();
        // The group yields three occurrences, one to three days after due; their dates are sorted
        // before they are compared.
        for (Item occurrence : saved.getAllGroupItems()) dates.add(occurrence.getDueDate());
        dates.sort(null);
        assertEquals(Arrays.asList(due + DAY, due + 2 * DAY, due + 3 * DAY), dates);
    }

    @Test
    public void aTaskAddedInTheEditorFromQuickAddNeedsATitle() {
        // The quick-add menu button opens the full editor under the tag PopAddTask rather than
        // AddTask.
        click(R.id.frgItemsListAddTaskFab);
        click(R.id.popQuickAddTaskMenuBtn);
        Fragment fragment = act.getSupportFragmentManager().findFragmentByTag("PopAddTask");
        PopAddTaskBinding editor = binding(fragment);
        // Saving with an empty title shows the error text and keeps the dialog, so the list still
        // holds only Milk.
        save(editor);
        assertNotNull(shown(act.getString(R.string.title_is_not_empty)));
        assertTrue(((DialogFragment) fragment).getDialog().isShowing());
        assertEquals(1, list.getPrimaryChildrenCount());

        editor.popAddTaskNameEditText.setText("Bread");
        save(editor);
        // The second save adds Bread beside Milk.
        assertEquals(2, list.getPrimaryChildrenCount());
        assertNotNull(shown("Bread"));
    }

    @Test
    public void attachingALocationAnImageAndAVoiceNote() throws Exception {
        // The permissions are granted up front, so the location and voice buttons go ahead without
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
        PopAddTaskBinding editor = edit();
        ShadowActivity screen = shadowOf(act);

        // the map screen, at the phone's location, saves it
        tap(editor.popAddTaskAddLocationBtnClickArea);
        // The editor starts the map for a result, and the test builds that map activity itself
        // from the captured intent.
        ShadowActivity.IntentForResult toMap = screen.getNextStartedActivityForResult();
        assertEquals(GoogleMapAct.class.getName(), toMap.intent.getComponent().getClassName());
        ActivityController<GoogleMapAct> map = Robolectric.buildActivity(GoogleMapAct.class, toMap.intent).setup();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(35.7);
        fix.setLongitude(51.4);
        // The simulated fix at 35.7, 51.4 is what the map saves; the stored location is those two
        // numbers joined by a comma.
        shadowOf((LocationManager) map.get().getSystemService(LocationManager.class)).simulateLocation(fix);
        idle();
        tap(map.get().findViewById(R.id.google_map_act_save_text));
        // The map's result code and intent are delivered back to the main activity by hand.
        screen.receiveResult(toMap.intent, shadowOf(map.get()).getResultCode(), shadowOf(map.get()).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, editor.popAddTaskLocation.getVisibility());

        // an image from the gallery
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8×8 JPEG gives known bytes to compare with the copied media file.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves those bytes for the picked URI, which the gallery result
        // hands back as its data.
        shadowOf(act.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        tap(editor.popAddTaskAddImageBtnClickArea);
        choose(act.getString(R.string.editor_gallery));
        ShadowActivity.IntentForResult toGallery = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, toGallery.intent.getAction());
        screen.receiveResult(toGallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        assertEquals(View.VISIBLE, editor.popAddTaskImageContainer.getVisibility());

        // a voice note: record, then stop
        tap(editor.popAddTaskAddVoiceBtnClickArea);
        // The first tap starts recording and switches the label; the play button then stops it and
        // the label changes back.
        assertEquals(act.getString(R.string.editor_recording), editor.popAddTaskVoiceText.getText().toString());
        tap(editor.popAddTaskPlayVoiceBtn);
        assertEquals(act.getString(R.string.editor_voice), editor.popAddTaskVoiceText.getText().toString());
        save(editor);

        Item saved = stored();
        assertEquals("35.7,51.4", saved.getLocation());
        assertEquals(1, saved.getImages().size());
        // The image is copied into the app media directory, under the stored name, byte for byte.
        assertArrayEquals(jpeg.toByteArray(), Files.readAllBytes(new File(TikList.appMediaDirectory, saved.getImages().get(0)).toPath()));
        assertEquals(1, saved.getVoices().size());
        assertTrue(saved.getVoices().get(0).endsWith(".mp3"));
    }

    @Test
    public void thePreviewTogglesDone() {
        preview("Milk");
        // Each tap on the check icon toggles the status, Pending to Done and back.
        tap(inSheet(R.id.itmTaskCheckIconTouchArea));
        assertEquals(Item.Status.Done, stored().getStatus());
        tap(inSheet(R.id.itmTaskCheckIconTouchArea));
        assertEquals(Item.Status.Pending, stored().getStatus());
    }

    @Test
    public void aRotationWhileThePreviewOrTheEditorShowsComesBackOnTheListsTab() {
        preview("Milk");
        // After a rotation with the sheet open the Lists tab is back, so Home is tapped again
        // before editing.
        rotate();
        tapText("Home");
        edit();
        rotate();
        // The second rotation, made with the editor open, also comes back on the tab that shows
        // Home.
        assertNotNull(shown("Home"));
    }

    @Test
    public void deletingFromThePreviewAsksFirst() {
        preview("Milk");
        // The remove icon asks first: cancel keeps the task, and confirm deletes it and closes the
        // sheet.
        tap(inSheet(R.id.btmShTaskRemoveImgV));
        click(R.id.cancelTextView);
        assertEquals(1, list.getPrimaryChildrenCount());

        tap(inSheet(R.id.btmShTaskRemoveImgV));
        click(R.id.confirmTextView);
        assertEquals(0, list.getPrimaryChildrenCount());
        assertNull(act.getSupportFragmentManager().findFragmentByTag("TaskPreviewBtmSh"));
        // With the task gone no shown text view carries its title, so shown returns null.
        assertNull(shown("Milk"));
    }

    @Test
    public void editingARepeatOccurrenceNeedsALicence() {
        Item head = task("Gym", "");
        head.setRepeat(Item.Repeat.Daily);
        // A daily repeat ending one day after due gives one occurrence, so two rows are titled
        // Gym.
        head.setRepeatEnd(due + DAY);
        // manageRepeatChildren builds the occurrences on the head object, and the next line stores
        // them.
        head.manageRepeatChildren();
        Item.insertOrUpdate(head.getRepeatChildren(), false);
        idle();
        ArrayList<View> rows = new ArrayList<>();
        act.getWindow().getDecorView().findViewsWithText(rows, "Gym", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, rows.size());
        tap(rows.get(1)); // the occurrence, due a day after the task
        tap(inSheet(R.id.btmTaskParent));
        // Editing the occurrence without a licence opens the payment dialog, and no editor
        // fragment is added.
        assertTrue(dialog() instanceof LimitsAndActivationFrg && dialog().isShowing());
        assertNull(act.getSupportFragmentManager().findFragmentByTag("AddTask"));
    }

    @Test
    public void thePreviewOpensTheImageInTheViewer() throws Exception {
        File image = new File(TikList.appMediaDirectory, "photo.jpg");
        // The file is written into the app media directory under the name the task stores.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, Files.newOutputStream(image.toPath()));
        task("Receipt", "photo.jpg");
        idle();
        preview("Receipt");
        assertEquals(View.VISIBLE, inSheet(R.id.btmShTaskPreviewImgV).getVisibility());
        tap(inSheet(R.id.btmShTaskPreviewImgV));
        Intent viewer = shadowOf(act).getNextStartedActivity();
        assertEquals(X_DocumentViewerAct.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the absolute path of that file as an extra.
        assertEquals(image.getAbsolutePath(), viewer.getStringExtra(X_DocumentViewerAct.FILE_PATH_KEY));
    }

    @Test
    public void thePreviewSharesTheTaskAsTextOrBySms() {
        preview("Milk");
        // Share wraps an ACTION_SEND intent in a chooser, and its text starts with a bullet and
        // the title on its own line.
        tap(inSheet(R.id.btmShTaskShare));
        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("• Milk\n"));

        tap(inSheet(R.id.btmShTaskSendSms));
        Intent sms = shadowOf(act).getNextStartedActivity();
        // The SMS intent carries the same text as its body, sent to an sms: URI with no number.
        assertEquals(Uri.parse("sms:"), sms.getData());
        assertEquals(text, sms.getStringExtra("sms_body"));
    }
}
