/*
 * Concrete binding for itm_page_month_year. sViewsWithIds gives each of the 12 view ids a slot,
 * and mapBindings fills a 13-slot array from the root. The constructor passes slots 1–12 to the
 * parent in its parameter order and keeps slot 0 as the root LinearLayout. With no variables or
 * observed fields, the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under synchronized(this).
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView;

public class ItmPageMonthYearBindingImpl extends ItmPageMonthYearBinding {

  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot numbers 1–12 match the name suffix, and slot 0 stays free for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.TitleTxtV1, 1);
    sViewsWithIds.put(R.id.TitleTxtV2, 2);
    sViewsWithIds.put(R.id.TitleTxtV3, 3);
    sViewsWithIds.put(R.id.TitleTxtV4, 4);
    sViewsWithIds.put(R.id.TitleTxtV5, 5);
    sViewsWithIds.put(R.id.TitleTxtV6, 6);
    sViewsWithIds.put(R.id.TitleTxtV7, 7);
    sViewsWithIds.put(R.id.TitleTxtV8, 8);
    sViewsWithIds.put(R.id.TitleTxtV9, 9);
    sViewsWithIds.put(R.id.TitleTxtV10, 10);
    sViewsWithIds.put(R.id.TitleTxtV11, 11);
    sViewsWithIds.put(R.id.TitleTxtV12, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItmPageMonthYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is 12 id slots plus the root slot; it must stay one above the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItmPageMonthYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's string-ordered parameters, so bindings[10], [11] and [12] come
    // right after bindings[1].
    super(bindingComponent, root, 0
        , (RoundedTextView) bindings[1]
        , (RoundedTextView) bindings[10]
        , (RoundedTextView) bindings[11]
        , (RoundedTextView) bindings[12]
        , (RoundedTextView) bindings[2]
        , (RoundedTextView) bindings[3]
        , (RoundedTextView) bindings[4]
        , (RoundedTextView) bindings[5]
        , (RoundedTextView) bindings[6]
        , (RoundedTextView) bindings[7]
        , (RoundedTextView) bindings[8]
        , (RoundedTextView) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind as the last step, after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No variables exist, so any id returns true and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the dirty bits; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
