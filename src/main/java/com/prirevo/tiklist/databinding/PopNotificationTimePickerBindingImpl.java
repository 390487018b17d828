/*
 * Connects the notification time picker layout to its PopNotificationTimePicker. The constructor
 * maps six views, clears the tags on three of them and creates two click callbacks, which report
 * back through _internalCallbackOnClick with ids 1 and 2. Pending work is kept as bits in
 * mDirtyFlags: 0x1 for a new picker and 0x2 for a full rebind. executeBindings consumes these bits
 * on the next rebind pass. Listeners are attached only on a full rebind. After that, each click
 * reads the current picker, so replacing the picker needs no new listeners.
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
import com.prirevo.tiklist.generated.callback.OnClickListener;
import com.prirevo.tiklist.ui.popups.list.PopNotificationTimePicker;

public class PopNotificationTimePickerBindingImpl extends PopNotificationTimePickerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view with an id is stored at the slot given here. Slots 0 to 2 are not listed, and
        // the constructor clears the tags on exactly those three views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PopNotificationTimePickerTitle, 3);
        sViewsWithIds.put(R.id.PopNotificationTimePickerMinuteWheelPicker, 4);
        sViewsWithIds.put(R.id.PopNotificationTimePickerSecondWheelPicker, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopNotificationTimePickerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 and 2 are the confirm and cancel texts, and
        // 3 to 5 are the title and the two wheel pickers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopNotificationTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked here, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[4]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.PopNotificationTimePickerCancelText.setTag(null);
        this.PopNotificationTimePickerConfirmText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first rebind, and that pass is when the two click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them. A pending picker change is
                // covered anyway, because executeBindings acts on bit 0x2 only.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; its value is cast and passed to the setter. A value of
        // another type throws ClassCastException, and any other id returns false without storing
        // anything.
        if (20 == variableId) {
            setPopNotificationTimePicker((com.prirevo.tiklist.ui.popups.list.PopNotificationTimePicker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopNotificationTimePicker(@Nullable com.prirevo.tiklist.ui.popups.list.PopNotificationTimePicker PopNotificationTimePicker) {
        this.mPopNotificationTimePicker = PopNotificationTimePicker;
        synchronized(this) {
            // On its own this bit attaches nothing in executeBindings. It does not need to,
            // because the callbacks read mPopNotificationTimePicker at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popNotificationTimePicker);
        // Observers of the property are told first, then a rebind pass is requested.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so bits set while the bindings run wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation; with bit 0x1 alone this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // batch finished
            this.PopNotificationTimePickerCancelText.setOnClickListener(mCallback2);
            this.PopNotificationTimePickerConfirmText.setOnClickListener(mCallback1);
        }
    }

    // 1: confirm text, 2: cancel text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PopNotificationTimePicker popNotificationTimePicker = mPopNotificationTimePicker;
                // A click before any picker is set is ignored.
                if (popNotificationTimePicker != null) {
                    popNotificationTimePicker.confirmListener();
                }
                break;
            }
            // Cancel only dismisses the popup and never calls confirmListener.
            case 2: {
                // localize variables for thread safety
                PopNotificationTimePicker popNotificationTimePicker = mPopNotificationTimePicker;
                if (popNotificationTimePicker != null) {
                    popNotificationTimePicker.dismiss();
                }
                break;
            }
        }
    }
}
