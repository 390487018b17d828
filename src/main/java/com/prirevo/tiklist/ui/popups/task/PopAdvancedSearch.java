/*
 * Criteria are gathered in fields and views and queried only when search runs, in two stages.
 * Text, status and due-date criteria go into a Realm query over the list's undeleted tasks.
 * Priority, colour and tag criteria are then tested in a loop over those results. The survivors
 * are queried once more so the listener receives RealmResults ordered by due date. Pickers,
 * toggles and the tag chooser only update state.
 */
package com.prirevo.tiklist.ui.popups.task;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.PopAdvancedSearchBinding;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.ui.popups.public_pops.PopDatePicker;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

/**
 * Searches the live tasks of a list by title, description, status, due-date range, priorities,
 * colour tags and tags. A criterion left empty matches every task.
 */
public class PopAdvancedSearch extends Dialog {
    private final Context context;
    private final PopAdvancedSearchBinding binding;
    private final String listUuid;
    private final OnSearchListener onSearch;
    /**
     * Empty means any priority; the same holds for colors and tags below.
     */
    private final HashSet<Item.Priority> priorities = new HashSet<>();
    private final HashSet<Item.Tag> colors = new HashSet<>();
    private final ArrayList<String> tags = new ArrayList<>();
    /**
     * Zero means no bound chosen; a picked date replaces it.
     */
    private long fromDate, toDate;

    public PopAdvancedSearch(Context context, String listUuid, OnSearchListener onSearch) {
        super(context, R.style.AppTheme_FullScreenDialogStyle);
        this.context = context;
        this.listUuid = listUuid;
        this.onSearch = onSearch;
        binding = PopAdvancedSearchBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the dialog fills the screen both ways.
        getWindow().setLayout(-1, -1);

        // The picker opens on the chosen date, or today's midnight when none is set yet.
        binding.popAdvancedSearchFromDueDateDateContainer.setOnClickListener(v -> new PopDatePicker(context, context.getString(R.string.editor_from_date),
                fromDate > 0 ? fromDate : dayStart(), time -> {
            fromDate = time;
            binding.popAdvancedSearchFromDueDateDateText.setText(TikList.getDefaultFormattedDateStr(time));
        }).show());
        // the picker keeps the time of day it starts with, so the end date covers its whole day
        binding.popAdvancedSearchToDueDateDateContainer.setOnClickListener(v -> new PopDatePicker(context, context.getString(R.string.editor_to_date),
                toDate > 0 ? toDate : dayStart() + 86399999L, time -> {
            toDate = time;
            binding.popAdvancedSearchToDueDateDateText.setText(TikList.getDefaultFormattedDateStr(time));
        }).show());

        // Unchosen priority rows fade to 0.3 alpha, unchosen colour tags to 0.4.
        toggle(binding.popAdvancedSearchPriorityNormalContainer, priorities, Item.Priority.Normal, 0.3f);
        toggle(binding.popAdvancedSearchPriorityImportantContainer, priorities, Item.Priority.Important, 0.3f);
        toggle(binding.popAdvancedSearchPriorityUrgentContainer, priorities, Item.Priority.Urgent, 0.3f);
        // in the order of Item.Tag
        View[] colorViews = {binding.popAdvancedSearchNoTag, binding.popAdvancedSearchGreenTag, binding.popAdvancedSearchBlueTag,
                binding.popAdvancedSearchGrayTag, binding.popAdvancedSearchOrangeTag, binding.popAdvancedSearchRedTag,
                binding.popAdvancedSearchPurpleTag, binding.popAdvancedSearchYellowTag};
        // Each view toggles the enum constant at its own index; all start faded because nothing is
        // chosen.
        for (int i = 0; i < colorViews.length; i++) toggle(colorViews[i], colors, Item.Tag.values()[i], 0.4f);

        binding.popAdvancedSearchAddTagBtn.setOnClickListener(v -> tagsDialog());
        binding.popAdvancedSearchSearchLayout.setOnClickListener(v -> search());
    }

    /**
     * Local midnight of today, the default starting point for both pickers.
     */
    private static long dayStart() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    /** A chosen value is drawn opaque, the others faded. */
    private static <T> void toggle(View view, HashSet<T> chosen, T value, float faded) {
        view.setAlpha(faded);
        view.setOnClickListener(v -> {
            // remove returns false when the value was absent, so this one line flips membership;
            // the alpha then follows the new state.
            if (!chosen.remove(value)) chosen.add(value);
            view.setAlpha(chosen.contains(value) ? 1f : faded);
        });
    }

    /** Picks among the tags used in the list. */
    private void tagsDialog() {
        // Checks live in a local array, so Cancel discards them. OK replaces the chosen tags with
        // the checked names in the dialog's order, dropping any earlier choice not offered in this
        // list.
        ArrayList<String> all = Item.getFilterTags(listUuid);
        String[] names = all.toArray(new String[0]);
        boolean[] checked = new boolean[names.length];
        for (int i = 0; i < names.length; i++) checked[i] = tags.contains(names[i]);
        new AlertDialog.Builder(context).setTitle(R.string.editor_tags)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    tags.clear();
                    for (int i = 0; i < names.length; i++) if (checked[i]) tags.add(names[i]);
                    showTags();
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void showTags() {
        // Rebuilt from the list each time, so closing a chip removes its tag and redraws the rest.
        binding.popAdvancedSearchChipsContainer.removeAllViews();
        for (String tag : tags) {
            Chip chip = new Chip(context);
            chip.setText(tag);
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(v -> {
                tags.remove(tag);
                showTags();
            });
            binding.popAdvancedSearchChipsContainer.addView(chip);
        }
    }

    private static String text(TextView view) {
        // Null text becomes empty and spaces are trimmed, so a blank field adds no criterion.
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    private void search() {
        Realm realm = Realm.getInstance(TikList.realmConfig);
        RealmQuery<Item> query = realm.where(Item.class).equalTo("isDeleted", false).equalTo("parent.uuid", listUuid);
        String title = text(binding.popAdvancedSearchNameEditText);
        // Matches the text anywhere in the title, ignoring case.
        if (!title.isEmpty()) query = query.contains("title", title, Case.INSENSITIVE);
        String description = text(binding.popAdvancedSearchDescEditText);
        if (!description.isEmpty()) query = query.contains("description", description, Case.INSENSITIVE);
        // Status filters only when exactly one box is checked: done alone gives Done, pending
        // alone gives Pending, and both or neither leave status open.
        boolean done = binding.popAdvancedSearchStatusDoneCheckbox.isChecked();
        if (done != binding.popAdvancedSearchStatusPendingCheckbox.isChecked()) {
            query = query.equalTo("status", (done ? Item.Status.Done : Item.Status.Pending).value());
        }
        // a date range leaves out tasks without a due date
        if (fromDate > 0 || toDate > 0) query = query.between("duedate", Math.max(fromDate, 1), toDate > 0 ? toDate : Long.MAX_VALUE);

        // priorities, colours and tags are checked here; the matches are found again by uuid
        RealmQuery<Item> matching = realm.where(Item.class).equalTo("uuid", "");
        // Empty priority or colour sets accept any value, and containsAll on an empty tag list is
        // true, so unset criteria pass; a task must carry every chosen tag, not just one.
        for (Item item : query.findAll()) {
            if ((priorities.isEmpty() || priorities.contains(item.getPriority()))
                    && (colors.isEmpty() || colors.contains(item.getColor()))
                    && item.getTagsArrayList().containsAll(tags)) {
                // Each passing task adds an or-branch on its uuid.
                matching = matching.or().equalTo("uuid", item.getUuid());
            }
        }
        // Results come back by ascending due date, whatever order the loop saw.
        RealmResults<Item> results = matching.sort("duedate", Sort.ASCENDING).findAll();
        dismiss();
        onSearch.onSearch(results);
    }

    public interface OnSearchListener {
        void onSearch(RealmResults<Item> results);
    }
}
