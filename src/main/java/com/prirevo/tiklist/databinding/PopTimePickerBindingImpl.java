/*
 * Connects the time picker popup layout to a PopTimePicker object. executeBindings writes the
 * picker's title into the title text view and attaches click listeners to three text views. A
 * click calls confirmListener, currentTimeListener or dismiss on whichever PopTimePicker is held
 * at that moment. The two WheelPicker views get no bindings here. Pending work lives in one
 * dirty-flag word guarded by synchronized(this).
 */
package com.prirevo.tiklist.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevo.tiklist.BR;
import com.prirevo.tiklist.R;

/**
 * The listeners get source ids 1 to 3, which select the case in _internalCallbackOnClick.
 */
public class PopTimePickerBindingImpl extends PopTimePickerBinding implements com.prirevo.tiklist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two WheelPickers are found by plain id, in slots 5 and 6. Slots 0 to 4 hold the
        // root and the four text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_start_day_of_the_week_hour_wheel_picker, 5);
        sViewsWithIds.put(R.id.pop_start_day_of_the_week_min_wheel_picker, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Bit 0x1 tracks PopTimePicker and 0x2 marks a full rebind. The start value -1L keeps bindings
     * pending until invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    @SuppressLint("UnsafeOptInUsageError")
    public PopTimePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count, one slot for each indexed view from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private PopTimePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popDefaultAlertTimeCancelTextView.setTag(null);
        this.popDefaultAlertTimeConfirmTextView.setTag(null);
        this.popDefaultAlertTimeCurrentTimeTextView.setTag(null);
        this.popDefaultAlertTimeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners and writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.popTimePicker returns false.
        if (BR.popTimePicker == variableId) {
            setPopTimePicker((com.prirevo.tiklist.ui.popups.public_pops.PopTimePicker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPopTimePicker(@Nullable com.prirevo.tiklist.ui.popups.public_pops.PopTimePicker PopTimePicker) {
        this.mPopTimePicker = PopTimePicker;
        synchronized(this) {
            // Example: with flags at 0x1, 0x1 & 0x3 is 1, so the next pass reads and writes the
            // new title. 0x1 & 0x2 is 0, so the listeners stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popTimePicker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a title change inside PopTimePicker shows only after
        // setPopTimePicker or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock lets a setter that runs during this
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        com.prirevo.tiklist.ui.popups.public_pops.PopTimePicker popTimePicker = mPopTimePicker;
        java.lang.String popTimePickerTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (popTimePicker != null) {
                    // read popTimePicker.title
                    popTimePickerTitle = popTimePicker.getTitle();
                }
        }
        // Listeners are attached only on a full rebind and are never replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            this.popDefaultAlertTimeCancelTextView.setOnClickListener(mCallback55);
            this.popDefaultAlertTimeConfirmTextView.setOnClickListener(mCallback53);
            this.popDefaultAlertTimeCurrentTimeTextView.setOnClickListener(mCallback54);
        }
        // When no PopTimePicker is set, the title passed to setText is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popDefaultAlertTimeTitle, popTimePickerTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the confirm text, 2 the current-time text and 3 the cancel text. With no
        // PopTimePicker set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // PopTimePicker != null
                boolean PopTimePickerJavaLangObjectNull = false;
                // PopTimePicker
                com.prirevo.tiklist.ui.popups.public_pops.PopTimePicker PopTimePicker = mPopTimePicker;



                PopTimePickerJavaLangObjectNull = (PopTimePicker) != (null);
                if (PopTimePickerJavaLangObjectNull) {


                    PopTimePicker.confirmListener();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // PopTimePicker != null
                boolean PopTimePickerJavaLangObjectNull = false;
                // PopTimePicker
                com.prirevo.tiklist.ui.popups.public_pops.PopTimePicker PopTimePicker = mPopTimePicker;



                PopTimePickerJavaLangObjectNull = (PopTimePicker) != (null);
                if (PopTimePickerJavaLangObjectNull) {


                    PopTimePicker.currentTimeListener();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // popTimePicker != null
                boolean popTimePickerJavaLangObjectNull = false;
                // popTimePicker
                com.prirevo.tiklist.ui.popups.public_pops.PopTimePicker popTimePicker = mPopTimePicker;



                popTimePickerJavaLangObjectNull = (popTimePicker) != (null);
                if (popTimePickerJavaLangObjectNull) {


                    // The cancel click calls dismiss directly rather than a listener method.
                    popTimePicker.dismiss();
                }
                break;
            }
        }
    }
}
