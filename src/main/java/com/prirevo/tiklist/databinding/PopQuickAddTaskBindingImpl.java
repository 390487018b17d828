/*
 * Builds the quick-add binding from a five-slot array. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 4 come from the ids in sViewsWithIds. These slots are passed to the super constructor
 * in its parameter order, not in slot order. The layout binds no data, so a rebind pass only
 * clears mDirtyFlags, and invalidateAll sets bit 0x1 to request that pass.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirevo.tiklist.R;

public class PopQuickAddTaskBindingImpl extends PopQuickAddTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the bindings indices read in the private constructor; for
        // example, popQuickAddTaskEt sits at 3 and goes in as the second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popQuickAddTaskSubmitContainer, 1);
        sViewsWithIds.put(R.id.popQuickAddTaskCheckIc, 2);
        sViewsWithIds.put(R.id.popQuickAddTaskEt, 3);
        sViewsWithIds.put(R.id.popQuickAddTaskMenuBtn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopQuickAddTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopQuickAddTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and stores nothing, since there is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
