/*
 * Concrete binding for the main screen. It maps the frame layout and bottom navigation to slots 1
 * and 2 and the root to slot 0. It accepts only the mainAct variable through setVariable.
 * setMainAct only stores the value: it sets no dirty bit and requests no rebind, and
 * executeBindings writes nothing to the views. The only effect of the flags is on
 * hasPendingBindings, between invalidateAll and the next executeBindings.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.prirevo.tiklist.BR;
import com.prirevo.tiklist.R;

public class ActMainBindingImpl extends ActMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index order here differs from constructor order, where slot 2 (navigation) is passed
        // before slot 1 (frame layout).
        sViewsWithIds.put(R.id.act_main_navigation_frame_layout, 1);
        sViewsWithIds.put(R.id.act_main_bottom_navigation, 2);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the "null" bit in the flag map below, and never bit 0x1, which the
                // map assigns to mainAct.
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
            // Example: BR.mainAct stores the cast MainAct and returns true; any other id leaves
            // the binding unchanged and returns false. A value of the wrong type throws
            // ClassCastException at the cast.
            if (BR.mainAct == variableId) {
                setMainAct((com.prirevo.tiklist.ui.acts.MainAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainAct(@Nullable com.prirevo.tiklist.ui.acts.MainAct MainAct) {
        // No dirty bit is set and no rebind is requested, so assigning a new activity changes
        // nothing on screen by itself.
        this.mMainAct = MainAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared, but no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainAct
        flag 1 (0x2L): null
    flag mapping end*/
}
