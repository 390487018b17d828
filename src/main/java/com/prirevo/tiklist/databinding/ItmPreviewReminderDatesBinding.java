/*
 * Gives typed access to the views of the itm_preview_reminder_dates layout: three AutofitTextView
 * fields and two ConstraintLayout Guidelines. It also holds one layout variable of type
 * PopAddTask.PreviewReminderDatesItm, written through the abstract setter that
 * ItmPreviewReminderDatesBindingImpl implements and read back through the getter. The public
 * inflate and bind overloads call DataBindingUtil.getDefaultComponent() and pass a null component
 * to the deprecated ones. Those hand R.layout.itm_preview_reminder_dates to ViewDataBinding.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.popups.task.PopAddTask;

import me.grantland.widget.AutofitTextView;

public abstract class ItmPreviewReminderDatesBinding extends ViewDataBinding {
  @NonNull
  public final AutofitTextView itmPreviewReminderDatesDate;

  @NonNull
  public final Guideline itmPreviewReminderDatesGuideLine;

  @NonNull
  public final Guideline itmPreviewReminderDatesGuideLine2;

  @NonNull
  public final AutofitTextView itmPreviewReminderDatesStatus;

  @NonNull
  public final AutofitTextView itmPreviewReminderDatesTime;

  /**
   * Protected so the subclass setter can store into it; null until a value is set.
   */
  protected PopAddTask.PreviewReminderDatesItm mPreviewReminderDatesItm;

  /**
   * Parameter order is date, guideLine, guideLine2, status, time, the alphabetical order of the
   * names, and the subclass must pass views in this order. The two Guideline parameters share a
   * type, so swapping them would still compile.
   */
  protected ItmPreviewReminderDatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutofitTextView itmPreviewReminderDatesDate,
      Guideline itmPreviewReminderDatesGuideLine, Guideline itmPreviewReminderDatesGuideLine2,
      AutofitTextView itmPreviewReminderDatesStatus, AutofitTextView itmPreviewReminderDatesTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itmPreviewReminderDatesDate = itmPreviewReminderDatesDate;
    this.itmPreviewReminderDatesGuideLine = itmPreviewReminderDatesGuideLine;
    this.itmPreviewReminderDatesGuideLine2 = itmPreviewReminderDatesGuideLine2;
    this.itmPreviewReminderDatesStatus = itmPreviewReminderDatesStatus;
    this.itmPreviewReminderDatesTime = itmPreviewReminderDatesTime;
  }

  /**
   * Abstract so the subclass decides what setting the item does; it is also the target of
   * setVariable.
   */
  public abstract void setPreviewReminderDatesItm(
      @Nullable PopAddTask.PreviewReminderDatesItm previewReminderDatesItm);

  /**
   * Returns whatever was last stored, or null if nothing was set.
   */
  @Nullable
  public PopAddTask.PreviewReminderDatesItm getPreviewReminderDatesItm() {
    return mPreviewReminderDatesItm;
  }

  @NonNull
  public static ItmPreviewReminderDatesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItmPreviewReminderDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItmPreviewReminderDatesBinding>inflateInternal(inflater, R.layout.itm_preview_reminder_dates, null, false, component);
  }

  @NonNull
  public static ItmPreviewReminderDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItmPreviewReminderDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItmPreviewReminderDatesBinding>inflateInternal(inflater, R.layout.itm_preview_reminder_dates, root, attachToRoot, component);
  }

  public static ItmPreviewReminderDatesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItmPreviewReminderDatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItmPreviewReminderDatesBinding)bind(component, view, R.layout.itm_preview_reminder_dates);
  }
}
