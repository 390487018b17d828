/*
 * Shows the items of one to-do list stored in Realm and lets the user narrow, restyle and change
 * them in bulk. onCreateView stores views in static fields, wires the listeners, then calls
 * initList. initList asks ItemsListFrgVM for the results and gives them to the shared TaskAdapter.
 * The adapter's data observer calls initChangingUis, which refreshes the empty and all-done
 * states, the tag chips and the done count. Search, select and advanced-search mode live in static
 * flags that onDestroy resets. onAttach must supply the context before onCreateView runs, and only
 * the id constructor sets parentList and realm.
 */
package com.prirevo.tiklist.ui.frgments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.TikList;
import com.prirevo.tiklist.databinding.FrgItemsListBinding;
import com.prirevo.tiklist.logic.UndoManager;
import com.prirevo.tiklist.logic.export.ItemsCSV;
import com.prirevo.tiklist.logic.export.ItemsPDF;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.List;
import com.prirevo.tiklist.logic.viewmodels.ItemsListFrgVM;
import com.prirevo.tiklist.ui.acts.BaseAct;
import com.prirevo.tiklist.ui.adapters.TaskAdapter;
import com.prirevo.tiklist.ui.popups.global.model.GlobalSelectItem;
import com.prirevo.tiklist.ui.popups.global.view.GlobalDialogSelectItem;
import com.prirevo.tiklist.ui.popups.public_pops.PopQuickAddTask;
import com.prirevo.tiklist.ui.popups.task.PopAdvancedSearch;
import com.prirevo.tiklist.ui.popups.task.SortDialog;
import com.prirevo.x_utils.X_Dialog;
import com.prirevo.x_utils.X_Utils;
import com.prirevo.x_utils.activity.X_DocumentViewerAct;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Serves as the click listener for the three add buttons and the options button, and as the
 * TextWatcher for the search field.
 */
public class ItemsListFrg extends Fragment implements View.OnClickListener, TextWatcher {
    
    /**
     * Assigned in onCreateView and nulled in onDestroy; the static cancelSearchMode works on it,
     * so it needs a live view.
     */
    public static EditText searchEditText;
    /**
     * Static, so every instance shares one set of mode flags; onDestroy sets all three back to
     * false.
     */
    public static boolean isSearchMode = false, isSelectMode = false, isAdvancedSearchMode = false;
    /**
     * True from the end of onCreateView until onDestroy.
     */
    public static boolean itemListIsAlive = false;
    
    private FrgItemsListBinding binding;
    /**
     * Static and created only once by initAdapter; later loads reuse it through updateData.
     * onDestroy nulls it so the next view gets a fresh adapter.
     */
    private static TaskAdapter taskAdapter;
    private ItemsListFrgVM itemsListFrgVM;
    private RealmResults<Item> itemsResult;
    private PopQuickAddTask popQuickAddTask;
    /**
     * Kept in step with the adapter's selectedIds by onItemSelected; every bulk action clears both
     * together.
     */
    private static ArrayList<Item> selectedItems = new ArrayList<>();
    /**
     * searchedResult is itemsResult narrowed by the search text. advancedSearchResult comes from
     * PopAdvancedSearch, and initList shows it instead of the list query while advanced mode is on
     * and it is non-null.
     */
    private RealmResults<Item> searchedResult,advancedSearchResult;
    private UndoManager undoManager;
    /**
     * Tags whose chips are checked; initList passes them to checkData, so they combine with the
     * search text.
     */
    private ArrayList<String> tagsToFilter = new ArrayList<>();
    /**
     * Shown when the options menu opens, and dismissed by each option, by the menu's cancel
     * listener, or by initAdapter once reloaded data arrives.
     */
    private Dialog loading;
    /**
     * An empty string means no text filter; afterTextChanged updates it on every edit.
     */
    private String searchStr = "";
    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that builds the fragment.
     */
    private Handler handler = new Handler();
    // refreshes the rows of items that are due around now, once a minute
    private Runnable statusChecker = new Runnable() {
        @Override
        public void run() {
            try {
                checkNearestTask();
            } finally {
                handler.postDelayed(statusChecker, 60*1000);
            }
        }
    };
    /**
     * These static views are set in onCreateView so the static methods handleSearchBox and
     * handleSelectModeUi can reach them without an instance.
     */
    private static ConstraintLayout selectModeContainer;
    private static ConstraintLayout searchBox;
    private static ConstraintLayout listSortBoxAndTagsContainer;
    private static ConstraintLayout listHeader;
    private static ImageView searchBtn;
    private static ConstraintLayout advancedSearchBanner;
    private static FloatingActionButton fabButton;

    /**
     * The tag list the chips were last built from; initFilterTags compares against it to avoid
     * rebuilding the chips when nothing changed.
     */
    private ArrayList<String> dataBaseFilterTags = new ArrayList<>();

    /**
     * Set in onAttach, which runs before onCreateView uses it for dialogs, the layout manager and
     * resources.
     */
    private Context context;
    /**
     * Looked up by id in the one-argument constructor; left null by the no-argument one.
     */
    private List parentList;

    /**
     * The Realm instance opened in the id constructor; all bulk writes in this class run in
     * transactions on it.
     */
    private Realm realm;
    
    /**
     * Leaves parentList and realm null.
     */
    public ItemsListFrg() {
    }

    /**
     * Resolves the list to display and opens Realm with the app-wide configuration.
     */
    public ItemsListFrg(String parentListId) {
        this.parentList = List.getListById(parentListId);
        realm = Realm.getInstance(TikList.realmConfig);
    }
    
    /**
     * Gives the recycler a vertical list before the adapter is attached in initList.
     */
    private void initRecycler() {
        binding.frgItemsListRecycler.setLayoutManager(new LinearLayoutManager(context));
    }
    
    /**
     * Builds a fullscreen dialog with three priority rows. Tapping any row writes that priority to
     * every selected item in one transaction, then clears the selection and closes the dialog.
     */
    private Dialog priorityDialog() {
        Dialog dialog = new Dialog(context, R.style.FullscreenDialogTheme);
        dialog.setContentView(R.layout.dialog_select_priority);
        ConstraintLayout normalLayout = dialog.findViewById(R.id.dialog_select_priority_normal_layout);
        ConstraintLayout importantLayout = dialog.findViewById(R.id.dialog_select_priority_important_layout);
        ConstraintLayout urgentLayout = dialog.findViewById(R.id.dialog_select_priority_urgent_layout);
        TextView cancel = dialog.findViewById(R.id.dialog_select_priority_cancel_btn);
        View.OnClickListener clickListener = view -> {
            realm.executeTransaction(db -> {
                // The clicked view decides the priority; the three listeners are the same lambda,
                // so identity against each layout is the only way to tell them apart.
                Item.Priority priority = null;
                if (view.equals(normalLayout))
                    priority = Item.Priority.Normal;
                else if (view.equals(importantLayout))
                    priority = Item.Priority.Important;
                else if (view.equals(urgentLayout))
                    priority = Item.Priority.Urgent;
                // Builds one OR query over the selected uuids: for items A, B and C it becomes
                // uuid==A or uuid==B or uuid==C. or() is added only before the second and later
                // terms.
                RealmQuery<Item> itemRealmQuery = db.where(Item.class);
                int index=0;
                for (Item s : selectedItems) {
                    if (index != 0) itemRealmQuery = itemRealmQuery.or();
                    itemRealmQuery = itemRealmQuery.equalTo("uuid", s.getUuid());
                    index++;
                }
                // Updates every matched row in a single bulk setValue instead of looping over
                // managed objects.
                itemRealmQuery.findAll().setValue("priority", priority.value());
            });
            // Clears the selection only after the write, and clears the adapter's ids too, so the
            // two stay in step and the count text reads zero.
            selectedItems.clear();
            taskAdapter.getSelectedIds().clear();
            handleSelectedCountText();
            // When the adapter shows no rows after the write, select mode is left because nothing
            // remains to select.
            if (taskAdapter.getData().size() ==0 ){
                isSelectMode = false;
                handleSelectModeUi();
            }
            dialog.dismiss();
        };
        normalLayout.setOnClickListener(clickListener);
        importantLayout.setOnClickListener(clickListener);
        urgentLayout.setOnClickListener(clickListener);
        // Cancel closes the dialog without writing anything.
        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        return dialog;
    }
    
    /**
     * Toggles between the advanced-search banner and the normal header parts. It resets the title
     * to the list title, so callers that want another title must set it afterwards.
     */
    public void handleAdvancedSearchUi(){
        binding.frgItemsListTitle.setText(parentList.getTitle());
        advancedSearchBanner.setVisibility(isAdvancedSearchMode ? View.VISIBLE : View.GONE);
        listSortBoxAndTagsContainer.setVisibility(isAdvancedSearchMode ? View.GONE : View.VISIBLE);
        searchBtn.setVisibility(isAdvancedSearchMode ? View.GONE : View.VISIBLE);
        fabButton.setVisibility(isAdvancedSearchMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Chooses the data source. Advanced mode with results shows those results; otherwise it shows
     * the list query filtered by searchStr and tagsToFilter. If neither branch runs, getItems
     * returns whatever the view model held before.
     */
    private void initList() {
        if (isAdvancedSearchMode && advancedSearchResult != null)
            itemsListFrgVM.checkData(advancedSearchResult);
        else if (parentList != null)
            itemsListFrgVM.checkData(parentList,searchStr,tagsToFilter);
        itemsResult = itemsListFrgVM.getItems();
        initAdapter(itemsResult);

    }
    
    /**
     * Shows the ImageView children of the group whose id matches viewToCheck and hides those in
     * every other group, so exactly one option carries the check mark.
     */
    private void manageSortCheckMark(ViewGroup viewToCheck, ArrayList<ViewGroup> forms) {
        for (ViewGroup v : forms) {
            if (v.getId() == viewToCheck.getId())
                for (int i = 0; i < v.getChildCount(); i++) {
                    if (v.getChildAt(i) instanceof ImageView)
                        v.getChildAt(i).setVisibility(View.VISIBLE);
                }
            else {
                for (int i = 0; i < v.getChildCount(); i++) {
                    if (v.getChildAt(i) instanceof ImageView)
                        v.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }
    }
    
    /**
     * Picks one of three layouts from the adapter's row count. The add FAB is disabled whenever
     * there are no rows.
     */
    private void handleEmptyUi() {
        if (taskAdapter != null){
            if (taskAdapter.getData().size() == 0) {
                // The list has items in the database but none are shown, outside any search. That
                // case shows the all-done layout rather than the empty one.
                if (Item.listHasItem(this.parentList.getUuid()) && !isSearchMode && !isAdvancedSearchMode){
                    binding.frgItemsListMainLayout.setVisibility(View.GONE);
                    binding.frgItemsListEmptyLayout.setVisibility(View.GONE);
                    binding.frgItemsListAllDoneLayout.setVisibility(View.VISIBLE);
                    binding.frgItemsListAddTaskFab.setEnabled(false);
                }
                else{
                    binding.frgItemsListMainLayout.setVisibility(View.GONE);
                    binding.frgItemsListAllDoneLayout.setVisibility(View.GONE);
                    binding.frgItemsListEmptyLayout.setVisibility(View.VISIBLE);
                    binding.frgItemsListAddTaskFab.setEnabled(false);
                    // The empty layout's add button is hidden during advanced search, since adding
                    // there would not show up in the results.
                    binding.frgItemsEmptyAddBtn.setVisibility(isAdvancedSearchMode ? View.GONE : View.VISIBLE);
                }
            } else {
                binding.frgItemsListMainLayout.setVisibility(View.VISIBLE);
                binding.frgItemsListEmptyLayout.setVisibility(View.GONE);
                binding.frgItemsListAllDoneLayout.setVisibility(View.GONE);
                binding.frgItemsListAddTaskFab.setEnabled(true);
            }
        }
    }
    
    /**
     * On the first call it creates the shared adapter, attaches it and registers the observer. On
     * later calls it only swaps in the new results.
     */
    private void initAdapter(RealmResults<Item> items) {
        if (taskAdapter == null) {
            taskAdapter = new TaskAdapter(context, items, new TaskAdapter.ItemListeners() {
     
                @Override
                public void onItemRemoved(Item item) { }
                
                @Override
                public void onItemSelected(com.prirevo.tiklist.logic.models.Item item) {
                    // The adapter has already toggled the item's id, so its selectedIds decides
                    // whether the item is added to or removed from selectedItems.
                    if (taskAdapter.getSelectedIds().contains(item.getUuid()))
                        selectedItems.add(item);
                    else
                        selectedItems.remove(item);
                    handleSelectedCountText();
                }
            });
            taskAdapter.setParent(binding.itemListParentLayout);
            binding.frgItemsListRecycler.setAdapter(taskAdapter);
            // Any data change refreshes the empty state, tag chips and counts through
            // initChangingUis, so Realm updates keep the header in sync.
            taskAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    initChangingUis();
                }
    
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    initChangingUis();
                }
    
                @Override
                public void onChanged() {
                    initChangingUis();
                }
    
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // Scrolls to the first inserted row so a newly added item is visible.
                    binding.frgItemsListRecycler.scrollToPosition(positionStart);
                    initChangingUis();
                }
    
                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    initChangingUis();
                }
            });
            // Registering an observer does not replay the initial data, so the dependent UI is
            // refreshed once by hand.
            initChangingUis();
        } else {
            taskAdapter.updateData(items);
            // Options such as sort, show-completed and advanced search reload through this branch
            // without dismissing the loading dialog themselves, so it is closed here 200 ms after
            // the data swap.
            if (loading.isShowing())
                new Handler().postDelayed(() -> {
                    loading.dismiss();
                }, 200);
        }
    }
    
    /**
     * The selected count is passed both as the plural quantity and as the format argument.
     */
    private void handleSelectedCountText() {
        binding.frgItemsListSelectModeCountText.setText(context.getResources().getQuantityString(R.plurals.itemListTaskSelectedCount, selectedItems.size(), selectedItems.size()));
    }
    
    private static void handleSelectModeUi() {
        selectModeContainer.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Wires every button; called from onCreateView after the binding and the static views exist.
     */
    private void initListeners() {
        binding.frgItemsListAddTaskFab.setOnClickListener(this);
        binding.frgItemsEmptyAddBtn.setOnClickListener(this);
        binding.frgItemsAllDoneAddBtn.setOnClickListener(this);
        binding.frgItemsListOptionBtn.setOnClickListener(this);
        // Entering search cancels select mode first, so the two modes are never active together.
        binding.frgItemsListSearchBtn.setOnClickListener(view -> {
            if (isSelectMode)
                cancelSelectedMode();
            isSearchMode = true;
            handleSearchBox();
        });
        // cancelSearchMode empties the field, which fires afterTextChanged and reloads the full
        // list; handleSearchBox then restores the header.
        binding.frgItemsListCancelSearchModeText.setOnClickListener(view-> {
            cancelSearchMode(context);
            handleSearchBox();
        });
        binding.frgItemsListCancelSelectMode.setOnClickListener(view -> {
            cancelSelectedMode();
        });
        binding.frgItemsListSelectModePriority.setOnClickListener(view -> {
            if (selectedItems.size() >0 )
                priorityDialog().show();
            else
                X_Utils.Companion.customToast(context,context.getResources().getString(R.string.itemList_oneITemSelectMessage), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
            
        });
        // Marks every selected item Done in one transaction with the same OR query, then offers
        // undo.
        binding.frgItemsListSelectModeDone.setOnClickListener(view -> {
            if (selectedItems.size() > 0) {
                realm.executeTransaction(db -> {
                    RealmQuery<Item> itemRealmQuery = db.where(Item.class);
                    int index=0;
                    for (Item s : selectedItems) {
                        if (index != 0) itemRealmQuery = itemRealmQuery.or();
                        itemRealmQuery = itemRealmQuery.equalTo("uuid", s.getUuid());
                        index++;
                    }
                    itemRealmQuery.findAll().setValue("status", Item.Status.Done.value());
                });
                // Must run before selectedItems.clear(), because undoSnackBar copies the list it
                // is given.
                undoSnackBar(selectedItems, UndoManager.UndoTypes.MarkAsDone);
                selectedItems.clear();
                taskAdapter.getSelectedIds().clear();
                handleSelectedCountText();
                if (taskAdapter.getData().size() == 0) {
                    isSelectMode = false;
                    handleSelectModeUi();
                    
                }
            }
            else
                X_Utils.Companion.customToast(context,context.getResources().getString(R.string.itemList_oneITemSelectMessage), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
        });
        // Deletes are soft: rows get isDeleted=true, so undo can restore them.
        binding.frgItemsListSelectModeDelete.setOnClickListener(view -> {
            if (selectedItems.size() >0 ) {
                realm.executeTransaction(db -> {
                    RealmQuery<Item> itemRealmQuery = db.where(Item.class);
                    ArrayList<String> uuids = new ArrayList<>();
                    int index=0;
                    for (Item s : selectedItems) {
                        if (index != 0) itemRealmQuery = itemRealmQuery.or();
                        itemRealmQuery = itemRealmQuery.equalTo("uuid", s.getUuid());
                        uuids.add(s.getUuid());
                        index++;
                    }
                    // Receives the uuids collected in the same loop and runs inside the same
                    // transaction as the flag update.
                    Item.removeFromKalaban(uuids);
                    itemRealmQuery.findAll().setValue("isDeleted", true);
                });
                undoSnackBar(selectedItems, UndoManager.UndoTypes.Delete);
                selectedItems.clear();
                taskAdapter.getSelectedIds().clear();
                handleSelectedCountText();
                if (taskAdapter.getData().size() ==0 ){
                    isSelectMode = false;
                    handleSelectModeUi();
                }
            }
            else
                X_Utils.Companion.customToast(context,context.getResources().getString(R.string.itemList_oneITemSelectMessage), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
            
        });
        // Toggles whether completed items are shown inside a transaction, then reloads so the
        // all-done view can show them.
        binding.frgItemsAllDoneShowCompeleted.setOnClickListener(view-> {
            realm.executeTransaction(db-> {
                parentList.setShowCompleted(!parentList.isShowCompleted());
            });
            initList();
        });
        // Clearing advancedSearchResult together with the flag makes initList fall back to the
        // list query.
        binding.frgItemsListAdvancedSearchBannerClose.setOnClickListener(view -> {
            binding.frgItemsListTitle.setText(parentList.getTitle());
            isAdvancedSearchMode = false;
            advancedSearchResult = null;
            handleAdvancedSearchUi();
            initList();
        });
        binding.frgItemsListSearchEditText.addTextChangedListener(this);
        
    }
    
    /**
     * Static and public, so it depends on onCreateView having set searchBox, listHeader and the
     * sort box.
     */
    public static void handleSearchBox() {
        searchBox.setVisibility(isSearchMode ? View.VISIBLE : View.GONE);
        listHeader.setVisibility(isSearchMode ? View.GONE : View.VISIBLE);
        listSortBoxAndTagsContainer.setVisibility(isSearchMode ? View.GONE : View.VISIBLE);

    }

    /**
     * Notifies each selected row's position so it redraws unselected. The list is cleared only
     * after the loop, since the loop walks it.
     */
    public static void cancelSelectedMode() {
        isSelectMode = false;
        handleSelectModeUi();
        for (Item n : selectedItems) {
            taskAdapter.notifyItemChanged(taskAdapter.getData().indexOf(n));
        }
        selectedItems.clear();
        taskAdapter.getSelectedIds().clear();
    }
    
    /**
     * Static and public; it needs searchEditText from a created view and a context for the input
     * method service.
     */
    public static void cancelSearchMode(Context context) {
        isSearchMode = false;
        // Emptying the text fires afterTextChanged, whose search() call reloads the unfiltered
        // list.
        searchEditText.setText("");
        searchEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard attached to the search field's window.
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    /**
     * The order matters: loading exists before initList because initAdapter's reuse branch reads
     * it, and initRecycler runs before initList so the adapter is attached to a laid-out recycler.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_items_list, container, false);
        itemsListFrgVM = new ViewModelProvider(this).get(ItemsListFrgVM.class);
        OverScrollDecoratorHelper.setUpOverScroll(binding.frgItemsListFilterChipsScrollView);
        binding.frgItemsListTitle.setTypeface(BaseAct.font);
        binding.frgItemsListCancelSearchModeText.setTypeface(BaseAct.font);
        if (parentList != null && parentList.getTitle() != null) {
            binding.frgItemsListTitle.setText(parentList.getTitle());
            binding.setTitle(parentList.getTitle());
        }
        else
            binding.frgItemsListTitle.setText(" ");
        // Created up front because a static adapter surviving from another instance sends the
        // first initAdapter call into the branch that reads loading.
        loading = X_Dialog.Companion.loading(context);
        View bindingRoot = binding.getRoot();
        // Copies views into the static fields used by the static UI helpers.
        selectModeContainer = bindingRoot.findViewById(R.id.frgItemsListSelectModeContainer);
        searchEditText = bindingRoot.findViewById(R.id.frgItemsListSearchEditText);
        searchBox = bindingRoot.findViewById(R.id.frgItemsListSearchLayout);
        listHeader = bindingRoot.findViewById(R.id.frgItemsListHeader);
        listSortBoxAndTagsContainer = bindingRoot.findViewById(R.id.frgItemsListSortBoxAndTagsContainer);
        searchBtn = bindingRoot.findViewById(R.id.frgItemsListSearchBtn);
        advancedSearchBanner = bindingRoot.findViewById(R.id.frgItemsListAdvancedSearchBanner);
        fabButton = bindingRoot.findViewById(R.id.frgItemsListAddTaskFab);

        popQuickAddTask = new PopQuickAddTask(context, parentList,null);
        // Runs on every layout pass to detect the soft keyboard from how much of the root view is
        // covered.
        binding.itemListParentLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            
            binding.itemListParentLayout.getWindowVisibleDisplayFrame(r);
            
            // With a root height of 2000 and a visible frame of 1200, the difference is 800, above
            // the 500 threshold, so the keyboard counts as open. A visible frame of 1900 gives
            // 100.
            int heightDiff = binding.itemListParentLayout.getRootView().getHeight() - (r.bottom - r.top);
            // the quick add popup is closed once the visible area is no longer reduced by more than a quarter
            if (!(heightDiff > binding.itemListParentLayout.getRootView().getHeight() * 0.25) && popQuickAddTask.isShowing())
                popQuickAddTask.dismiss();
        });


        // Single UndoManager per view; undo snackbars give it their items only when Undo is
        // tapped.
        undoManager = new UndoManager();
        itemListIsAlive = true;
        initListeners();
        initRecycler();
        initList();
        initSortText();
        // Runs the first check synchronously; the runnable then reposts itself every minute until
        // onDestroy removes it.
        startCheckingNearestItems();
        return binding.getRoot();
    }
    
    /**
     * The FAB, the empty-state button and the all-done button all open the same quick-add popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frgItemsListAddTaskFab:
            case R.id.frgItemsEmptyAddBtn:
            case R.id.frgItemsAllDoneAddBtn:
                popQuickAddTask.show();
                break;
            case R.id.frgItemsListOptionBtn:
                Dialog d = moreOptionDialog();
                d.show();
                break;
        }
    }
    
    /**
     * Fills the sort label with the readable name of the list's current sort mode.
     */
    private void initSortText() {
        if (parentList != null)
            binding.frgItemsListSortText.setText(String.format(context.getResources().getString(R.string.itemListSortTypeText), List.SortMode.getSortModeStr(parentList.getSortMode())));
    }
    
    /**
     * Copies the items so the caller can clear its selection without emptying the undo list. The
     * message uses the item's title for one item and a count for several; callers only call this
     * with at least one item.
     */
    private void undoSnackBar(ArrayList<Item> items, UndoManager.UndoTypes type) {
        // This copy is what the Undo action later gives to UndoManager.
        ArrayList<Item> finalItems = new ArrayList<>(items);
        String message = "";
        switch (type){
            case MarkAsDone:
                message =finalItems.size()>1 ? getResources().getQuantityString(R.plurals.itemListMarkAsDoneMessageMultiItem,finalItems.size(),finalItems.size()) :String.format(getResources().getString(R.string.itemListMarkAsDoneMessageOneItem),finalItems.get(0).getTitle());
                break;
            default:
                message = finalItems.size() >1 ? String.format(getResources().getString(R.string.itemListRemoveMessageMultiItem), TikList.getLocaledDigits(String.valueOf(finalItems.size()))) :String.format(getResources().getString(R.string.itemListRemoveMessageOneItem),finalItems.get(0).getTitle());
                break;
        }
    
        // The Undo action hands the copied items and the action type to UndoManager, then asks it
        // to undo.
        Snackbar xSnackBar = Snackbar.make(binding.itemListParentLayout, message, Snackbar.LENGTH_LONG).setAction(getResources().getString(R.string.itemListRemoveUndoText), v -> {
            undoManager.setUndoItems(finalItems, type);
            undoManager.undo();
        });
        xSnackBar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        View snackBarView = xSnackBar.getView();
        // Tapping the snackbar body dismisses it early.
        snackBarView.setOnClickListener(view -> {
            xSnackBar.dismiss();
        });
        xSnackBar.show();
    }
    
    /**
     * Shows the loading dialog first, then builds the options menu. Each option closes the loading
     * dialog itself, through a reload, or through the menu's cancel listener.
     */
    private Dialog moreOptionDialog() {
        loading.show();
        // Option ids given to GlobalSelectItem; they differ from the order in which options are
        // added.
        final int manageSortModeId = 3;
        final int showCompletedId = 1;
        final int selectMode = 0;
        final int advancedSearch= 2;
        final int share = 5;
        final int export = 4;
        
        ArrayList<GlobalSelectItem> items = new ArrayList<>(Arrays.asList(
                new GlobalSelectItem(selectMode,context.getString(R.string.itemListMoreSelectButton),GlobalDialogSelectItem.Companion.getDefaultColor(),
                () -> {
                    // Select mode is entered only when there are rows to select; otherwise a toast
                    // explains why.
                    if (taskAdapter.getData().size()>0) {
                        isSelectMode = true;
                        handleSelectModeUi();
                        handleSelectedCountText();
                    }
                    else X_Utils.Companion.customToast(context,context.getResources().getString(R.string.itemList_FewItemsMessage), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
                    loading.dismiss();
                }),
                new GlobalSelectItem(advancedSearch,context.getString(R.string.itemListMoreAdvancedSearchButton),GlobalDialogSelectItem.Companion.getDefaultColor(),
                            () -> {
                                // On results, sets the mode and results, updates the count and
                                // banner, then sets the advanced title after
                                // handleAdvancedSearchUi, which would otherwise overwrite it with
                                // the list title.
                                PopAdvancedSearch popAdvancedSearch = new PopAdvancedSearch(context, parentList.getUuid(), results ->{
                                    isAdvancedSearchMode = true;
                                    advancedSearchResult = results;
                                    handleAdvancedSearchText();
                                    handleAdvancedSearchUi();
                                    // Has to come after handleAdvancedSearchUi, which sets the
                                    // list title.
                                    binding.frgItemsListTitle.setText(getResources().getString(R.string.itemListAdvancedSearchTitle));
                                    initList();
                                });
                                popAdvancedSearch.show();
                                loading.dismiss();
                            }),
                new GlobalSelectItem(export,context.getString(R.string.itemListMoreExportButton),GlobalDialogSelectItem.Companion.getDefaultColor(),
                            () -> {
                                // Exports the view model's current results from the last checkData
                                // call, not the text-search narrowing that only the adapter holds.
                                Dialog dialog = exportDialog(context, itemsListFrgVM.getItems(), parentList.getTitle());
                                
                                dialog.show();
                                loading.dismiss();
                            }),
                new GlobalSelectItem(share,context.getString(R.string.itemListMoreShareButton),GlobalDialogSelectItem.Companion.getDefaultColor(),
                            () -> {
                                // Shares exactly what the adapter shows, including any search or
                                // tag narrowing.
                                if (taskAdapter.getData().size() > 0)
                                    X_Utils.Companion.shareText(context, Item.generateShareString(context,(AbstractList<Item>) taskAdapter.getData()));
                                else
                                    X_Utils.Companion.customToast(context, context.getResources().getString(R.string.listOptionShareEmptyErrorMessage), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
                                loading.dismiss();
                    }
                    ))
        );
        
        // Show-completed and sort apply to the list query, so they are left out during advanced
        // search.
        if (!isAdvancedSearchMode) {
            items.add(new GlobalSelectItem(showCompletedId, context.getString(R.string.itemListMoreShowCompletedTasksButton), GlobalDialogSelectItem.Companion.getDefaultColor(),
                            () -> {
                        // Toggles the flag in a transaction; the reload's initAdapter branch then
                        // closes the loading dialog.
                        realm.executeTransaction(db -> {
                            parentList.setShowCompleted(!parentList.isShowCompleted());
                        });
                        initList();
                    }));
            items.add(new GlobalSelectItem(manageSortModeId,context.getString(R.string.itemListMoreSortModeButton),GlobalDialogSelectItem.Companion.getDefaultColor(),
                    () -> {
                        SortDialog sort = new SortDialog(context, parentList.getSortMode(), new SortDialog.SortDialogCallback() {
                            @Override
                            public void onSortSelected(List.SortMode mode) {
                                realm.executeTransaction(db -> {
                                    // Choosing sort by status also turns on showing completed
                                    // items, in the same transaction as the mode change.
                                    if (mode == List.SortMode.ByStatus)
                                        parentList.setShowCompleted(true);
                                    parentList.setSortMode(mode);
                                });
                                initList();
                                initSortText();
                            }
                            @Override
                            public void onCancel() {
                                if (loading.isShowing())
                                    loading.dismiss();
                            }
                        });
                        sort.show();

                    }));

        }
        // The show-completed option appears checked when the list shows completed items; otherwise
        // NONE marks no option.
        int showCompleteChecked;
        if (parentList.isShowCompleted())
            showCompleteChecked = showCompletedId;
        else
            showCompleteChecked = GlobalDialogSelectItem.Companion.getNONE();
        GlobalDialogSelectItem globalDialogSelectItem =
                new GlobalDialogSelectItem(requireContext(), getString(R.string.itemListMorePageTitle), showCompleteChecked, items);
        globalDialogSelectItem.setOnCancelListener(dialogInterface -> {
            if (loading.isShowing())
                loading.dismiss();
        });
        return globalDialogSelectItem;
    }

    /**
     * Static so other screens can export a result set. The context must be an Activity because of
     * the casts. Each button starts generation and closes the export dialog at once, while a
     * separate loading dialog covers the work.
     */
    public static Dialog exportDialog(Context context, RealmResults<Item> items, String title) {
        Dialog exportDialog = new Dialog(context, R.style.FullscreenDialogTheme);
        exportDialog.setContentView(R.layout.dialog_export);
        Dialog loading = X_Dialog.Companion.loading(context);
        TextView pdf = exportDialog.findViewById(R.id.export_dialog_pdf_btn), csv = exportDialog.findViewById(R.id.export_dialog_csv_btn);
        // Shows and hides the loading dialog through runOnUiThread, so the callbacks may arrive on
        // any thread.
        pdf.setOnClickListener(view -> {
            ((Activity) context).runOnUiThread(loading::show);
            ItemsPDF itemsPDF = new ItemsPDF(context, title, items);
            itemsPDF.generate(new ItemsPDF.PdfCallBack() {
                @Override
                public void onPdfGenerated(String filePath) {
                    ((Activity) context).runOnUiThread(loading::dismiss);
                    X_DocumentViewerAct.documentViewerIntent(context, X_DocumentViewerAct.Type.PDF.getValue(), filePath, "PDF", context.getResources().getString(R.string.pleaseWaitMessage), false);
                }
    
                @Override
                public void onFailed() {
                    ((Activity) context).runOnUiThread(loading::dismiss);
                    X_Utils.Companion.customToast(context, context.getResources().getString(R.string.problem), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
                }
            });
            // Closes the chooser right after generation starts; the result arrives later through
            // the callback.
            exportDialog.dismiss();
        });
        // Same flow as PDF, but a generated CSV is handed to shareCsv instead of a viewer.
        csv.setOnClickListener(view -> {
            ((Activity) context).runOnUiThread(loading::show);
            ItemsCSV itemsCSV = new ItemsCSV(context, title, items);
            itemsCSV.generate(new ItemsCSV.CsvCallBack() {
                @Override
                public void onCsvGenerated(String filePath) {
                    ((Activity) context).runOnUiThread(loading::dismiss);
                    ItemsCSV.shareCsv(context, filePath);
                }
    
                @Override
                public void onFailed() {
                    ((Activity) context).runOnUiThread(loading::dismiss);
                    X_Utils.Companion.customToast(context, context.getResources().getString(R.string.problem), X_Utils.ToastType.FAILED, X_Utils.ToastGravity.CENTER);
                }
            });
            exportDialog.dismiss();
        });
        return exportDialog;
    }
    
    /**
     * Narrows itemsResult, the result of the last initList, to items whose title or description
     * contains the text, ignoring case. For example, "milk" matches a description "Buy MILK".
     */
    private void search() {
        if (searchStr.length() >= 1) {
            // Queries on top of itemsResult, so tag filters and advanced results already applied
            // stay in effect.
            searchedResult = itemsResult.where().contains("title", searchStr,Case.INSENSITIVE).or()
                .contains("description", searchStr,Case.INSENSITIVE).findAll();
            initAdapter(searchedResult);
        } else {
            // An empty text reloads through initList instead of querying.
            searchStr = "";
            initList();
        }
    }
    
    /**
     * Counts over all non-deleted items of the list, whatever filters are active. Three done out
     * of ten gives "3/10" in localized digits.
     */
    private String getDoneCountOfAllStr() {
        // Excludes soft-deleted items so they count neither as done nor in the total.
        RealmResults<Item> all = realm.where(Item.class).equalTo("parent.uuid", parentList.getUuid()).equalTo("isDeleted", false).findAll();
        long doneC = all.where().equalTo("status", Item.Status.Done.value()).count();
        // The digits are localized after the string is joined, so the slash stays as it is.
        return TikList.getLocaledDigits(doneC+"/"+all.size());
    }
    
    /**
     * Called by the adapter observer on every change. The isValid guard skips the refresh when the
     * list object is no longer valid in Realm.
     */
    public void initChangingUis() {
        // A Realm object becomes invalid once its row is deleted, and reading it then would throw.
        if (parentList != null && parentList.isValid()) {
            handleEmptyUi();
            initFilterTags();
            binding.frgItemsListDoneTasks.setText(getDoneCountOfAllStr());
            if (isAdvancedSearchMode)
                handleAdvancedSearchText();
        }
    }
    
    private void startCheckingNearestItems() {
        statusChecker.run();
    }
    
    private void stopCheckingNearestItems() {
        handler.removeCallbacks(statusChecker);
    }
    
    /**
     * Redraws rows whose due time lies within 30 minutes either side of now. At 10:00 the window
     * is 9:30 to 10:30, both ends excluded.
     */
    private void checkNearestTask() {
        
        RealmResults<Item> allItems = itemsResult;
        ArrayList<Integer> updatePositions = new ArrayList<>();
        // The calendar goes back 30 minutes for the lower bound, then forward one hour for the
        // upper bound.
        Calendar fiveMinBefore = Calendar.getInstance();
        fiveMinBefore.add(Calendar.MINUTE,-30);
        long minAgo = fiveMinBefore.getTimeInMillis();
        fiveMinBefore.add(Calendar.HOUR_OF_DAY, 1);
        long minNext = fiveMinBefore.getTimeInMillis();
        if (allItems != null && allItems.size() > 0) {
            for (int i=0;i<allItems.size();i++) {
                // Positions are indexes into itemsResult and are passed to the adapter as they
                // are.
                if (allItems.get(i).getDueDate() > minAgo && allItems.get(i).getDueDate() < minNext) {
                    updatePositions.add(i);
                }
            }
        }
        // Notifies each row separately so only those rows rebind.
        for (int i : updatePositions) {
            taskAdapter.notifyItemChanged(i);
        }
    }

    /**
     * Rebuilds the tag chips only when the list's tags changed. Each chip toggles its tag in
     * tagsToFilter and reloads, and chips for tags already filtered start checked.
     */
    private void initFilterTags() {
        ArrayList<String> realTags = Item.getFilterTags(parentList.getUuid());
        // The size check runs first, so isEqual only compares lists of the same length; the same
        // tags in another order still count as changed.
        if (dataBaseFilterTags.size() != realTags.size() || !isEqual(dataBaseFilterTags,realTags)) {
            dataBaseFilterTags = realTags;
        }
        else
            return;
        // Hides the chip row when the list has no tags.
        binding.frgItemsListFilterChipsScrollView.setVisibility(realTags.size() > 0 ? View.VISIBLE : View.GONE);
        // Removes the old chips so a rebuild does not leave duplicates.
        binding.frgItemsListFilterChipsContainer.removeAllViews();
        for (int i = 0; i < dataBaseFilterTags.size(); i++) {
            String tag = dataBaseFilterTags.get(i);
            Chip chip = new Chip(context);
            chip.setCheckable(true);
            chip.setCheckedIconVisible(false);
            chip.setText(tag);
            // Catches NoSuchMethodError so the chip is still added, without the style, where
            // setTextAppearance(int) is not available.
            try {
                chip.setTextAppearance(R.style.labelsListTagChipTextStyle);
            } catch (NoSuchMethodError e) {
                Log.e("chipsTextStyle: ", "Crashes for unknown reason on api 21 but it alright without text appearance");
            }
            chip.setCloseIconVisible(false);
            chip.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            
            // ColorStateList uses the first spec that matches. A checked chip gets colorPrimary;
            // an enabled unchecked chip matches the second spec and gets colorPrimaryLight.
            int[][] chipDrawableState = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{android.R.attr.state_enabled},
                    new int[]{-android.R.attr.state_checked}
            };
            TypedValue typedValuePrimary = new TypedValue();
            TypedValue typedValuePrimary1 = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValuePrimary, true);
            context.getTheme().resolveAttribute(R.attr.colorPrimaryLight, typedValuePrimary1, true);
            int[] bgColors = new int[]{
                    ContextCompat.getColor(context, typedValuePrimary.resourceId),
                    ContextCompat.getColor(context, typedValuePrimary1.resourceId),
                    ContextCompat.getColor(context, typedValuePrimary1.resourceId)
            };
            
            ColorStateList myList = new ColorStateList(chipDrawableState, bgColors);
            chip.setChipBackgroundColor(myList);
            
            int[][] chipTextState = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{android.R.attr.state_enabled},
                    new int[]{-android.R.attr.state_checked}
            };
            TypedValue typedValueOnPrimary = new TypedValue();
            TypedValue typedValuePrimaryText = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorOnPrimary, typedValueOnPrimary, true);
            context.getTheme().resolveAttribute(R.attr.colorOnPrimaryLight, typedValuePrimaryText, true);
            int[] colors = new int[]{
                    ContextCompat.getColor(context, typedValueOnPrimary.resourceId),
                    ContextCompat.getColor(context, typedValuePrimaryText.resourceId),
                    ContextCompat.getColor(context, typedValuePrimaryText.resourceId)
            };
            
            ColorStateList textList = new ColorStateList(chipTextState, colors);
            chip.setTextColor(textList);
            // The chip's own checked state toggles on tap; the tag list mirrors it before the
            // reload.
            chip.setOnClickListener(view -> {
                if (!tagsToFilter.contains(tag)) {
                    tagsToFilter.add(tag);
                } else {
                    tagsToFilter.remove(tag);
                }
                initList();
            });
            
            // Restores the checked state after a rebuild, since the new chips start unchecked.
            if (tagsToFilter.contains(tag))
                chip.setChecked(true);
            binding.frgItemsListFilterChipsContainer.addView(chip);
        }
    }

    /**
     * Compares position by position and stops at the first difference. The caller guarantees both
     * lists have the same size.
     */
    private boolean isEqual(ArrayList<String> dataBaseFilterTags, ArrayList<String> realTags) {
        for (int i=0;i<dataBaseFilterTags.size();i++){
            if (!dataBaseFilterTags.get(i).equals(realTags.get(i)))
                return false;
        }
        return true;
    }

    /**
     * Keeps the context for use before and during onCreateView.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
    
    /**
     * Resets the static mode flags and the selection so the next instance starts in normal mode,
     * and stops the minute timer so it no longer posts after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        itemListIsAlive = false;
        isSelectMode = false;
        isSearchMode = false;
        isAdvancedSearchMode = false;
        selectedItems.clear();
        // Nulled so the next fragment builds an adapter bound to its own recycler and listeners.
        taskAdapter = null;
        searchEditText = null;
        searchBtn = null;
        advancedSearchBanner = null;
        selectModeContainer = null;
        searchBox = null;
        listHeader = null;
        listSortBoxAndTagsContainer = null;
        stopCheckingNearestItems();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Every edit reruns the search, including the clearing done by cancelSearchMode.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        searchStr = editable.toString();
        search();
    }

    /**
     * Treats missing results as zero. Four results produce the plural text for 4, with localized
     * digits.
     */
    private void handleAdvancedSearchText() {
        int resultsCount = advancedSearchResult != null ? advancedSearchResult.size() : 0;
        binding.frgItemsListAdvancedSearchResultCountText.setText(TikList.getLocaledDigits(getResources().getQuantityString(R.plurals.advancedSearchResulCountText,resultsCount,resultsCount)));
    }

}
