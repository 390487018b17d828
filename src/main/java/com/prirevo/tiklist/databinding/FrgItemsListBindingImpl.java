/*
 * Fills the list screen's binding from an inflated view tree and keeps the header title in step
 * with mTitle. The constructor maps the tree into thirty slots, hands all of them to the parent's
 * fields and marks everything dirty. setTitle and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits under the lock on this and copies
 * the title into its view. The lock guards only the flags; mTitle is read outside it.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prirevo.tiklist.BR;
import com.prirevo.tiklist.R;

public class FrgItemsListBindingImpl extends FrgItemsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 29. Slot 0 (the root) and slot 1 (the title) are left out, because
        // mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frgItemsListHeader, 2);
        sViewsWithIds.put(R.id.frgItemsListSearchBtn, 3);
        sViewsWithIds.put(R.id.frgItemsListOptionBtn, 4);
        sViewsWithIds.put(R.id.frgItemsListSearchLayout, 5);
        sViewsWithIds.put(R.id.frgItemsListSearchEditText, 6);
        sViewsWithIds.put(R.id.frgItemsListCancelSearchModeText, 7);
        sViewsWithIds.put(R.id.frgItemsListSelectModeContainer, 8);
        sViewsWithIds.put(R.id.frgItemsListCancelSelectMode, 9);
        sViewsWithIds.put(R.id.frgItemsListSelectModeCountText, 10);
        sViewsWithIds.put(R.id.frgItemsListSelectModePriority, 11);
        sViewsWithIds.put(R.id.frgItemsListSelectModeDone, 12);
        sViewsWithIds.put(R.id.frgItemsListSelectModeDelete, 13);
        sViewsWithIds.put(R.id.frgItemsListAdvancedSearchBanner, 14);
        sViewsWithIds.put(R.id.frgItemsListAdvancedSearchResultCountText, 15);
        sViewsWithIds.put(R.id.frgItemsListAdvancedSearchBannerClose, 16);
        sViewsWithIds.put(R.id.frgItemsListSortBoxAndTagsContainer, 17);
        sViewsWithIds.put(R.id.frgItemsListSortText, 18);
        sViewsWithIds.put(R.id.frgItemsListDoneTasks, 19);
        sViewsWithIds.put(R.id.frgItemsListFilterChipsScrollView, 20);
        sViewsWithIds.put(R.id.frgItemsListFilterChipsContainer, 21);
        sViewsWithIds.put(R.id.frgItemsListMainLayout, 22);
        sViewsWithIds.put(R.id.frgItemsListRecycler, 23);
        sViewsWithIds.put(R.id.frgItemsListEmptyLayout, 24);
        sViewsWithIds.put(R.id.frgItemsEmptyAddBtn, 25);
        sViewsWithIds.put(R.id.frgItemsListAllDoneLayout, 26);
        sViewsWithIds.put(R.id.frgItemsAllDoneAddBtn, 27);
        sViewsWithIds.put(R.id.frgItemsAllDoneShowCompeleted, 28);
        sViewsWithIds.put(R.id.frgItemsListAddTaskFab, 29);
    }

    public FrgItemsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots, one for each view field in the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FrgItemsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument, the all-done add button, is slot 27, and the last, the root layout, is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the two tagged views carry binding tags, and those tags are cleared once mapping is
        // done.
        this.frgItemsListTitle.setTag(null);
        this.itemListParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is a full refresh. Because executeBindings checks 0x3, this makes
                // the next pass write the title, which may be null.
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
        // Only BR.title is handled; any other id returns false and changes nothing.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0 is set before the rebind request so that the coming executeBindings writes the
            // new title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 in the constructor), so no field change triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one lock means that a setTitle after this point
            // sets its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // 0x3 covers both a title change (0x1) and a full refresh (0x2); with no bit set the view
        // is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.frgItemsListTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
