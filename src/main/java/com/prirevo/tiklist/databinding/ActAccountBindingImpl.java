/*
 * Concrete binding for act_account. mapBindings collects the layout root and four views with ids
 * into a five-slot array, which the constructor hands to the base class. A dirty-flag word tracks
 * pending work. invalidateAll sets it, and executeBindings clears it without touching any view,
 * since the layout has no expression.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.BR;
import com.prirevo.tiklist.R;

/**
 * Binds act_account. The accountAct variable is stored for the layout, but no expression reads
 * it; the sign-out row calls AccountAct.onSignOutClick through android:onClick.
 */
public class ActAccountBindingImpl extends ActAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers in the bindings array. Slot 0 is the root and needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actAccountSignGoogleIcon, 1);
        sViewsWithIds.put(R.id.actAccountDescription, 2);
        sViewsWithIds.put(R.id.actAccountSignOutContainer, 3);
        sViewsWithIds.put(R.id.actAccountSignOutTv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout observes nothing. The argument order must follow
        // the base constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1, the invalidate bit, is set. hasPendingBindings stays true until
                // executeBindings clears it.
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
        if (BR.accountAct == variableId) {
            setAccountAct((com.prirevo.tiklist.ui.acts.AccountAct) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccountAct(@Nullable com.prirevo.tiklist.ui.acts.AccountAct AccountAct) {
        // The value is only stored; no dirty bit is set and no rebind is requested.
        this.mAccountAct = AccountAct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): accountAct
        flag 1 (0x2L): null
    flag mapping end*/
}
