/*
 * Concrete binding for the PIN settings screen, and the click target for the change-PIN container.
 * The constructor collects ten slots, and one click callback with source id 1 routes back to
 * _internalCallbackOnClick. The first executeBindings after invalidateAll attaches that callback
 * to the container. A click then forwards the view to the stored PinAct's changePinListener.
 * mDirtyFlags uses bit 0x1 for pinAct and bit 0x2 for a full rebind, and only bit 0x2 leads to
 * work in executeBindings.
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

public class ActPinBindingImpl extends ActPinBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2 because slot 1 holds the change-PIN container. That container carries
        // a click binding, so mapBindings finds it through its tag instead of through this id
        // table.
        sViewsWithIds.put(R.id.act_pin_header_constraint, 2);
        sViewsWithIds.put(R.id.act_pin_switch_container, 3);
        sViewsWithIds.put(R.id.act_pin_switch_title, 4);
        sViewsWithIds.put(R.id.act_pin_switch, 5);
        sViewsWithIds.put(R.id.act_pin_change_pin_title, 6);
        sViewsWithIds.put(R.id.act_pin_biometric_switch_container, 7);
        sViewsWithIds.put(R.id.act_pin_biometric_switch_title, 8);
        sViewsWithIds.put(R.id.act_pin_biometric_switch, 9);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached in executeBindings. Each click goes through it to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the change-PIN container at 1, and indices 2 to 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The change-PIN container is cleared of its marker tag just like the root, because it was
        // located by that tag.
        this.actPinChangePinContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Runs after mCallback7 is assigned, so the rebind it requests can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the bit executeBindings checks before attaching the click
                // listener.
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
            // Only BR.pinAct is accepted: it returns true after setPinAct, and any other id
            // returns false with nothing changed.
            if (BR.pinAct == variableId) {
                setPinAct((com.prirevo.tiklist.ui.acts.PinAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPinAct(@Nullable com.prirevo.tiklist.ui.acts.PinAct PinAct) {
        this.mPinAct = PinAct;
        synchronized(this) {
            // Marks bit 0x1 under the same monitor as every other access to mDirtyFlags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the pinAct property changed, and then schedules
        // a rebind.
        notifyPropertyChanged(BR.pinAct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setPinAct that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the initial invalidateAll leaves 0x2, so the listener is attached. A later
        // setPinAct leaves only 0x1, so the test fails and the listener stays as it is. That is
        // enough because the callback reads mPinAct when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actPinChangePinContainer.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pinAct != null
        boolean pinActJavaLangObjectNull = false;
        // pinAct
        com.prirevo.tiklist.ui.acts.PinAct pinAct = mPinAct;



        pinActJavaLangObjectNull = (pinAct) != (null);
        // A click before any PinAct is set does nothing.
        if (pinActJavaLangObjectNull) {




            pinAct.changePinListener(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinAct
        flag 1 (0x2L): null
    flag mapping end*/
}
