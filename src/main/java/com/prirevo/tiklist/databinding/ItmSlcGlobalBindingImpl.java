/*
 * Concrete binding for itm_slc_global that copies the bound item's title into the row's text view.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the bits under the lock and writes the title if either bit
 * is set. Only the icon needs an id lookup; the parent and the text view are found by their
 * binding tags at slots 0 and 1.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.popups.global.model.GlobalSelectItem;

public class ItmSlcGlobalBindingImpl extends ItmSlcGlobalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon has no binding expression, so it is mapped by id to slot 2. Slots 0 and 1 hold
        // the root and the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ItmSlcGlobalIC, 2);
    }

    public ItmSlcGlobalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItmSlcGlobalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the parent and the text view once the views are mapped.
        this.ItmSlcGlobalParent.setTag(null);
        this.ItmSlcGlobalTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. It is kept apart from the item bit 0x1, and the
                // mask 0x3 in executeBindings covers both.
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
        // 7 is the binding id of the "item" variable
        if (7 == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setItem((GlobalSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GlobalSelectItem Item) {
        // The item is stored before the flag is raised, so the rebind reads the new value.
        // notifyPropertyChanged(7) then tells listeners on this binding that item changed.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is never registered for observation, so no field change arrives here. Edits
        // inside an item show only after setItem or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalSelectItem item = mItem;
        java.lang.String itemTitle = null;

        // Mask 0x3 covers the item bit and the full-rebind bit. For example, after setItem the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the title stays null and the text view is cleared.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library setText adapter returns early when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ItmSlcGlobalTV, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
