/*
 * Concrete binding for itm_preview_reminder_dates. mapBindings fills a 6-slot array using
 * sViewsWithIds, and the constructor passes slots 1–5 to the parent in its alphabetical parameter
 * order, keeping slot 0 as the root ConstraintLayout. setVariable routes one id to the item
 * setter, which only stores the value. mDirtyFlags is guarded by synchronized(this), set by
 * invalidateAll and cleared by executeBindings, which updates no views.
 */
package com.prirevo.tiklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.popups.task.PopAddTask;

public class ItmPreviewReminderDatesBindingImpl extends ItmPreviewReminderDatesBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots follow this table, not the parent's order: time 1, guideLine 2, guideLine2 3, status
    // 4, date 5.
    sViewsWithIds.put(R.id.itm_preview_reminder_dates_time, 1);
    sViewsWithIds.put(R.id.itm_preview_reminder_dates_guideLine, 2);
    sViewsWithIds.put(R.id.itm_preview_reminder_dates_guideLine2, 3);
    sViewsWithIds.put(R.id.itm_preview_reminder_dates_status, 4);
    sViewsWithIds.put(R.id.itm_preview_reminder_dates_date, 5);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItmPreviewReminderDatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItmPreviewReminderDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Because of that table, the first argument is bindings[5] (date) and the last is bindings[1]
    // (time); 0 local fields are observed.
    super(bindingComponent, root, 0
        , (me.grantland.widget.AutofitTextView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (me.grantland.widget.AutofitTextView) bindings[4]
        , (me.grantland.widget.AutofitTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 24 is accepted, and its value is cast to PreviewReminderDatesItm, so a value of
    // another type throws ClassCastException. Any other id returns false and changes nothing.
    if (24 == variableId) {
      setPreviewReminderDatesItm((com.prirevo.tiklist.ui.popups.task.PopAddTask.PreviewReminderDatesItm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPreviewReminderDatesItm(@Nullable PopAddTask.PreviewReminderDatesItm PreviewReminderDatesItm) {
    // Only stores the value; it sets no dirty bit and requests no rebind.
    this.mPreviewReminderDatesItm = PreviewReminderDatesItm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
