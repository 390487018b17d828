/*
 * Gives typed access to the views of the pop_add_task popup layout and carries five data binding
 * variables for it. Static inflate or bind methods pass that layout resource to ViewDataBinding,
 * which builds a concrete binding whose constructor stores each view reference in a final field.
 * Callers read views straight from these fields. State goes in through setters for the edit flag,
 * the item, the repeat flag, the popup object and the settings. The setters are abstract, so a
 * subclass decides how each value is stored and applied to the layout, while the getters here just
 * return the protected fields.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circleview.CircleView;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.logic.models.Settings;
import com.prirevo.tiklist.ui.popups.task.PopAddTask;

import me.grantland.widget.AutofitTextView;

public abstract class PopAddTaskBinding extends ViewDataBinding {
  /**
   * Every view field below is final and filled once by the constructor. The NonNull marks promise
   * callers a view, so once a binding exists these fields can be used without null checks.
   */
  @NonNull
  public final ImageView deadlinesIcon;

  @NonNull
  public final ImageView endRepeatIcon;

  @NonNull
  public final ImageView fullTagIcon;

  @NonNull
  public final Guideline horizontalGuideLine;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView importantFlag;

  @NonNull
  public final TextView importantText;

  @NonNull
  public final AutofitTextView itmListChildReminderText;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView normalFlag;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final ImageView popAddTaskAddImageBtn;

  /**
   * Paired with popAddTaskAddImageBtn above and the Group below. The same icon, click-area view
   * and group trio repeats for the tag, voice and location buttons, except that the location group
   * is typed as a plain View.
   */
  @NonNull
  public final View popAddTaskAddImageBtnClickArea;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references
   * rather than to one view alone.
   */
  @NonNull
  public final Group popAddTaskAddImageBtnGroup;

  @NonNull
  public final ImageView popAddTaskAddLocationBtn;

  @NonNull
  public final View popAddTaskAddLocationBtnClickArea;

  @NonNull
  public final View popAddTaskAddLocationBtnGroup;

  @NonNull
  public final ImageView popAddTaskAddTagBtn;

  @NonNull
  public final View popAddTaskAddTagBtnClickArea;

  @NonNull
  public final Group popAddTaskAddTagBtnGroup;

  @NonNull
  public final ImageView popAddTaskAddVoiceBtn;

  @NonNull
  public final View popAddTaskAddVoiceBtnClickArea;

  @NonNull
  public final Group popAddTaskAddVoiceBtnGroup;

  /**
   * The colour tag choices are CircleView instances. The blue, gray, green, orange, purple, red
   * and yellow fields, plus the popAddTaskNoTag ImageView, make up the tag fields of this binding.
   */
  @NonNull
  public final CircleView popAddTaskBlueTag;

  @NonNull
  public final TextView popAddTaskCancelText;

  /**
   * A material ChipGroup. This field only references the container, so its chips come from the
   * layout or from code that adds them at run time.
   */
  @NonNull
  public final ChipGroup popAddTaskChipsContainer;

  @NonNull
  public final ImageView popAddTaskCloseImageBtn;

  @NonNull
  public final ImageView popAddTaskCloseLocationBtn;

  @NonNull
  public final ImageView popAddTaskCloseVoiceBtn;

  @NonNull
  public final ConstraintLayout popAddTaskColorContainer;

  @NonNull
  public final TextInputEditText popAddTaskDescEditText;

  @NonNull
  public final TextInputLayout popAddTaskDescInputLayout;

  @NonNull
  public final ImageView popAddTaskDueDateAddBtn;

  @NonNull
  public final ConstraintLayout popAddTaskDueDateDateContainer;

  @NonNull
  public final TextView popAddTaskDueDateText;

  @NonNull
  public final ConstraintLayout popAddTaskDueDateTimeContainer;

  @NonNull
  public final TextView popAddTaskDueDateTimeTitle;

  @NonNull
  public final View popAddTaskGoogleMapClickLayer;

  @NonNull
  public final CircleView popAddTaskGrayTag;

  @NonNull
  public final CircleView popAddTaskGreenTag;

  @NonNull
  public final ConstraintLayout popAddTaskHeaderLayout;

  @NonNull
  public final ConstraintLayout popAddTaskImageContainer;

  @NonNull
  public final ImageView popAddTaskImageImg;

  @NonNull
  public final TextView popAddTaskImageText;

  @NonNull
  public final ConstraintLayout popAddTaskLocation;

  @NonNull
  public final TextView popAddTaskLocationText;

  /**
   * Typed only as a FrameLayout, so whatever map content is placed inside it is not referenced by
   * this class. Only the container and the popAddTaskMapPin ImageView are held here.
   */
  @NonNull
  public final FrameLayout popAddTaskMap;

  @NonNull
  public final ImageView popAddTaskMapPin;

  /**
   * Typed as AppCompatAutoCompleteTextView, so it can offer suggestions from an adapter. The
   * description field below is a plain TextInputEditText instead.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView popAddTaskNameEditText;

  @NonNull
  public final TextInputLayout popAddTaskNameInputLayout;

  @NonNull
  public final ImageView popAddTaskNoTag;

  @NonNull
  public final CircleView popAddTaskOrangeTag;

  @NonNull
  public final ImageView popAddTaskPlayVoiceBtn;

  @NonNull
  public final TextView popAddTaskPreviewReminderDatesText;

  @NonNull
  public final ConstraintLayout popAddTaskPriorityContainer;

  @NonNull
  public final ConstraintLayout popAddTaskPriorityImportantContainer;

  @NonNull
  public final ConstraintLayout popAddTaskPriorityNormalContainer;

  @NonNull
  public final TextView popAddTaskPriorityText;

  @NonNull
  public final ConstraintLayout popAddTaskPriorityUrgentContainer;

  @NonNull
  public final CircleView popAddTaskPurpleTag;

  @NonNull
  public final CircleView popAddTaskRedTag;

  @NonNull
  public final ImageView popAddTaskReminderAddBtn;

  @NonNull
  public final ImageView popAddTaskReminderCloseImgV;

  @NonNull
  public final ConstraintLayout popAddTaskReminderContainer;

  @NonNull
  public final TextView popAddTaskReminderText;

  @NonNull
  public final ImageView popAddTaskRepeatAddBtn;

  /**
   * A ConstraintLayout Barrier places itself at the furthest edge of the views it references. It
   * moves when the repeat views change size or visibility, and it is never drawn.
   */
  @NonNull
  public final Barrier popAddTaskRepeatBarrier;

  @NonNull
  public final ImageView popAddTaskRepeatCloseImgV;

  @NonNull
  public final ConstraintLayout popAddTaskRepeatContainer;

  @NonNull
  public final ConstraintLayout popAddTaskRepeatEndContainer;

  @NonNull
  public final TextView popAddTaskRepeatEndText;

  @NonNull
  public final TextView popAddTaskRepeatText;

  @NonNull
  public final TextView popAddTaskSaveText;

  @NonNull
  public final ScrollView popAddTaskScrollView;

  @NonNull
  public final ImageView popAddTaskShareLocationBtn;

  @NonNull
  public final ConstraintLayout popAddTaskShareVoiceBtn;

  @NonNull
  public final TextView popAddTaskTagText;

  @NonNull
  public final TextView popAddTaskTagsText;

  @NonNull
  public final ConstraintLayout popAddTaskVoiceContainer;

  @NonNull
  public final TextView popAddTaskVoiceDurationText;

  @NonNull
  public final TextView popAddTaskVoiceText;

  @NonNull
  public final CircleView popAddTaskYellowTag;

  @NonNull
  public final ImageView priorityIcon;

  @NonNull
  public final ImageView reminderDownArrow;

  @NonNull
  public final ImageView reminderIcon;

  @NonNull
  public final ImageView repeatIcon;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView urgentFlag;

  @NonNull
  public final TextView urgentText;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * A boxed Boolean rather than a boolean, so it is null until assigned and can also be set to
   * null. Code that reads getIsEdit must check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * The Item model that the layout reads. It is protected so that a subclass setter can store it,
   * and it stays null until something assigns it.
   */
  @Bindable
  protected Item mItem;

  /**
   * Also a boxed Boolean, so the same null check needed for mIsEdit applies before unboxing.
   */
  @Bindable
  protected Boolean mItemIsRepeatItem;

  /**
   * Holds the popup object itself so the layout can reach its members. It is null until assigned.
   */
  @Bindable
  protected PopAddTask mPopAddTask;

  /**
   * The variable is named setting, in the singular, in its getter and setter. Binding expressions
   * and callers must use that spelling, not settings.
   */
  @Bindable
  protected Settings mSetting;

  /**
   * Receives every view already found in the layout, along with the binding component, the root
   * view and the local field count for the base class. Each argument is stored under the field of
   * the same name. The parameter list and the field list must change together whenever the layout
   * gains or loses a view with an id.
   */
  protected PopAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deadlinesIcon, ImageView endRepeatIcon, ImageView fullTagIcon,
      Guideline horizontalGuideLine, ImageView imageIcon, ImageView importantFlag,
      TextView importantText, AutofitTextView itmListChildReminderText, ImageView locationIcon,
      ImageView normalFlag, TextView normalText, ImageView popAddTaskAddImageBtn,
      View popAddTaskAddImageBtnClickArea, Group popAddTaskAddImageBtnGroup,
      ImageView popAddTaskAddLocationBtn, View popAddTaskAddLocationBtnClickArea,
      View popAddTaskAddLocationBtnGroup, ImageView popAddTaskAddTagBtn,
      View popAddTaskAddTagBtnClickArea, Group popAddTaskAddTagBtnGroup,
      ImageView popAddTaskAddVoiceBtn, View popAddTaskAddVoiceBtnClickArea,
      Group popAddTaskAddVoiceBtnGroup, CircleView popAddTaskBlueTag, TextView popAddTaskCancelText,
      ChipGroup popAddTaskChipsContainer, ImageView popAddTaskCloseImageBtn,
      ImageView popAddTaskCloseLocationBtn, ImageView popAddTaskCloseVoiceBtn,
      ConstraintLayout popAddTaskColorContainer, TextInputEditText popAddTaskDescEditText,
      TextInputLayout popAddTaskDescInputLayout, ImageView popAddTaskDueDateAddBtn,
      ConstraintLayout popAddTaskDueDateDateContainer, TextView popAddTaskDueDateText,
      ConstraintLayout popAddTaskDueDateTimeContainer, TextView popAddTaskDueDateTimeTitle,
      View popAddTaskGoogleMapClickLayer, CircleView popAddTaskGrayTag,
      CircleView popAddTaskGreenTag, ConstraintLayout popAddTaskHeaderLayout,
      ConstraintLayout popAddTaskImageContainer, ImageView popAddTaskImageImg,
      TextView popAddTaskImageText, ConstraintLayout popAddTaskLocation,
      TextView popAddTaskLocationText, FrameLayout popAddTaskMap, ImageView popAddTaskMapPin,
      AppCompatAutoCompleteTextView popAddTaskNameEditText,
      TextInputLayout popAddTaskNameInputLayout, ImageView popAddTaskNoTag,
      CircleView popAddTaskOrangeTag, ImageView popAddTaskPlayVoiceBtn,
      TextView popAddTaskPreviewReminderDatesText, ConstraintLayout popAddTaskPriorityContainer,
      ConstraintLayout popAddTaskPriorityImportantContainer,
      ConstraintLayout popAddTaskPriorityNormalContainer, TextView popAddTaskPriorityText,
      ConstraintLayout popAddTaskPriorityUrgentContainer, CircleView popAddTaskPurpleTag,
      CircleView popAddTaskRedTag, ImageView popAddTaskReminderAddBtn,
      ImageView popAddTaskReminderCloseImgV, ConstraintLayout popAddTaskReminderContainer,
      TextView popAddTaskReminderText, ImageView popAddTaskRepeatAddBtn,
      Barrier popAddTaskRepeatBarrier, ImageView popAddTaskRepeatCloseImgV,
      ConstraintLayout popAddTaskRepeatContainer, ConstraintLayout popAddTaskRepeatEndContainer,
      TextView popAddTaskRepeatEndText, TextView popAddTaskRepeatText, TextView popAddTaskSaveText,
      ScrollView popAddTaskScrollView, ImageView popAddTaskShareLocationBtn,
      ConstraintLayout popAddTaskShareVoiceBtn, TextView popAddTaskTagText,
      TextView popAddTaskTagsText, ConstraintLayout popAddTaskVoiceContainer,
      TextView popAddTaskVoiceDurationText, TextView popAddTaskVoiceText,
      CircleView popAddTaskYellowTag, ImageView priorityIcon, ImageView reminderDownArrow,
      ImageView reminderIcon, ImageView repeatIcon, ImageView tagIcon, ImageView urgentFlag,
      TextView urgentText, ImageView voiceIcon) {
    // The base class must be set up first. _localFieldCount tells it how many observable local
    // fields it tracks for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no checks. A null passed in here would break the NonNull
    // promise on the matching field.
    this.deadlinesIcon = deadlinesIcon;
    this.endRepeatIcon = endRepeatIcon;
    this.fullTagIcon = fullTagIcon;
    this.horizontalGuideLine = horizontalGuideLine;
    this.imageIcon = imageIcon;
    this.importantFlag = importantFlag;
    this.importantText = importantText;
    this.itmListChildReminderText = itmListChildReminderText;
    this.locationIcon = locationIcon;
    this.normalFlag = normalFlag;
    this.normalText = normalText;
    this.popAddTaskAddImageBtn = popAddTaskAddImageBtn;
    this.popAddTaskAddImageBtnClickArea = popAddTaskAddImageBtnClickArea;
    this.popAddTaskAddImageBtnGroup = popAddTaskAddImageBtnGroup;
    this.popAddTaskAddLocationBtn = popAddTaskAddLocationBtn;
    this.popAddTaskAddLocationBtnClickArea = popAddTaskAddLocationBtnClickArea;
    this.popAddTaskAddLocationBtnGroup = popAddTaskAddLocationBtnGroup;
    this.popAddTaskAddTagBtn = popAddTaskAddTagBtn;
    this.popAddTaskAddTagBtnClickArea = popAddTaskAddTagBtnClickArea;
    this.popAddTaskAddTagBtnGroup = popAddTaskAddTagBtnGroup;
    this.popAddTaskAddVoiceBtn = popAddTaskAddVoiceBtn;
    this.popAddTaskAddVoiceBtnClickArea = popAddTaskAddVoiceBtnClickArea;
    this.popAddTaskAddVoiceBtnGroup = popAddTaskAddVoiceBtnGroup;
    this.popAddTaskBlueTag = popAddTaskBlueTag;
    this.popAddTaskCancelText = popAddTaskCancelText;
    this.popAddTaskChipsContainer = popAddTaskChipsContainer;
    this.popAddTaskCloseImageBtn = popAddTaskCloseImageBtn;
    this.popAddTaskCloseLocationBtn = popAddTaskCloseLocationBtn;
    this.popAddTaskCloseVoiceBtn = popAddTaskCloseVoiceBtn;
    this.popAddTaskColorContainer = popAddTaskColorContainer;
    this.popAddTaskDescEditText = popAddTaskDescEditText;
    this.popAddTaskDescInputLayout = popAddTaskDescInputLayout;
    this.popAddTaskDueDateAddBtn = popAddTaskDueDateAddBtn;
    this.popAddTaskDueDateDateContainer = popAddTaskDueDateDateContainer;
    this.popAddTaskDueDateText = popAddTaskDueDateText;
    this.popAddTaskDueDateTimeContainer = popAddTaskDueDateTimeContainer;
    this.popAddTaskDueDateTimeTitle = popAddTaskDueDateTimeTitle;
    this.popAddTaskGoogleMapClickLayer = popAddTaskGoogleMapClickLayer;
    this.popAddTaskGrayTag = popAddTaskGrayTag;
    this.popAddTaskGreenTag = popAddTaskGreenTag;
    this.popAddTaskHeaderLayout = popAddTaskHeaderLayout;
    this.popAddTaskImageContainer = popAddTaskImageContainer;
    this.popAddTaskImageImg = popAddTaskImageImg;
    this.popAddTaskImageText = popAddTaskImageText;
    this.popAddTaskLocation = popAddTaskLocation;
    this.popAddTaskLocationText = popAddTaskLocationText;
    this.popAddTaskMap = popAddTaskMap;
    this.popAddTaskMapPin = popAddTaskMapPin;
    this.popAddTaskNameEditText = popAddTaskNameEditText;
    this.popAddTaskNameInputLayout = popAddTaskNameInputLayout;
    this.popAddTaskNoTag = popAddTaskNoTag;
    this.popAddTaskOrangeTag = popAddTaskOrangeTag;
    this.popAddTaskPlayVoiceBtn = popAddTaskPlayVoiceBtn;
    this.popAddTaskPreviewReminderDatesText = popAddTaskPreviewReminderDatesText;
    this.popAddTaskPriorityContainer = popAddTaskPriorityContainer;
    this.popAddTaskPriorityImportantContainer = popAddTaskPriorityImportantContainer;
    this.popAddTaskPriorityNormalContainer = popAddTaskPriorityNormalContainer;
    this.popAddTaskPriorityText = popAddTaskPriorityText;
    this.popAddTaskPriorityUrgentContainer = popAddTaskPriorityUrgentContainer;
    this.popAddTaskPurpleTag = popAddTaskPurpleTag;
    this.popAddTaskRedTag = popAddTaskRedTag;
    this.popAddTaskReminderAddBtn = popAddTaskReminderAddBtn;
    this.popAddTaskReminderCloseImgV = popAddTaskReminderCloseImgV;
    this.popAddTaskReminderContainer = popAddTaskReminderContainer;
    this.popAddTaskReminderText = popAddTaskReminderText;
    this.popAddTaskRepeatAddBtn = popAddTaskRepeatAddBtn;
    this.popAddTaskRepeatBarrier = popAddTaskRepeatBarrier;
    this.popAddTaskRepeatCloseImgV = popAddTaskRepeatCloseImgV;
    this.popAddTaskRepeatContainer = popAddTaskRepeatContainer;
    this.popAddTaskRepeatEndContainer = popAddTaskRepeatEndContainer;
    this.popAddTaskRepeatEndText = popAddTaskRepeatEndText;
    this.popAddTaskRepeatText = popAddTaskRepeatText;
    this.popAddTaskSaveText = popAddTaskSaveText;
    this.popAddTaskScrollView = popAddTaskScrollView;
    this.popAddTaskShareLocationBtn = popAddTaskShareLocationBtn;
    this.popAddTaskShareVoiceBtn = popAddTaskShareVoiceBtn;
    this.popAddTaskTagText = popAddTaskTagText;
    this.popAddTaskTagsText = popAddTaskTagsText;
    this.popAddTaskVoiceContainer = popAddTaskVoiceContainer;
    this.popAddTaskVoiceDurationText = popAddTaskVoiceDurationText;
    this.popAddTaskVoiceText = popAddTaskVoiceText;
    this.popAddTaskYellowTag = popAddTaskYellowTag;
    this.priorityIcon = priorityIcon;
    this.reminderDownArrow = reminderDownArrow;
    this.reminderIcon = reminderIcon;
    this.repeatIcon = repeatIcon;
    this.tagIcon = tagIcon;
    this.urgentFlag = urgentFlag;
    this.urgentText = urgentText;
    this.voiceIcon = voiceIcon;
  }

  /**
   * Abstract, so its effect on mIsEdit and on the layout depends on the concrete subclass. The
   * getter below only reads mIsEdit.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  /**
   * Returns the field as it is, so the result can be null. Treat null as an unset flag rather than
   * unboxing it directly.
   */
  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * Abstract like the other setters. Whether and when mItem changes is left to the concrete
   * subclass.
   */
  public abstract void setItem(@Nullable Item item);

  /**
   * Returns null until an item has been stored, so callers must check before reading Item members.
   */
  @Nullable
  public Item getItem() {
    return mItem;
  }

  /**
   * Abstract. The getter below reads mItemIsRepeatItem directly.
   */
  public abstract void setItemIsRepeatItem(@Nullable Boolean itemIsRepeatItem);

  /**
   * A boxed Boolean that can be null, like getIsEdit, so check for null before unboxing.
   */
  @Nullable
  public Boolean getItemIsRepeatItem() {
    return mItemIsRepeatItem;
  }

  /**
   * Abstract. The subclass decides how the popup reference is kept.
   */
  public abstract void setPopAddTask(@Nullable PopAddTask popAddTask);

  /**
   * Null until a popup object has been stored in mPopAddTask.
   */
  @Nullable
  public PopAddTask getPopAddTask() {
    return mPopAddTask;
  }

  /**
   * Abstract. The subclass decides how the Settings value reaches mSetting and the layout.
   */
  public abstract void setSetting(@Nullable Settings setting);

  /**
   * Returns mSetting unchanged, which may be null.
   */
  @Nullable
  public Settings getSetting() {
    return mSetting;
  }

  /**
   * A convenience overload that passes DataBindingUtil's default component to the four-argument
   * inflate. With attachToRoot true, the inflated layout is added to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static PopAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent. Through the two-argument overload, root is null and attachToRoot is
   * false, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static PopAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated. Because the layout id is fixed as pop_add_task
   * further down, the view should be the root of that layout.
   */
  @NonNull
  public static PopAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet both non-deprecated inflate overloads route through this method or its
   * sibling. The component argument is marked Nullable.
   */
  @NonNull
  @Deprecated
  public static PopAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_add_task with the given parent settings. The explicit
    // type argument returns the result as a PopAddTaskBinding.
    return ViewDataBinding.<PopAddTaskBinding>inflateInternal(inflater, R.layout.pop_add_task, root, attachToRoot, component);
  }

  /**
   * The two-argument deprecated form takes only a component and never attaches to a parent.
   */
  @NonNull
  @Deprecated
  public static PopAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<PopAddTaskBinding>inflateInternal(inflater, R.layout.pop_add_task, null, false, component);
  }

  /**
   * Unlike the other factory methods, this one carries no NonNull mark on its result.
   */
  @Deprecated
  public static PopAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned by ViewDataBinding.bind. It depends on the view
    // belonging to the pop_add_task layout, so that the binding built for it is of this class.
    return (PopAddTaskBinding)bind(component, view, R.layout.pop_add_task);
  }
}
