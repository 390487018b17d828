/*
 * Binds the date picker layout's views to the fields of XDatePickerBinding by mapping the inflated
 * tree into a nine-slot array, where slot 0 is the root and slots 1 to 8 come from the id table
 * below. The layout has no variables or observable fields, so the only state is a dirty flag: the
 * constructor marks it dirty, and executeBindings clears it with nothing else to apply.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.prirevo.tiklist.R;

public class XDatePickerBindingImpl extends XDatePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view id -> index in the bindings array
  static {
    sIncludes = null;
    // Each id gets a fixed slot, and the private constructor casts slot N to the matching field,
    // so changing a number here means changing the cast that reads it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.xDatePickerHeaderContainer, 1);
    sViewsWithIds.put(R.id.LeftIcon, 2);
    sViewsWithIds.put(R.id.RightIcon, 3);
    sViewsWithIds.put(R.id.TitleTxtV, 4);
    sViewsWithIds.put(R.id.MonthAndYearArrow, 5);
    sViewsWithIds.put(R.id.WeekDaysContainer, 6);
    sViewsWithIds.put(R.id.DayViewPager, 7);
    sViewsWithIds.put(R.id.Loading, 8);
  }

  private long mDirtyFlags = -1L;

  public XDatePickerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at index 0 plus the eight ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private XDatePickerBindingImpl(
      @NonNull DataBindingComponent bindingComponent,
      @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.viewpager2.widget.ViewPager2) bindings[7], (android.widget.ImageView) bindings[2],
        (ProgressBar) bindings[8], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3],
        (TextView) bindings[4], (android.widget.LinearLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );

    // Clears any tag left on the root from the layout before setRootTag attaches this binding to
    // the root view.
    this.xDatePickerRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending; 1 is the single dirty bit and replaces the initial
      // -1.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every variable is reported as accepted without being stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all binding does here; afterwards hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
