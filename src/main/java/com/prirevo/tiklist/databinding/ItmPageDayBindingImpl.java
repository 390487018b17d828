/*
 * Concrete binding for itm_page_day that locates its 42 RoundedTextView cells and root
 * LinearLayout and passes them to ItmPageDayBinding. sViewsWithIds gives each view id a slot, and
 * mapBindings walks the root to fill a 43-slot array. The constructor casts slots 1–42 into the
 * parent's constructor in its parameter order and keeps slot 0 as the root. There are no layout
 * variables or observable fields, so the only state is mDirtyFlags, guarded by synchronized(this):
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.prirevo.tiklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prirevo.tiklist.R;

public class ItmPageDayBindingImpl extends ItmPageDayBinding {

  /**
   * Null because the layout pulls in no included layouts, so mapBindings has nothing to resolve
   * beyond the ids below.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot index in the bindings array. Slots run 1–42 in step with the
   * numeric suffix, and slot 0 is left for the root. A new view needs a fresh slot, a matching
   * cast in the private constructor and a larger count in the public one.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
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
    sViewsWithIds.put(R.id.TitleTxtV13, 13);
    sViewsWithIds.put(R.id.TitleTxtV14, 14);
    sViewsWithIds.put(R.id.TitleTxtV15, 15);
    sViewsWithIds.put(R.id.TitleTxtV16, 16);
    sViewsWithIds.put(R.id.TitleTxtV17, 17);
    sViewsWithIds.put(R.id.TitleTxtV18, 18);
    sViewsWithIds.put(R.id.TitleTxtV19, 19);
    sViewsWithIds.put(R.id.TitleTxtV20, 20);
    sViewsWithIds.put(R.id.TitleTxtV21, 21);
    sViewsWithIds.put(R.id.TitleTxtV22, 22);
    sViewsWithIds.put(R.id.TitleTxtV23, 23);
    sViewsWithIds.put(R.id.TitleTxtV24, 24);
    sViewsWithIds.put(R.id.TitleTxtV25, 25);
    sViewsWithIds.put(R.id.TitleTxtV26, 26);
    sViewsWithIds.put(R.id.TitleTxtV27, 27);
    sViewsWithIds.put(R.id.TitleTxtV28, 28);
    sViewsWithIds.put(R.id.TitleTxtV29, 29);
    sViewsWithIds.put(R.id.TitleTxtV30, 30);
    sViewsWithIds.put(R.id.TitleTxtV31, 31);
    sViewsWithIds.put(R.id.TitleTxtV32, 32);
    sViewsWithIds.put(R.id.TitleTxtV33, 33);
    sViewsWithIds.put(R.id.TitleTxtV34, 34);
    sViewsWithIds.put(R.id.TitleTxtV35, 35);
    sViewsWithIds.put(R.id.TitleTxtV36, 36);
    sViewsWithIds.put(R.id.TitleTxtV37, 37);
    sViewsWithIds.put(R.id.TitleTxtV38, 38);
    sViewsWithIds.put(R.id.TitleTxtV39, 39);
    sViewsWithIds.put(R.id.TitleTxtV40, 40);
    sViewsWithIds.put(R.id.TitleTxtV41, 41);
    sViewsWithIds.put(R.id.TitleTxtV42, 42);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItmPageDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 43 is the array size: 42 id slots plus slot 0 for the root, so it must stay one greater than
    // the highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private ItmPageDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing is observed. Arguments follow the parent's
    // string-ordered parameters, so slot numbers jump: bindings[1], bindings[10] … bindings[19],
    // then bindings[2] as the 12th view, for TitleTxtV2.
    super(bindingComponent, root, 0
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[1]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[10]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[11]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[12]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[13]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[14]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[15]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[16]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[17]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[18]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[19]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[2]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[20]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[21]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[22]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[23]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[24]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[25]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[26]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[27]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[28]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[29]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[3]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[30]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[31]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[32]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[33]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[34]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[35]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[36]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[37]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[38]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[39]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[4]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[40]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[41]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[42]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[5]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[6]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[7]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[8]
        , (com.prirevo.tiklist.ui.x_date_picker.logic.model.RoundedTextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag(root) then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty as the last step, after all fields are set, so the first rebind sees
    // a fully built object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables. It replaces the all-ones initial
        // value, and both are non-zero, so hasPendingBindings is true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    // Called after leaving the lock, so scheduling a rebind does not hold this object's monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings write under, so the
        // answer reflects the latest completed write.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the value is ignored and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported and no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty bits. There are no expressions, so no view is touched, and
    // hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
