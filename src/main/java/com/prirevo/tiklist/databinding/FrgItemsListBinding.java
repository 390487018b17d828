/*
 * Exposes the thirty views of the frg_items_list layout as public final fields. It also offers
 * static inflate and bind forms that create the binding, all through ViewDataBinding with that one
 * layout id. The class is abstract, so those calls return a subclass instance. That subclass finds
 * the views, passes them to the constructor and implements setTitle. Only mTitle goes through data
 * binding, and it reaches the title view when pending bindings run; every other field is a bare
 * view reference.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prirevo.tiklist.R;

/**
 * Typed holder for frg_items_list: the list header with search and select modes, the sort and
 * tag filter row, the task recycler, the empty and all-done states and the add button. The
 * title variable feeds the header title.
 */
public abstract class FrgItemsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView frgItemsAllDoneAddBtn;

  @NonNull
  public final TextView frgItemsAllDoneShowCompeleted;

  @NonNull
  public final TextView frgItemsEmptyAddBtn;

  @NonNull
  public final FloatingActionButton frgItemsListAddTaskFab;

  @NonNull
  public final ConstraintLayout frgItemsListAdvancedSearchBanner;

  @NonNull
  public final ImageView frgItemsListAdvancedSearchBannerClose;

  @NonNull
  public final TextView frgItemsListAdvancedSearchResultCountText;

  @NonNull
  public final ConstraintLayout frgItemsListAllDoneLayout;

  @NonNull
  public final TextView frgItemsListCancelSearchModeText;

  @NonNull
  public final ImageView frgItemsListCancelSelectMode;

  @NonNull
  public final TextView frgItemsListDoneTasks;

  @NonNull
  public final ConstraintLayout frgItemsListEmptyLayout;

  @NonNull
  public final ChipGroup frgItemsListFilterChipsContainer;

  @NonNull
  public final HorizontalScrollView frgItemsListFilterChipsScrollView;

  @NonNull
  public final ConstraintLayout frgItemsListHeader;

  @NonNull
  public final ConstraintLayout frgItemsListMainLayout;

  @NonNull
  public final ImageView frgItemsListOptionBtn;

  @NonNull
  public final RecyclerView frgItemsListRecycler;

  @NonNull
  public final ImageView frgItemsListSearchBtn;

  @NonNull
  public final EditText frgItemsListSearchEditText;

  @NonNull
  public final ConstraintLayout frgItemsListSearchLayout;

  @NonNull
  public final ConstraintLayout frgItemsListSelectModeContainer;

  @NonNull
  public final TextView frgItemsListSelectModeCountText;

  @NonNull
  public final ImageView frgItemsListSelectModeDelete;

  @NonNull
  public final ImageView frgItemsListSelectModeDone;

  @NonNull
  public final ImageView frgItemsListSelectModePriority;

  @NonNull
  public final ConstraintLayout frgItemsListSortBoxAndTagsContainer;

  @NonNull
  public final TextView frgItemsListSortText;

  @NonNull
  public final TextView frgItemsListTitle;

  /**
   * The outermost ConstraintLayout. The subclass fills it from slot 0 of its mapping, so it is the
   * same view as the binding root.
   */
  @NonNull
  public final ConstraintLayout itemListParentLayout;

  @Bindable
  protected String mTitle;

  protected FrgItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frgItemsAllDoneAddBtn,
      TextView frgItemsAllDoneShowCompeleted,
      TextView frgItemsEmptyAddBtn,
      FloatingActionButton frgItemsListAddTaskFab,
      ConstraintLayout frgItemsListAdvancedSearchBanner,
      ImageView frgItemsListAdvancedSearchBannerClose,
      TextView frgItemsListAdvancedSearchResultCountText,
      ConstraintLayout frgItemsListAllDoneLayout,
      TextView frgItemsListCancelSearchModeText,
      ImageView frgItemsListCancelSelectMode,
      TextView frgItemsListDoneTasks,
      ConstraintLayout frgItemsListEmptyLayout,
      ChipGroup frgItemsListFilterChipsContainer,
      HorizontalScrollView frgItemsListFilterChipsScrollView,
      ConstraintLayout frgItemsListHeader,
      ConstraintLayout frgItemsListMainLayout,
      ImageView frgItemsListOptionBtn,
      RecyclerView frgItemsListRecycler,
      ImageView frgItemsListSearchBtn,
      EditText frgItemsListSearchEditText,
      ConstraintLayout frgItemsListSearchLayout,
      ConstraintLayout frgItemsListSelectModeContainer,
      TextView frgItemsListSelectModeCountText,
      ImageView frgItemsListSelectModeDelete,
      ImageView frgItemsListSelectModeDone,
      ImageView frgItemsListSelectModePriority,
      ConstraintLayout frgItemsListSortBoxAndTagsContainer,
      TextView frgItemsListSortText,
      TextView frgItemsListTitle,
      ConstraintLayout itemListParentLayout) {
    // The view parameters come in the same order as the fields, ordered by field name rather than
    // by position in the layout. A subclass must keep to this order, because several parameters
    // share a type and a swap would compile without error. The subclass passes 0 for
    // _localFieldCount because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frgItemsAllDoneAddBtn = frgItemsAllDoneAddBtn;
    this.frgItemsAllDoneShowCompeleted = frgItemsAllDoneShowCompeleted;
    this.frgItemsEmptyAddBtn = frgItemsEmptyAddBtn;
    this.frgItemsListAddTaskFab = frgItemsListAddTaskFab;
    this.frgItemsListAdvancedSearchBanner = frgItemsListAdvancedSearchBanner;
    this.frgItemsListAdvancedSearchBannerClose = frgItemsListAdvancedSearchBannerClose;
    this.frgItemsListAdvancedSearchResultCountText = frgItemsListAdvancedSearchResultCountText;
    this.frgItemsListAllDoneLayout = frgItemsListAllDoneLayout;
    this.frgItemsListCancelSearchModeText = frgItemsListCancelSearchModeText;
    this.frgItemsListCancelSelectMode = frgItemsListCancelSelectMode;
    this.frgItemsListDoneTasks = frgItemsListDoneTasks;
    this.frgItemsListEmptyLayout = frgItemsListEmptyLayout;
    this.frgItemsListFilterChipsContainer = frgItemsListFilterChipsContainer;
    this.frgItemsListFilterChipsScrollView = frgItemsListFilterChipsScrollView;
    this.frgItemsListHeader = frgItemsListHeader;
    this.frgItemsListMainLayout = frgItemsListMainLayout;
    this.frgItemsListOptionBtn = frgItemsListOptionBtn;
    this.frgItemsListRecycler = frgItemsListRecycler;
    this.frgItemsListSearchBtn = frgItemsListSearchBtn;
    this.frgItemsListSearchEditText = frgItemsListSearchEditText;
    this.frgItemsListSearchLayout = frgItemsListSearchLayout;
    this.frgItemsListSelectModeContainer = frgItemsListSelectModeContainer;
    this.frgItemsListSelectModeCountText = frgItemsListSelectModeCountText;
    this.frgItemsListSelectModeDelete = frgItemsListSelectModeDelete;
    this.frgItemsListSelectModeDone = frgItemsListSelectModeDone;
    this.frgItemsListSelectModePriority = frgItemsListSelectModePriority;
    this.frgItemsListSortBoxAndTagsContainer = frgItemsListSortBoxAndTagsContainer;
    this.frgItemsListSortText = frgItemsListSortText;
    this.frgItemsListTitle = frgItemsListTitle;
    this.itemListParentLayout = itemListParentLayout;
  }

  /**
   * The implementation stores the value in mTitle before scheduling a rebind. getTitle therefore
   * returns the new title at once, while the view changes only when bindings execute.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Reads the field only; it does not reflect edits the user makes in the title view.
    return mTitle;
  }

  @NonNull
  public static FrgItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default binding component. With attachToRoot false, root only supplies layout
    // parameters, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root during inflation; the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<FrgItemsListBinding>inflateInternal(inflater, R.layout.frg_items_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree comes back detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false: nothing is attached.
    return ViewDataBinding.<FrgItemsListBinding>inflateInternal(inflater, R.layout.frg_items_list, null, false, component);
  }

  public static FrgItemsListBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from frg_items_list, the layout id passed on
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgItemsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.frg_items_list, the id given here.
    return (FrgItemsListBinding)bind(component, view, R.layout.frg_items_list);
  }
}
