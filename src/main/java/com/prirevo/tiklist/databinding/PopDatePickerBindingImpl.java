/*
 * Connects the pop_date_picker views to a PopDatePicker: the header shows its title, and the
 * cancel, confirm and today texts call its methods when tapped. Setting a PopDatePicker or
 * invalidating raises bits in mDirtyFlags under the object's lock and requests a rebind. Later,
 * executeBindings takes and clears those bits and applies only the work they select. Clicks go
 * through three OnClickListener objects whose ids route into _internalCallbackOnClick, which reads
 * the current PopDatePicker at tap time, so replacing it needs no re-attachment of listeners.
 */
package com.prirevo.tiklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.popups.public_pops.PopDatePicker;

public class PopDatePickerBindingImpl extends PopDatePickerBinding implements com.prirevo.tiklist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of the three wheel pickers to slots 5 to 7 of the bindings array
        // that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_date_picker_year_wheel_picker, 5);
        sViewsWithIds.put(R.id.pop_date_picker_month_wheel_picker, 6);
        sViewsWithIds.put(R.id.pop_date_picker_day_wheel_picker, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public PopDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root ConstraintLayout, 1 to 4 the header and the three
        // clickable texts, and 5 to 7 the wheels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order; for example, slot 4
        // is the cancel text and slot 2 the confirm text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the four views that carry expressions once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.popDatePickerCancelTextView.setTag(null);
        this.popDatePickerConfirmTextView.setTag(null);
        this.popDatePickerHeader.setTag(null);
        this.popDatePickerTodayTv.setTag(null);
        setRootTag(root);
        // The second argument is the source id that comes back to _internalCallbackOnClick: 3
        // cancels, 1 confirms and 2 picks today, so the field names' numbers do not match these
        // ids.
        mCallback52 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 2);
        // Sets the initial-binding bit so the first executeBindings attaches the listeners and
        // writes the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending 0x1; bit 0x2 alone still
                // passes the 0x3 test, so the title is reread anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id changes nothing and returns false.
        if (16 == variableId) {
            setPopDatePicker((PopDatePicker) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopDatePicker(@Nullable PopDatePicker PopDatePicker) {
        this.mPopDatePicker = PopDatePicker;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the header and leaves the listeners
            // alone, because they already read mPopDatePicker at tap time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 16 are told before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // In every case a null PopDatePicker makes the tap do nothing, so taps before
        // setPopDatePicker are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PopDatePicker popDatePicker = mPopDatePicker;
                // popDatePicker != null
                boolean popDatePickerJavaLangObjectNull = false;



                popDatePickerJavaLangObjectNull = (popDatePicker) != (null);
                if (popDatePickerJavaLangObjectNull) {


                    popDatePicker.confirmListener();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PopDatePicker popDatePicker = mPopDatePicker;
                // popDatePicker != null
                boolean popDatePickerJavaLangObjectNull = false;



                popDatePickerJavaLangObjectNull = (popDatePicker) != (null);
                if (popDatePickerJavaLangObjectNull) {


                    popDatePicker.todayListener();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PopDatePicker popDatePicker = mPopDatePicker;
                // popDatePicker != null
                boolean popDatePickerJavaLangObjectNull = false;



                popDatePickerJavaLangObjectNull = (popDatePicker) != (null);
                if (popDatePickerJavaLangObjectNull) {


                    popDatePicker.dismiss();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means bits set while the rest of this method
            // runs survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopDatePicker popDatePicker = mPopDatePicker;
        // Stays null when no PopDatePicker is bound, and that null is what the header receives.
        java.lang.String popDatePickerTitle = null;

        // 0x3 means a new PopDatePicker (0x1) or the initial bind (0x2); for example, flags of 0x1
        // update the header but skip the listener block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (popDatePicker != null) {
                    // read popDatePicker.title
                    popDatePickerTitle = popDatePicker.getTitle();
                }
        }
        // Listeners are attached only on the initial bind or after invalidateAll, since the three
        // callbacks never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.popDatePickerCancelTextView.setOnClickListener(mCallback52);
            this.popDatePickerConfirmTextView.setOnClickListener(mCallback50);
            this.popDatePickerTodayTv.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popDatePickerHeader, popDatePickerTitle);
        }
    }
    // dirty flags: 0x1L popDatePicker, 0x2L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
