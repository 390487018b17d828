/*
 * Concrete binding for itm_task that pushes an Item's title, due date, tag color and repeat state
 * into the row's views and keeps them current. setItem registers the item as observed field 0, so
 * property changes arrive in onFieldChange and set narrower dirty bits. The bits are 0x1 for the
 * whole item, 0x2 for the repeat property, 0x4 for the color property and 0x8 for a full rebind.
 * executeBindings takes these bits under the lock and tests combined masks: 0x9 for title, due
 * date, tint and clone visibility, 0xb for repeat-flag visibility, and 0xd for tag color. Bits
 * from 0x10 upward are set only in a local copy to record branch choices during one pass.
 */
package com.prirevo.tiklist.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.ui.adapters.TaskAdapter;

public class ItmTaskBindingImpl extends ItmTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are mapped by id to slots 6 to 17. Slots 0 to 5 hold
        // the root and the five bound views, which are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itm_task_swipe_delete, 6);
        sViewsWithIds.put(R.id.item_task_parent, 7);
        sViewsWithIds.put(R.id.itm_task_check_icon, 8);
        sViewsWithIds.put(R.id.itm_task_check_icon_touch_area, 9);
        sViewsWithIds.put(R.id.itm_task_flags_container, 10);
        sViewsWithIds.put(R.id.itm_task_priority_flag, 11);
        sViewsWithIds.put(R.id.itm_task_picture_flag, 12);
        sViewsWithIds.put(R.id.itm_task_voice_flag, 13);
        sViewsWithIds.put(R.id.itm_task_location_flag, 14);
        sViewsWithIds.put(R.id.barrier, 15);
        sViewsWithIds.put(R.id.itm_task_tags_container, 16);
        sViewsWithIds.put(R.id.itm_task_guide_line, 17);
    }

    public ItmTaskBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus seventeen views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItmTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the registration slot used for the item.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.mikhaellopez.circleview.CircleView) bindings[4]
            , (me.grantland.widget.AutofitTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the binding tags on the six tagged views once they are mapped.
        this.itmTaskColoredTag.setTag(null);
        this.itmTaskDueDateText.setTag(null);
        this.itmTaskRepeatFlag.setTag(null);
        this.itmTaskSwipeClone.setTag(null);
        this.itmTaskSwipeRoot.setTag(null);
        this.itmTaskTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It appears in all three masks, 0x9, 0xb and 0xd, so
                // every bound view is rewritten.
                mDirtyFlags = 0x8L;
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
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        // updateRegistration removes the listener from the previous item and listens on the new
        // one in slot 0, so property changes reach onFieldChange. A null item only unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, the item.
                return onChangeItem((Item) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Item Item, int fieldId) {
        // 0 means all properties of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library that a rebind is needed.
            return true;
        }
        // property that the repeat state depends on
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property that the tag color depends on
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids do not affect this row, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item item = mItem;
        Item.Repeat itemRepeat = null;
        boolean itemIsRepeatItem;
        int itmTaskSwipeCloneVisibility;
        String itemTitle;
        SpannableString itemTaskItemDueDateStr;
        Item.Tag itemTag;

        // 0xf tests for any of the four persistent bits. If none is set, every value falls to its
        // default and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {
            // Title and due date are read only for the whole-item or full-rebind bits. A color
            // change alone, flags 0x4, skips them because 0x4 & 0x9 is zero.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.taskItemDueDateStr
                itemTaskItemDueDateStr = item.getTaskItemDueDateStr();
            }
            else {
                itemTitle = null;
                itemTaskItemDueDateStr = null;
            }
            // Mask 0xb adds the repeat bit 0x2. For example, a change to property 27 gives flags
            // 0x2, and 0x2 & 0xb is nonzero, so isRepeatItem is read again.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.repeatItem
                    itemIsRepeatItem = item.isRepeatItem();
                }
                else {
                    itemIsRepeatItem = false;
                }
                // Bits 0x10 and 0x20 record the clone-visibility branch. Bits 0x100 and 0x200
                // record whether the Never check below is needed.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemIsRepeatItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (itemIsRepeatItem) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read itemIsRepeatItem ? View.GONE : View.VISIBLE
                itmTaskSwipeCloneVisibility = ((dirtyFlags & 0x9L) != 0 && itemIsRepeatItem) ? (View.GONE) : (View.VISIBLE);
            }
            else {
                itmTaskSwipeCloneVisibility = View.VISIBLE;
                itemIsRepeatItem = false;
            }
            // Mask 0xd adds the color bit 0x4.
            if ((dirtyFlags & 0xdL) != 0 && item != null) {
                // read item.color
                itemTag = item.getColor();
            }
            else {
                itemTag = null;
            }
        }
        else {
            // Defaults for a pass with no persistent bit set.
            itemTitle = null;
            itemTag = null;
            itemTaskItemDueDateStr = null;
            itmTaskSwipeCloneVisibility = View.VISIBLE;
            itemIsRepeatItem = false;
        }

        int itemRepeatNeverVisibility;
        // Bit 0x100 is set only for non-repeat items, so getRepeat is read only when it decides
        // the flag. With a null item, itemRepeat stays null, which is not equal to Never, so the
        // result is VISIBLE.
        if ((dirtyFlags & 0x100L) != 0) {
            // read item.repeat == Item.Repeat.Never
            boolean itemRepeatNever = ((item != null ? item.getRepeat() : itemRepeat) == Item.Repeat.Never);
            if ((dirtyFlags & 0x100L) != 0) {
                if (itemRepeatNever) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read itemRepeatNever ? View.GONE : View.VISIBLE
            itemRepeatNeverVisibility = ((itemRepeatNever) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            itemRepeatNeverVisibility = View.VISIBLE;
        }

        // the repeat flag is shown for repeat items and hidden for items that never repeat
        int itmTaskRepeatFlagVisibility = ((dirtyFlags & 0xbL) != 0 && !itemIsRepeatItem) ? (itemRepeatNeverVisibility) : (View.VISIBLE);
        if ((dirtyFlags & 0xdL) != 0) {

            // TaskAdapter.setTagColor receives null when there is no item.
            TaskAdapter.setTagColor(this.itmTaskColoredTag, itemTag);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A change to property 27 alone does not reach these writes, because 0x2 & 0x9 is
            // zero; TaskAdapter.setTint recomputes the tint from the whole item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itmTaskDueDateText, itemTaskItemDueDateStr);
            TaskAdapter.setTint(this.itmTaskRepeatFlag, item);
            this.itmTaskSwipeClone.setVisibility(itmTaskSwipeCloneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itmTaskTitleText, itemTitle);
        }
        // Written when the whole item, the repeat property or a full rebind is pending. For
        // example, a non-repeating item whose repeat is Never yields GONE, while a repeating item
        // yields VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

            this.itmTaskRepeatFlag.setVisibility(itmTaskRepeatFlagVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
