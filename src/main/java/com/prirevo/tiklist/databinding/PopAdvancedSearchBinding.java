/*
 * Holds typed references to every view with an id in the pop_advanced_search layout, so callers
 * can reach the search popup's name and description fields, status checkboxes, due-date range
 * rows, priority rows, colour tag circles and tag chips without looking views up. The static
 * inflate overloads build the layout and its binding together. bind wraps a view that was already
 * inflated from that layout. Both paths go through ViewDataBinding, which returns the concrete
 * subclass registered for the layout. The class declares no bindable variables, so an instance
 * acts only as a holder of views, filled once by the constructor.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circleview.CircleView;
import com.prirevo.tiklist.R;

/**
 * Abstract so that ViewDataBinding can hand back a concrete subclass; callers should keep to this
 * type and its public final fields.
 */
public abstract class PopAdvancedSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deadlinesIcon;

  @NonNull
  public final ImageView fullTagIcon;

  @NonNull
  public final ImageView icCheckmarkTitle;

  @NonNull
  public final ImageView importantFlag;

  @NonNull
  public final TextView importantText;

  @NonNull
  public final ImageView normalFlag;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final ImageView popAdvancedSearchAddTagBtn;

  /**
   * One of seven CircleView tag swatches declared here (blue, gray, green, orange, purple, red,
   * yellow); the matching no-tag choice, popAdvancedSearchNoTag, is an ImageView instead.
   */
  @NonNull
  public final CircleView popAdvancedSearchBlueTag;

  /**
   * ChipGroup typed so that callers can add or remove Chip children at runtime; the binding itself
   * never changes its contents.
   */
  @NonNull
  public final ChipGroup popAdvancedSearchChipsContainer;

  @NonNull
  public final LinearLayout popAdvancedSearchColorContainer;

  @NonNull
  public final TextInputEditText popAdvancedSearchDescEditText;

  @NonNull
  public final TextInputLayout popAdvancedSearchDescInputLayout;

  @NonNull
  public final TextView popAdvancedSearchDueDateTitle;

  /**
   * The from and to due-date rows each come as three views: a ConstraintLayout container, a label
   * TextView and a TextView for the chosen date.
   */
  @NonNull
  public final ConstraintLayout popAdvancedSearchFromDueDateDateContainer;

  @NonNull
  public final TextView popAdvancedSearchFromDueDateDateText;

  @NonNull
  public final TextView popAdvancedSearchFromDueDateText;

  @NonNull
  public final CircleView popAdvancedSearchGrayTag;

  @NonNull
  public final CircleView popAdvancedSearchGreenTag;

  @NonNull
  public final TextView popAdvancedSearchHeader;

  @NonNull
  public final TextInputEditText popAdvancedSearchNameEditText;

  @NonNull
  public final TextInputLayout popAdvancedSearchNameInputLayout;

  @NonNull
  public final ImageView popAdvancedSearchNoTag;

  @NonNull
  public final CircleView popAdvancedSearchOrangeTag;

  @NonNull
  public final ConstraintLayout popAdvancedSearchPriorityContainer;

  @NonNull
  public final ConstraintLayout popAdvancedSearchPriorityImportantContainer;

  @NonNull
  public final ConstraintLayout popAdvancedSearchPriorityNormalContainer;

  @NonNull
  public final TextView popAdvancedSearchPriorityTitle;

  @NonNull
  public final ConstraintLayout popAdvancedSearchPriorityUrgentContainer;

  @NonNull
  public final CircleView popAdvancedSearchPurpleTag;

  @NonNull
  public final CircleView popAdvancedSearchRedTag;

  /**
   * Declared as a TextView whatever its name says, so only TextView members are reachable through
   * this field.
   */
  @NonNull
  public final TextView popAdvancedSearchSearchLayout;

  /**
   * Two separate CheckBoxes, done and pending, not a radio group, so both, either or neither can
   * be checked at once.
   */
  @NonNull
  public final CheckBox popAdvancedSearchStatusDoneCheckbox;

  @NonNull
  public final CheckBox popAdvancedSearchStatusPendingCheckbox;

  @NonNull
  public final TextView popAdvancedSearchStatusTitle;

  @NonNull
  public final TextView popAdvancedSearchTagTitle;

  @NonNull
  public final TextView popAdvancedSearchTagsText;

  @NonNull
  public final ConstraintLayout popAdvancedSearchToDueDateDateContainer;

  @NonNull
  public final TextView popAdvancedSearchToDueDateDateText;

  @NonNull
  public final TextView popAdvancedSearchToDueDateText;

  @NonNull
  public final CircleView popAdvancedSearchYellowTag;

  @NonNull
  public final ImageView priorityIcon;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView urgentFlag;

  @NonNull
  public final TextView urgentText;

  /**
   * Arguments are matched to fields by position only. Many neighbours share a type, for example
   * the seven CircleViews, so swapping two in a caller still compiles but wires the wrong view.
   * _localFieldCount is the number of observable fields the base class must track.
   */
  protected PopAdvancedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deadlinesIcon, ImageView fullTagIcon, ImageView icCheckmarkTitle,
      ImageView importantFlag, TextView importantText, ImageView normalFlag, TextView normalText,
      ImageView popAdvancedSearchAddTagBtn, CircleView popAdvancedSearchBlueTag,
      ChipGroup popAdvancedSearchChipsContainer, LinearLayout popAdvancedSearchColorContainer,
      TextInputEditText popAdvancedSearchDescEditText,
      TextInputLayout popAdvancedSearchDescInputLayout, TextView popAdvancedSearchDueDateTitle,
      ConstraintLayout popAdvancedSearchFromDueDateDateContainer,
      TextView popAdvancedSearchFromDueDateDateText, TextView popAdvancedSearchFromDueDateText,
      CircleView popAdvancedSearchGrayTag, CircleView popAdvancedSearchGreenTag,
      TextView popAdvancedSearchHeader, TextInputEditText popAdvancedSearchNameEditText,
      TextInputLayout popAdvancedSearchNameInputLayout, ImageView popAdvancedSearchNoTag,
      CircleView popAdvancedSearchOrangeTag, ConstraintLayout popAdvancedSearchPriorityContainer,
      ConstraintLayout popAdvancedSearchPriorityImportantContainer,
      ConstraintLayout popAdvancedSearchPriorityNormalContainer,
      TextView popAdvancedSearchPriorityTitle,
      ConstraintLayout popAdvancedSearchPriorityUrgentContainer,
      CircleView popAdvancedSearchPurpleTag, CircleView popAdvancedSearchRedTag,
      TextView popAdvancedSearchSearchLayout, CheckBox popAdvancedSearchStatusDoneCheckbox,
      CheckBox popAdvancedSearchStatusPendingCheckbox, TextView popAdvancedSearchStatusTitle,
      TextView popAdvancedSearchTagTitle, TextView popAdvancedSearchTagsText,
      ConstraintLayout popAdvancedSearchToDueDateDateContainer,
      TextView popAdvancedSearchToDueDateDateText, TextView popAdvancedSearchToDueDateText,
      CircleView popAdvancedSearchYellowTag, ImageView priorityIcon, ImageView tagIcon,
      ImageView urgentFlag, TextView urgentText) {
    // Java requires the super call first; the base class keeps the root view and component before
    // any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.deadlinesIcon = deadlinesIcon;
    this.fullTagIcon = fullTagIcon;
    this.icCheckmarkTitle = icCheckmarkTitle;
    this.importantFlag = importantFlag;
    this.importantText = importantText;
    this.normalFlag = normalFlag;
    this.normalText = normalText;
    this.popAdvancedSearchAddTagBtn = popAdvancedSearchAddTagBtn;
    this.popAdvancedSearchBlueTag = popAdvancedSearchBlueTag;
    this.popAdvancedSearchChipsContainer = popAdvancedSearchChipsContainer;
    this.popAdvancedSearchColorContainer = popAdvancedSearchColorContainer;
    this.popAdvancedSearchDescEditText = popAdvancedSearchDescEditText;
    this.popAdvancedSearchDescInputLayout = popAdvancedSearchDescInputLayout;
    this.popAdvancedSearchDueDateTitle = popAdvancedSearchDueDateTitle;
    this.popAdvancedSearchFromDueDateDateContainer = popAdvancedSearchFromDueDateDateContainer;
    this.popAdvancedSearchFromDueDateDateText = popAdvancedSearchFromDueDateDateText;
    this.popAdvancedSearchFromDueDateText = popAdvancedSearchFromDueDateText;
    this.popAdvancedSearchGrayTag = popAdvancedSearchGrayTag;
    this.popAdvancedSearchGreenTag = popAdvancedSearchGreenTag;
    this.popAdvancedSearchHeader = popAdvancedSearchHeader;
    this.popAdvancedSearchNameEditText = popAdvancedSearchNameEditText;
    this.popAdvancedSearchNameInputLayout = popAdvancedSearchNameInputLayout;
    this.popAdvancedSearchNoTag = popAdvancedSearchNoTag;
    this.popAdvancedSearchOrangeTag = popAdvancedSearchOrangeTag;
    this.popAdvancedSearchPriorityContainer = popAdvancedSearchPriorityContainer;
    this.popAdvancedSearchPriorityImportantContainer = popAdvancedSearchPriorityImportantContainer;
    this.popAdvancedSearchPriorityNormalContainer = popAdvancedSearchPriorityNormalContainer;
    this.popAdvancedSearchPriorityTitle = popAdvancedSearchPriorityTitle;
    this.popAdvancedSearchPriorityUrgentContainer = popAdvancedSearchPriorityUrgentContainer;
    this.popAdvancedSearchPurpleTag = popAdvancedSearchPurpleTag;
    this.popAdvancedSearchRedTag = popAdvancedSearchRedTag;
    this.popAdvancedSearchSearchLayout = popAdvancedSearchSearchLayout;
    this.popAdvancedSearchStatusDoneCheckbox = popAdvancedSearchStatusDoneCheckbox;
    this.popAdvancedSearchStatusPendingCheckbox = popAdvancedSearchStatusPendingCheckbox;
    this.popAdvancedSearchStatusTitle = popAdvancedSearchStatusTitle;
    this.popAdvancedSearchTagTitle = popAdvancedSearchTagTitle;
    this.popAdvancedSearchTagsText = popAdvancedSearchTagsText;
    this.popAdvancedSearchToDueDateDateContainer = popAdvancedSearchToDueDateDateContainer;
    this.popAdvancedSearchToDueDateDateText = popAdvancedSearchToDueDateDateText;
    this.popAdvancedSearchToDueDateText = popAdvancedSearchToDueDateText;
    this.popAdvancedSearchYellowTag = popAdvancedSearchYellowTag;
    this.priorityIcon = priorityIcon;
    this.tagIcon = tagIcon;
    this.urgentFlag = urgentFlag;
    this.urgentText = urgentText;
  }

  @NonNull
  public static PopAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, the one set through DataBindingUtil.setDefaultComponent if
    // any, so plain callers need not handle components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view gets no layout params from a container and is never attached;
    // the caller must add binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_advanced_search and returns the binding for its root.
    // When root is non-null it supplies layout params, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<PopAdvancedSearchBinding>inflateInternal(inflater, R.layout.pop_advanced_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<PopAdvancedSearchBinding>inflateInternal(inflater, R.layout.pop_advanced_search, null, false, component);
  }

  /**
   * The view is expected to be the root of a view tree inflated from pop_advanced_search.
   */
  public static PopAdvancedSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAdvancedSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is safe only while the layout id passed here stays this class's own layout, since
    // the base call returns a plain ViewDataBinding.
    return (PopAdvancedSearchBinding)bind(component, view, R.layout.pop_advanced_search);
  }
}
