/*
 * Implements the frg_lists binding: it finds the layout's views once, then keeps the
 * lastBackupText variable in step with the frgListsLastBackupDate text view. Changes are tracked
 * as bits in mDirtyFlags. setLastBackupText and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the bits under the object's lock before it writes the text. Bit
 * 0 (0x1) marks the variable and bit 1 (0x2) marks a full refresh, so either bit leads to a
 * setText call. No observable fields are watched, so the shown text changes only after
 * setLastBackupText.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prirevo.tiklist.R;

public class FrgListsBindingImpl extends FrgListsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is filled
     * without an id entry, so this table runs from 2 to 19, which matches the count of 20 passed
     * to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frgListsTitle, 2);
        sViewsWithIds.put(R.id.actMainInboxContainer, 3);
        sViewsWithIds.put(R.id.actMainInboxIc, 4);
        sViewsWithIds.put(R.id.actMainInboxNumSh, 5);
        sViewsWithIds.put(R.id.actMainInboxNumTv, 6);
        sViewsWithIds.put(R.id.actMainChatSupportIc, 7);
        sViewsWithIds.put(R.id.frgListsNotificationPermissionBtn, 8);
        sViewsWithIds.put(R.id.FrgDashboardWarningIc, 9);
        sViewsWithIds.put(R.id.frgListsPremiumBtn, 10);
        sViewsWithIds.put(R.id.FrgDashboardPurchaseCrown, 11);
        sViewsWithIds.put(R.id.FrgDashboardPaymentBtnIc, 12);
        sViewsWithIds.put(R.id.frgListsRecycler, 13);
        sViewsWithIds.put(R.id.frgListsAddListFabBtn, 14);
        sViewsWithIds.put(R.id.frgListsEmptyLayout, 15);
        sViewsWithIds.put(R.id.emptyImage, 16);
        sViewsWithIds.put(R.id.emptyTitle, 17);
        sViewsWithIds.put(R.id.emptyDesc, 18);
        sViewsWithIds.put(R.id.frgListsEmptyAddBtn, 19);
    }

    /**
     * The root ConstraintLayout from slot 0; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FrgListsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 20-slot array before the private
        // constructor runs, so the super call can cast the slots directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FrgListsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the abstract constructor's parameter order, not in slot order. For
        // example, FrgDashboardPaymentBtnIc comes first and is slot 12, while
        // frgListsLastBackupDate is slot 1. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (FloatingActionButton) bindings[14]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[2]
            );
        // Clears the tags on the bound views; setRootTag then records this binding on the root
        // view.
        this.frgListsLastBackupDate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes the initial null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it replaces the starting all-ones value with
                // only the refresh bit. Any pending 0x1 is dropped, but 0x2 alone still triggers
                // the text write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, so this returns true until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id this class also sends to notifyPropertyChanged for lastBackupText. Any other
        // id is ignored and reported as false, and a value that is not a String would fail the
        // cast.
        if (9 == variableId) {
            setLastBackupText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastBackupText(@Nullable String LastBackupText) {
        // The field is written before the flag is set, so the pass that sees bit 0 reads the new
        // value.
        this.mLastBackupText = LastBackupText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs after this
            // point sets its bit again and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lastBackupText = mLastBackupText;
        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // text is set; after only setLastBackupText, 0x1 & 0x3 = 0x1, which also sets it.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frgListsLastBackupDate, lastBackupText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lastBackupText
        flag 1 (0x2L): null
    flag mapping end*/
}
