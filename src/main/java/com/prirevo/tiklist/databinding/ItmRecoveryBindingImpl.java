/*
 * Concrete binding for itm_recovery that locates the nine views once and hands them to the
 * abstract parent. It also keeps a dirty-flag word, although nothing is bound. mapBindings fills
 * an array indexed by the numbers in sViewsWithIds, with the root at index 0, and the private
 * constructor casts each slot to its view type. No variable or field is observed, so setVariable,
 * onFieldChange and executeBindings only report or clear state.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;

public class ItmRecoveryBindingImpl extends ItmRecoveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // run from 1 to 8, and the array size passed to mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_recovery_remove_layout, 1);
        sViewsWithIds.put(R.id.item_recovery_swipe_delete, 2);
        sViewsWithIds.put(R.id.item_recovery_swipe_option, 3);
        sViewsWithIds.put(R.id.item_recovery_image, 4);
        sViewsWithIds.put(R.id.item_recovery_meta_data_name, 5);
        sViewsWithIds.put(R.id.item_recovery_meta_data_size, 6);
        sViewsWithIds.put(R.id.item_recovery_meta_data_date, 7);
        sViewsWithIds.put(R.id.item_recovery_check_box, 8);
    }

    public ItmRecoveryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the views in slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItmRecoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.refactor.library.SmoothCheckBox) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag the layout left on the root, then setRootTag records this binding on the
        // root view.
        this.itemRecoveryRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit and means a full rebind. The field starts as all ones,
                // so a rebind is pending before the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed the pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock marks the change as consumed; no view is
        // written afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
