/*
 * The view model holds the chosen day as a timestamp. onCreateView sets it to today's midnight
 * only when it is empty, opens the picker on it and observes it, so each value delivered (from a
 * day tap or the first delivery) runs showDay. showDay has the view model fetch that day's items,
 * then showItems filters and sorts them by the stored preferences into one reused TaskAdapter. A
 * separate observer on all items rebuilds the picker's per-day colour map. The options dialog
 * writes the preferences and calls showItems directly, leaving the day unchanged.
 */
package com.prirevo.tiklist.ui.frgments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirevo.tiklist.PreferenceHelper;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.logic.db.RealmLiveData;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.logic.viewmodels.CalendarFrgVM;
import com.prirevo.tiklist.ui.adapters.TaskAdapter;
import com.prirevo.tiklist.ui.popups.global.model.GlobalSelectItem;
import com.prirevo.tiklist.ui.popups.global.view.GlobalDialogSelectItem;
import com.prirevo.tiklist.ui.popups.task.SortDialog;
import com.prirevo.tiklist.ui.x_date_picker.logic.interfaces.ComponentItemClickListener;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_Day;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_DayStatus;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.X_MonthAndYear;
import com.prirevo.tiklist.ui.x_date_picker.xDatePicker;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;

/**
 * Calendar tab: a month picker whose days carry a bullet when they have tasks (pending before
 * done), and the tasks of the chosen day, sorted and filtered by the CALENDAR_FRG_* prefs.
 */
public class CalendarFrg extends Fragment implements ComponentItemClickListener {

    private Context context;
    private CalendarFrgVM viewModel;
    private xDatePicker datePicker;
    private ConstraintLayout root;
    private RecyclerView recycler;
    private TextView dayText, emptyText;
    private TaskAdapter taskAdapter;

    public CalendarFrg() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_calendar, container, false);
        root = view.findViewById(R.id.frgCalendarRoot);
        datePicker = view.findViewById(R.id.frgCalendarDatePicker);
        dayText = view.findViewById(R.id.frgCalendarDayText);
        emptyText = view.findViewById(R.id.frgCalendarEmptyText);
        recycler = view.findViewById(R.id.frgCalendarRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        view.findViewById(R.id.frgCalendarOptionBtn).setOnClickListener(v -> optionsDialog().show());
        // Cleared because the fields above now point at a freshly inflated RecyclerView; showItems
        // builds an adapter for it only while this is null, instead of updating one bound to an
        // earlier view.
        taskAdapter = null;

        // Scoped to the fragment, so the chosen day outlives the view and is kept when the view is
        // recreated.
        viewModel = new ViewModelProvider(this).get(CalendarFrgVM.class);
        // Only when nothing is chosen yet does the day default to now, cut to local midnight by
        // dayStart.
        if (viewModel.getCalendarTimestamp().getValue() == null)
            viewModel.setCalendarTimestamp(dayStart(System.currentTimeMillis()));

        Settings settings = Settings.getSetting();
        // Any calendar setting other than Gregorian opens the Shamsi picker; the week start comes
        // from the same settings, and day taps come back to this fragment.
        datePicker.init(settings.getCalendar() == Settings.Calendar.Gregorian ? xDatePicker.CalendarType.Gregorian : xDatePicker.CalendarType.Shamsi,
                settings.getWeekStart().value(), (Long) viewModel.getCalendarTimestamp().getValue(), this);

        // LiveData hands an observer the current value once the view lifecycle starts, so this
        // also shows the initial day without a separate showDay call.
        viewModel.getCalendarTimestamp().observe(getViewLifecycleOwner(), time -> showDay((Long) time));
        // Watches all items from the view model, not only the chosen day's, because marks are
        // needed across the calendar; each emission rebuilds the whole map.
        new RealmLiveData<Item>(viewModel.getAllItems()).observe(getViewLifecycleOwner(), items -> datePicker.setDayStatusHash(dayStatuses(items)));
        return view;
    }

    /**
     * Clears hour, minute, second and millisecond in the device time zone; 15:42:10.500 on a day
     * becomes 00:00:00.000 of that same day. The result serves both as a map key in dayStatuses
     * and as a range start.
     */
    private static long dayStart(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /**
     * A pending task always writes its day, while a done task only fills a day not yet in the map,
     * so pending wins in either order: done then pending ends pending, and pending then done stays
     * pending. Tasks with a non-positive due date mark no day.
     */
    private LinkedHashMap<Long, X_DayStatus> dayStatuses(RealmResults<Item> items) {
        int pending = ContextCompat.getColor(context, R.color.frg_calendar_pending);
        int done = ContextCompat.getColor(context, R.color.frg_calendar_done);
        LinkedHashMap<Long, X_DayStatus> statuses = new LinkedHashMap<>();
        for (Item item : items) {
            if (item.getDueDate() <= 0) continue;
            long day = dayStart(item.getDueDate());
            boolean isPending = item.getStatus() == Item.Status.Pending;
            if (isPending || !statuses.containsKey(day))
                statuses.put(day, new X_DayStatus(day, isPending ? pending : done));
        }
        return statuses;
    }

    /**
     * The range runs from day to one millisecond before the next day's start. Calendar.add is used
     * instead of adding 86,400,000 ms, so a 23- or 25-hour daylight-saving day still ends at the
     * next local midnight. The fetch comes first because showItems reads the view model's items
     * for that period.
     */
    private void showDay(long day) {
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(day);
        next.add(Calendar.DAY_OF_MONTH, 1);
        viewModel.fetchItemsInPeriod(new Long[]{day, next.getTimeInMillis() - 1});
        dayText.setText(TikList.getDefaultFormattedDateStr(day));
        showItems();
    }

    /**
     * Boolean.parseBoolean gives false for null or any text but "true" (ignoring case), so
     * completed tasks stay hidden until the preference is set.
     */
    private boolean showCompleted() {
        return Boolean.parseBoolean(PreferenceHelper.getSetting(PreferenceHelper.CALENDAR_FRG_SHOW_COMPLETED_ITEMS));
    }

    private List.SortMode sortMode() {
        return List.SortMode.getSortMode(PreferenceHelper.getSetting(PreferenceHelper.CALENDAR_FRG_SORT_MODE));
    }

    @SuppressWarnings("unchecked")
    private void showItems() {
        RealmQuery<Item> query = viewModel.getItemsInPeriod().where();
        if (!showCompleted()) query = query.equalTo("status", Item.Status.Pending.value());
        // ByDueDateDescending and ByAlphabet sort on one field; the other named modes chain an
        // ascending due-date sort after their main key; any other mode sorts by ascending due
        // date.
        switch (sortMode()) {
            case ByDueDateDescending:
                query = query.sort("duedate", Sort.DESCENDING);
                break;
            case ByAlphabet:
                query = query.sort("title");
                break;
            case ByStatus:
                query = query.sort("status").sort("duedate");
                break;
            case ByPriorityAscending:
                query = query.sort("priority").sort("duedate");
                break;
            case ByPriorityDescending:
                query = query.sort("priority", Sort.DESCENDING).sort("duedate");
                break;
            case ByColor:
                query = query.sort("color").sort("duedate");
                break;
            default:
                query = query.sort("duedate");
        }
        RealmResults<Item> items = query.findAll();
        if (taskAdapter == null) {
            taskAdapter = new TaskAdapter(context, items, new TaskAdapter.ItemListeners() {
                @Override
                public void onItemSelected(Item item) {
                }

                @Override
                public void onItemRemoved(Item item) {
                }
            });
            taskAdapter.setParent(root);
            recycler.setAdapter(taskAdapter);
            taskAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    handleEmptyUi();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    handleEmptyUi();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    handleEmptyUi();
                }
            });
        } else taskAdapter.updateData(items);
        // Also called here so the empty text is right after creation or an update, even if the
        // adapter reports no change.
        handleEmptyUi();
    }

    private void handleEmptyUi() {
        emptyText.setVisibility(taskAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Show completed (checked while on) and sort; sorting by status also shows completed tasks. */
    private GlobalDialogSelectItem optionsDialog() {
        // The ids only need to differ within this dialog; passing showCompletedId as checkedId
        // marks that row, and NONE marks none.
        final int showCompletedId = 1, sortId = 2;
        // Captured when the dialog is built; the row writes its negation, so "true" becomes
        // "false" and an unset value becomes "true".
        boolean showCompleted = showCompleted();
        ArrayList<GlobalSelectItem> items = new ArrayList<>(Arrays.asList(
                new GlobalSelectItem(showCompletedId, getString(R.string.frg_calendar_show_completed), GlobalDialogSelectItem.Companion.getDefaultColor(), () -> {
                    PreferenceHelper.setSetting(PreferenceHelper.CALENDAR_FRG_SHOW_COMPLETED_ITEMS, String.valueOf(!showCompleted));
                    showItems();
                }),
                new GlobalSelectItem(sortId, getString(R.string.frg_calendar_sort), GlobalDialogSelectItem.Companion.getDefaultColor(), () ->
                        new SortDialog(context, sortMode(), new SortDialog.SortDialogCallback() {
                            @Override
                            public void onSortSelected(List.SortMode mode) {
                                // Both preferences are written before the single showItems call,
                                // so one refresh applies the mode and the show-completed change
                                // together.
                                if (mode == List.SortMode.ByStatus)
                                    PreferenceHelper.setSetting(PreferenceHelper.CALENDAR_FRG_SHOW_COMPLETED_ITEMS, String.valueOf(true));
                                PreferenceHelper.setSetting(PreferenceHelper.CALENDAR_FRG_SORT_MODE, mode.value());
                                showItems();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).show())));
        return new GlobalDialogSelectItem(requireContext(), getString(R.string.frg_calendar_options),
                showCompleted ? showCompletedId : GlobalDialogSelectItem.Companion.getNONE(), items);
    }

    @Override
    public void onDayClicked(X_Day dayItem) {
        // Only the view model changes here; the observer set in onCreateView then calls showDay
        // with the new value.
        viewModel.setCalendarTimestamp(dayItem.getDayTimestamp());
    }

    @Override
    public void onMonthOrYearClicked(X_MonthAndYear monthOrYearItem) {
    }
}
