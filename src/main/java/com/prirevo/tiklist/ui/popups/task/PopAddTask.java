/*
 * A full-screen dialog edits one task of a list and writes it only when Save is pressed. The
 * constructor chooses the working item: a copy with its own media files for a clone, an unmanaged
 * Realm copy for a stored task, or the given item for a new one. It also registers the camera,
 * gallery and map launchers. The layout is bound to that item, and the public button methods
 * change it directly; the show* methods redraw the parts the binding doesn't cover. save validates
 * the task, replaces earlier repeat occurrences and stores the task with its new occurrences. The
 * recorder and player fields hold the voice state and are released when the view goes away.
 */
package com.prirevo.tiklist.ui.popups.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.chip.Chip;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.PopAddTaskBinding;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.logic.models.xNotification;
import com.prirevo.tiklist.ui.acts.GoogleMapAct;
import com.prirevo.tiklist.ui.adapters.PreviewReminderDatesAdapter;
import com.prirevo.tiklist.ui.btm_sh.TaskPreviewBtmSh;
import com.prirevo.tiklist.ui.popups.public_pops.PopDatePicker;
import com.prirevo.tiklist.ui.popups.public_pops.PopTimePicker;
import com.prirevo.x_utils.X_PermissionHelper;
import com.prirevo.x_utils.X_Utils;
import com.prirevo.x_utils.activity.X_CameraAct;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.UUID;

/**
 * The full task editor: adds, edits or clones a task of a list. It works on a copy of the task and
 * writes it to the database only on save, so cancelling leaves the stored task as it was.
 */
public class PopAddTask extends DialogFragment {
    /**
     * The reminder choices, in minutes before the due time, stored on the item as strings; 1440 is
     * 24 * 60, one day.
     */
    private static final int[] REMINDER_MINUTES = {0, 5, 10, 15, 30, 60, 120, 1440};
    /**
     * The repeat dialog offers only these; Never is set by repeatCloseBtn or dueDateCloseBtn
     * instead.
     */
    private static final Item.Repeat[] REPEATS = {Item.Repeat.Daily, Item.Repeat.Weekly, Item.Repeat.Monthly, Item.Repeat.Yearly};

    /**
     * Not final because the no-argument constructor passes null and onAttach fills it in.
     */
    private Context context;
    private final List parentList;
    private final Item item;
    private final boolean isEdit;
    private final Runnable onSaved;
    /**
     * The working tag list; every change is written back to the item with setTags.
     */
    private final ArrayList<String> tags;
    private final ActivityResultLauncher<Intent> cameraLauncher, galleryLauncher, mapLauncher;
    private PopAddTaskBinding binding;
    /**
     * recorder is non-null only while recording and player only while playing; showVoice picks its
     * icon and texts from them.
     */
    private MediaRecorder recorder;
    private MediaPlayer player;

    /**
     * @param isClone  the task is copied into a new one, with its own copies of its media files
     * @param dueDate  due date for the task, or null to keep its own
     * @param onSaved  run after the task is saved, or null
     */
    public PopAddTask(Context context, List parentList, Item item, boolean isClone, Long dueDate, Runnable onSaved) {
        this.context = context;
        this.parentList = parentList;
        this.onSaved = onSaved;
        // Only a task already in the database that is not being cloned counts as an edit; an
        // unmanaged item is a new task.
        isEdit = !isClone && item.isManaged();
        if (isClone) this.item = cloneOf(item);
        else if (isEdit) this.item = Realm.getInstance(TikList.realmConfig).copyFromRealm(item);
        else this.item = item;
        if (dueDate != null) this.item.setDueDate(dueDate);
        // Read after the due date is set and from this.item, so a clone's tags come from its copy.
        tags = this.item.getTagsArrayList();

        // registered here, before the fragment is created, as the result API requires
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> addImage(result, true));
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> addImage(result, false));
        mapLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // The map screen returns the location as the "location" string extra; a cancel
                // leaves it unchanged.
                this.item.setLocation(result.getData().getStringExtra("location"));
                showLocation();
            }
        });
    }

    /**
     * Used when the system recreates the editor, after a rotation for example: a blank editor that
     * gets its screen in onAttach. MainAct then removes it, as it does every fragment that the
     * system restores.
     */
    public PopAddTask() {
        // With a null parentList, no title suggestions are offered and save keeps the item's own
        // parent.
        this(null, null, new Item(), false, null, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context given to the constructor is kept; only a missing one is replaced.
        if (this.context == null) this.context = context;
    }

    private static Item cloneOf(Item source) {
        // Only the fields set below carry over; everything else keeps the defaults of a new Item.
        Item copy = new Item();
        copy.setTitle(source.getTitle());
        copy.setDescription(source.getDescription());
        copy.setDueDate(source.getDueDate());
        copy.setPriority(source.getPriority());
        copy.setRepeat(source.getRepeat());
        copy.setRepeatEnd(source.getRepeatEnd());
        copy.setReminder(source.getReminder());
        copy.setColor(source.getColor());
        copy.setTags(source.getTagsArrayList());
        copy.setImages(copyMedia(source.getImages()));
        copy.setVoices(copyMedia(source.getVoices()));
        copy.setLocation(source.getLocation());
        copy.setParent(source.getParent());
        return copy;
    }

    /** Media files shared by two tasks are removed at start-up, so a clone gets its own copies. */
    private static RealmList<String> copyMedia(RealmList<String> names) {
        RealmList<String> copies = new RealmList<>();
        if (names == null) return copies;
        for (String name : names) {
            // The copy gets a random UUID name with the source's extension, so "x.mp3" becomes
            // "<uuid>.mp3". For a name without a dot, lastIndexOf gives -1 and the whole name
            // becomes the extension.
            String copyName = UUID.randomUUID() + "." + name.substring(name.lastIndexOf('.') + 1);
            try {
                X_Utils.copy(new File(TikList.appMediaDirectory, name), new File(TikList.appMediaDirectory, copyName));
                copies.add(copyName);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return copies;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PopAddTaskBinding.inflate(LayoutInflater.from(context));
        binding.setPopAddTask(this);
        // All variables are set and then applied at once by executePendingBindings, before the
        // show methods below overwrite parts of the views.
        binding.setSetting(Settings.getSetting());
        binding.setIsEdit(isEdit);
        binding.setItemIsRepeatItem(item.isRepeatItem());
        binding.setItem(item);
        binding.executePendingBindings();
        setListeners();
        initTitleSuggestions();
        showDueTime();
        showTags();
        showImage();
        showVoice();
        showLocation();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the window to fill the screen each time the dialog starts.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDestroyView() {
        // A running recording is stopped first so its file is finished before the view is gone.
        if (recorder != null) stopRecording();
        stopVoice();
        super.onDestroyView();
    }

    private void setListeners() {
        binding.popAddTaskSaveText.setOnClickListener(v -> save());
        binding.popAddTaskCancelText.setOnClickListener(v -> dismiss());

        binding.popAddTaskPriorityNormalContainer.setOnClickListener(v -> item.setPriority(Item.Priority.Normal));
        binding.popAddTaskPriorityImportantContainer.setOnClickListener(v -> item.setPriority(Item.Priority.Important));
        binding.popAddTaskPriorityUrgentContainer.setOnClickListener(v -> item.setPriority(Item.Priority.Urgent));

        // in the order of Item.Tag
        View[] colors = {binding.popAddTaskNoTag, binding.popAddTaskGreenTag, binding.popAddTaskBlueTag, binding.popAddTaskGrayTag,
                binding.popAddTaskOrangeTag, binding.popAddTaskRedTag, binding.popAddTaskPurpleTag, binding.popAddTaskYellowTag};
        // Index i is paired with Item.Tag.values()[i], so the array must follow the enum order and
        // have no more entries than Item.Tag has values.
        for (int i = 0; i < colors.length; i++) {
            Item.Tag tag = Item.Tag.values()[i];
            // tag is a fresh local for each pass, so each view sets its own color.
            colors[i].setOnClickListener(v -> item.setColor(tag));
        }

        binding.popAddTaskAddTagBtnClickArea.setOnClickListener(v -> addTagDialog());
        binding.popAddTaskAddImageBtnClickArea.setOnClickListener(v -> imageDialog());
        binding.popAddTaskCloseImageBtn.setOnClickListener(v -> {
            item.setImages(new RealmList<>());
            showImage();
        });
        // One button does three things: stop a recording, stop playback, or start playback when
        // neither is running.
        binding.popAddTaskPlayVoiceBtn.setOnClickListener(v -> {
            if (recorder != null) stopRecording();
            else if (player != null) stopVoice();
            else playVoice();
        });
        binding.popAddTaskShareVoiceBtn.setOnClickListener(v -> shareVoice());
        binding.popAddTaskGoogleMapClickLayer.setOnClickListener(v -> locationAddBtn());
    }

    /** The titles of the list's tasks, offered while typing a title. */
    private void initTitleSuggestions() {
        if (parentList == null) return;
        // The set drops repeated titles and keeps the order of the first occurrence of each.
        LinkedHashSet<String> titles = new LinkedHashSet<>();
        // Only tasks of the same list that are not marked deleted are suggested.
        for (Item task : Realm.getInstance(TikList.realmConfig).where(Item.class).equalTo("isDeleted", false)
                .equalTo("parent.uuid", parentList.getUuid()).findAll()) {
            titles.add(task.getTitle());
        }
        binding.popAddTaskNameEditText.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<>(titles)));
    }

    private void toast(int message) {
        X_Utils.customToast(context, context.getString(message), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
    }

    private void save() {
        // The title is trimmed, so a title of spaces only is rejected.
        String title = binding.popAddTaskNameEditText.getText().toString().trim();
        if (title.isEmpty()) {
            toast(R.string.title_is_not_empty);
            return;
        }
        boolean repeats = item.getRepeat() != Item.Repeat.Never;
        // A repeat end must be strictly after the due date; an end equal to the due time is
        // rejected. The end is checked only when the task repeats and has an end.
        if (repeats && item.hasRepeatEnd() && item.getRepeatEnd() <= item.getDueDate()) {
            toast(R.string.editor_repeat_end_error);
            return;
        }
        item.setTitle(title);
        if (parentList != null) item.setParent(parentList);

        // the occurrences made from an earlier repeat are replaced by new ones
        ArrayList<Item> old = item.isRepeatItem() ? new ArrayList<>() : item.getAllGroupItems();
        // A repeat occurrence deletes nothing; any other task gathers its group's items. Each of
        // them runs delete(), and the list is then written back, so whatever delete() changed is
        // stored.
        if (!old.isEmpty()) {
            Realm.getInstance(TikList.realmConfig).executeTransaction(realm -> {
                for (Item occurrence : old) occurrence.delete();
                realm.insertOrUpdate(old);
            });
        }
        ArrayList<Item> all = new ArrayList<>();
        all.add(item);
        if (repeats) {
            // The occurrences are built from the current due date and repeat rule and are saved
            // together with the task.
            item.manageRepeatChildren();
            all.addAll(item.getRepeatChildren());
        }
        Item.insertOrUpdate(all, true);
        // onSaved runs only after the write, then the dialog closes.
        if (onSaved != null) onSaved.run();
        dismiss();
    }

    // region Due date, reminder, repeat

    public void dueDateAddBtn() {
        item.setDueDate(Item.setDefaultTime());
        showDueTime();
    }

    /** Reminder and repeat need a due date, so they go with it. */
    public void dueDateCloseBtn() {
        // 0 is the value that the > 0 checks in dueDateDialog, dueTimeDialog and showDueTime treat
        // as no due date.
        item.setDueDate(0);
        item.setReminder("never");
        item.setRepeat(Item.Repeat.Never);
        item.setRepeatEnd(0);
    }

    public void dueDateDialog() {
        // Without a due date, the picker opens at the default time.
        long current = item.getDueDate() > 0 ? item.getDueDate() : Item.setDefaultTime();
        new PopDatePicker(context, context.getString(R.string.editor_due_date), current, item::setDueDate).show();
    }

    public void dueTimeDialog() {
        long current = item.getDueDate() > 0 ? item.getDueDate() : Item.setDefaultTime();
        // Only the hour and minute change; the date is kept, and seconds and milliseconds are
        // zeroed. A due time of 9:41:27 picked as 14:05 becomes 14:05:00.000 on the same day.
        new PopTimePicker(context, context.getString(R.string.editor_due_time), X_Utils.Companion.getHourAndMinuteInMillis(current), (hour, min) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(current);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, min);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            item.setDueDate(calendar.getTimeInMillis());
            showDueTime();
        }).show();
    }

    /** The binding writes this text only when the whole item is bound, so it is kept here. */
    private void showDueTime() {
        // Without a due date, the label keeps whatever text it had.
        if (item.getDueDate() > 0) {
            binding.popAddTaskDueDateTimeTitle.setText(X_Utils.parseHourAndMinuteStr(Settings.getSetting().getLanguage().value(),
                    X_Utils.getHourAndMinute(item.getDueDate())));
        }
    }

    public void reminderAddBtn() {
        reminderTimeDialog();
    }

    public void reminderCloseBtn() {
        item.setReminder("never");
    }

    public void reminderTimeDialog() {
        String[] labels = new String[REMINDER_MINUTES.length];
        // It stays -1, so nothing is preselected, when the reminder is "never" or not one of the
        // listed values.
        int checked = -1;
        for (int i = 0; i < labels.length; i++) {
            String minutes = String.valueOf(REMINDER_MINUTES[i]);
            labels[i] = Item.getReminderFormattedStr(minutes);
            // The choices are compared as strings, so the stored "15" matches the value 15.
            if (minutes.equals(item.getReminder())) checked = i;
        }
        // A tap stores the choice and closes the dialog; there is no confirm button.
        new AlertDialog.Builder(context).setTitle(R.string.editor_reminder).setSingleChoiceItems(labels, checked, (dialog, which) -> {
            item.setReminder(String.valueOf(REMINDER_MINUTES[which]));
            dialog.dismiss();
        }).show();
    }

    public void repeatAddBtn() {
        repeatDialog();
    }

    public void repeatCloseBtn() {
        item.setRepeat(Item.Repeat.Never);
        item.setRepeatEnd(0);
    }

    public void repeatDialog() {
        String[] labels = new String[REPEATS.length];
        int checked = -1;
        for (int i = 0; i < labels.length; i++) {
            labels[i] = item.getRepeatStr(REPEATS[i], false);
            if (REPEATS[i] == item.getRepeat()) checked = i;
        }
        new AlertDialog.Builder(context).setTitle(R.string.editor_repeat).setSingleChoiceItems(labels, checked, (dialog, which) -> {
            item.setRepeat(REPEATS[which]);
            dialog.dismiss();
        }).show();
    }

    public void repeatEndDialog() {
        // The picker starts at the current repeat end, or at the due date when there is none.
        long current = item.hasRepeatEnd() ? item.getRepeatEnd() : item.getDueDate();
        new PopDatePicker(context, context.getString(R.string.editor_repeat_end), current, time -> {
            // This is the same rule save enforces; a rejected date leaves the old end in place.
            if (time <= item.getDueDate()) toast(R.string.editor_repeat_end_error);
            else item.setRepeatEnd(time);
        }).show();
    }

    /** When the task will alert: its reminder, due time and snooze, and each later occurrence. */
    public void previewReminderDatesDialog() {
        ArrayList<PreviewReminderDatesItm> rows = new ArrayList<>();
        long due = item.getDueDate();
        // The reminder row is the due time minus the reminder delay; a reminder of "never" adds no
        // row.
        if (!"never".equals(item.getReminder())) rows.add(new PreviewReminderDatesItm(xNotification.NotifType.Reminder, due - item.getReminderDelay()));
        rows.add(new PreviewReminderDatesItm(xNotification.NotifType.DueDate, due));
        Settings.Snooze snooze = Settings.getSetting().getSnooze();
        // The snooze row is the due time plus the snooze setting's value, unless snooze is
        // disabled.
        if (snooze != Settings.Snooze.Disable) rows.add(new PreviewReminderDatesItm(xNotification.NotifType.Snooze, due + snooze.value()));
        if (item.getRepeat() != Item.Repeat.Never) {
            // The occurrences are built here so their due dates can be listed, one row each.
            item.manageRepeatChildren();
            for (Item child : item.getRepeatChildren()) rows.add(new PreviewReminderDatesItm(xNotification.NotifType.Repeat, child.getDueDate()));
        }
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new PreviewReminderDatesAdapter(context, rows));
        new AlertDialog.Builder(context).setTitle(R.string.editor_preview_reminder_dates).setView(list)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** An occurrence of a repeating task shows the task it was made from. */
    public void showPreviewBtmSh() {
        // An item with no group head found shows nothing.
        Item head = Item.getItemById(item.getGroupUUID());
        if (head != null) new TaskPreviewBtmSh(context, head, false).show(getParentFragmentManager(), "TaskPreview");
    }

    // endregion

    // region Tags

    private void addTagDialog() {
        EditText input = new EditText(context);
        input.setSingleLine();
        new AlertDialog.Builder(context).setTitle(R.string.editor_add_tag).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // tags are stored joined by commas
                    String tag = input.getText().toString().replace(",", " ").trim();
                    // Commas are replaced because they separate stored tags: "a,b" becomes the
                    // single tag "a b". Blank tags and tags already in the list are ignored.
                    if (!tag.isEmpty() && !tags.contains(tag)) {
                        tags.add(tag);
                        item.setTags(tags);
                        showTags();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void showTags() {
        // The chips are rebuilt from the tag list each time, so removing a tag only needs this
        // call again.
        binding.popAddTaskChipsContainer.removeAllViews();
        for (String tag : tags) {
            Chip chip = new Chip(context);
            chip.setText(tag);
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(v -> {
                // The tag is removed by value; the list holds no duplicates, so exactly that tag
                // goes.
                tags.remove(tag);
                item.setTags(tags);
                showTags();
            });
            binding.popAddTaskChipsContainer.addView(chip);
        }
    }

    // endregion

    // region Image

    private void imageDialog() {
        String[] sources = {context.getString(R.string.editor_camera), context.getString(R.string.editor_gallery)};
        new AlertDialog.Builder(context).setTitle(R.string.editor_image).setItems(sources, (dialog, which) -> {
            if (which == 0) {
                // The random UUID is passed as the file name for the camera screen.
                cameraLauncher.launch(X_CameraAct.getIntent(context, UUID.randomUUID().toString(), context.getString(R.string.app_name),
                        context.getString(R.string.editor_image), null, false));
            } else {
                galleryLauncher.launch(X_CameraAct.pickImageIntent());
            }
        }).show();
    }

    /** Copies the photo taken or picked into the media directory as the task's image. */
    private void addImage(ActivityResult result, boolean fromCamera) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) return;
        // Every stored image gets a new random ".jpg" name, whatever its source.
        String name = UUID.randomUUID() + ".jpg";
        // The camera returns a file path extra and the gallery returns a content uri. A missing
        // path or uri throws a RuntimeException, which is caught like an IO failure.
        try (InputStream in = fromCamera ? new FileInputStream(data.getStringExtra(X_CameraAct.RETURNED_FILE_PATH))
                : context.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(new File(TikList.appMediaDirectory, name))) {
            // read returns -1 at the end of the stream, which ends the copy loop.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) out.write(buffer, 0, length);
        } catch (IOException | RuntimeException e) {
            toast(R.string.error_try_again);
            return;
        }
        // The image list is replaced, so a task keeps one image and a new one takes the old one's
        // place.
        item.setImages(new RealmList<>(name));
        showImage();
    }

    private void showImage() {
        boolean has = item.getImages() != null && !item.getImages().isEmpty();
        if (has) {
            // If the file can't be decoded, the image box is hidden and the add button shown, as
            // if there were no image.
            try {
                binding.popAddTaskImageImg.setImageBitmap(X_CameraAct.getPortraitBitmap(new File(TikList.appMediaDirectory, item.getImages().get(0))));
            } catch (Exception e) {
                has = false;
            }
        }
        binding.popAddTaskAddImageBtnGroup.setVisibility(has ? View.GONE : View.VISIBLE);
        binding.popAddTaskImageContainer.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    // endregion

    // region Voice

    public void voiceAddBtn() {
        String feature = context.getString(R.string.editor_voice);
        // The helper asks for the microphone permission and runs startRecording once it is
        // granted.
        new X_PermissionHelper(context, feature,
                X_Utils.Companion.generateAlwaysDenyDesc(context, "Microphone", context.getString(R.string.app_name), feature),
                new String[]{Manifest.permission.RECORD_AUDIO}, this::startRecording, null, null, null);
    }

    public void voiceCloseBtn() {
        if (recorder != null) stopRecording();
        stopVoice();
        item.setVoices(new RealmList<>());
        showVoice();
    }

    private File voiceFile() {
        // Only the first voice is used; callers check that the list isn't empty.
        return new File(TikList.appMediaDirectory, item.getVoices().get(0));
    }

    /** Records into a new file of the media directory; the play button stops it. */
    private void startRecording() {
        // Playback is stopped before a new recording starts.
        stopVoice();
        String name = UUID.randomUUID() + ".mp3";
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder, output file, then prepare and
        // start.
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(new File(TikList.appMediaDirectory, name).getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            toast(R.string.error_try_again);
            return;
        }
        // The voice is set only after start succeeds, so a failed start leaves the task without a
        // voice.
        item.setVoices(new RealmList<>(name));
        showVoice();
    }

    private void stopRecording() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before anything was recorded
            item.setVoices(new RealmList<>());
        }
        // The recorder is released in both cases, and the empty voice list from a failed stop
        // hides the voice box.
        recorder.release();
        recorder = null;
        // The binding check lets this run when no view exists.
        if (binding != null) showVoice();
    }

    private void playVoice() {
        player = new MediaPlayer();
        try {
            player.setDataSource(voiceFile().getAbsolutePath());
            player.prepare();
        } catch (IOException | RuntimeException e) {
            player.release();
            player = null;
            return;
        }
        // When playback ends, the player is released and the play icon comes back.
        player.setOnCompletionListener(mp -> stopVoice());
        player.start();
        showVoice();
    }

    private void stopVoice() {
        if (player == null) return;
        player.release();
        player = null;
        if (binding != null) showVoice();
    }

    private void shareVoice() {
        // The shared copy is named after the title, so a task titled "Call" shares "Call.mp3" from
        // the cache folder.
        File cacheFile = new File(TikList.appCacheDirectory, item.getTitle() + ".mp3");
        try {
            X_Utils.copy(voiceFile(), cacheFile);
            X_Utils.Companion.shareFile(context, cacheFile.getAbsolutePath());
        } catch (IOException e) {
            toast(R.string.error_try_again);
        }
    }

    private void showVoice() {
        boolean has = item.getVoices() != null && !item.getVoices().isEmpty();
        binding.popAddTaskAddVoiceBtnGroup.setVisibility(has ? View.GONE : View.VISIBLE);
        binding.popAddTaskVoiceContainer.setVisibility(has ? View.VISIBLE : View.GONE);
        // The pause icon shows while either recording or playing.
        binding.popAddTaskPlayVoiceBtn.setImageResource(recorder != null || player != null ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        binding.popAddTaskVoiceText.setText(recorder != null ? R.string.editor_recording : R.string.editor_voice);
        // The duration is read only when not recording, since the file is still being written.
        binding.popAddTaskVoiceDurationText.setText(has && recorder == null ? parseVoiceDuration(voiceFile().getAbsolutePath()) : "");
    }

    /** The length of a recording as "mm:ss". */
    public static String parseVoiceDuration(String path) {
        long millis = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) millis = Long.parseLong(duration);
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed read gives "00:00"; 125000 ms gives 125000 / 60000 = 2 and 125 % 60 = 5, so
        // "02:05".
        return String.format(Locale.ENGLISH, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    // endregion

    // region Location

    public void locationAddBtn() {
        String feature = context.getString(R.string.editor_location);
        new X_PermissionHelper(context, feature,
                X_Utils.Companion.generateAlwaysDenyDesc(context, "Location", context.getString(R.string.app_name), feature),
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                () -> {
                    Intent intent = new Intent(context, GoogleMapAct.class);
                    // The map screen gets the current location, or "" when there is none.
                    intent.putExtra("location", item.getLocation() != null ? item.getLocation() : "");
                    mapLauncher.launch(intent);
                }, null, null, null);
    }

    public void locationCloseBtn() {
        item.setLocation("");
        showLocation();
    }

    public void locationShareBtn() {
        // The location goes in as the q parameter, for example q=52.1,4.3.
        X_Utils.shareText(context, "https://maps.google.com/?q=" + item.getLocation());
    }

    /** The location is "lat,lng", or "" for none. */
    private void showLocation() {
        if (binding == null) return;
        String location = item.getLocation();
        boolean has = location != null && !location.isEmpty();
        binding.popAddTaskAddLocationBtnGroup.setVisibility(has ? View.GONE : View.VISIBLE);
        binding.popAddTaskLocation.setVisibility(has ? View.VISIBLE : View.GONE);
        if (!has) return;
        binding.popAddTaskLocationText.setText(location);
        // Each call builds a new map fragment and replaces the previous one in the container.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(googleMap -> showOnMap(googleMap, location));
        getChildFragmentManager().beginTransaction().replace(binding.popAddTaskMap.getId(), mapFragment).commit();
    }

    private static void showOnMap(GoogleMap googleMap, String location) {
        // This expects exactly "lat,lng" with two decimal numbers.
        String[] latLng = location.split(",");
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])), 16.0f));
        // Gestures are off, so the map is a fixed preview at zoom 16.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
    }

    // endregion

    // region Binding adapters

    public static void setWidth(View view, int width) {
        // The view must already have layout params; the width is in pixels.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    public static void setHeight(View view, int height) {
        // The view must already have layout params; the height is in pixels.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /** The label of the preview link under the due date. */
    public static void setText(TextView textView, Item item) {
        // A repeat occurrence links to its main task; any other item, or a null one, links to the
        // reminder dates preview.
        textView.setText(item != null && item.isRepeatItem() ? R.string.editor_show_main_task : R.string.editor_preview_reminder_dates);
    }

    // endregion

    /** One row of the reminder dates preview. */
    public static class PreviewReminderDatesItm {
        private final xNotification.NotifType notifType;
        private final String time;
        private final String date;

        public PreviewReminderDatesItm(xNotification.NotifType notifType, long timestamp) {
            this.notifType = notifType;
            // Formatted with Locale.ENGLISH, not the app language that showDueTime uses.
            this.time = X_Utils.parseHourAndMinuteStr(Locale.ENGLISH, X_Utils.getHourAndMinute(timestamp));
            this.date = TikList.getDefaultFormattedDateStr(timestamp);
        }

        public xNotification.NotifType getNotifType() {
            return notifType;
        }

        public String getTime() {
            return time;
        }

        public String getDate() {
            return date;
        }
    }
}
