/*
 * Connects the support popup layout to a PopSupport object. It finds the layout's views and
 * attaches click listeners to the chat, send-email and frequently-asked-questions containers. Each
 * click is forwarded to the matching PopSupport method. Its only state is one dirty-flag word
 * guarded by synchronized(this): setters and invalidateAll set bits and ask for a rebind, and
 * executeBindings takes the bits and clears them. The PopSupport reference is read only when a
 * click happens, so replacing it needs no view update.
 */
package com.prirevo.tiklist.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevo.tiklist.BR;
import com.prirevo.tiklist.R;

/**
 * Each OnClickListener built below gets this object as its Listener and a source id from 1 to 3,
 * and that id selects the case in _internalCallbackOnClick.
 */
public class PopSupportBindingImpl extends PopSupportBinding implements com.prirevo.tiklist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has only a plain id to its slot in the bindings array, slots 4 to 9.
        // Slots 0 to 3 hold the root and the three containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popSupportTitle, 4);
        sViewsWithIds.put(R.id.popSupportChatTitle, 5);
        sViewsWithIds.put(R.id.popSupportSendEmailTitle, 6);
        sViewsWithIds.put(R.id.popSupportSendEmailDescriptionTextView, 7);
        sViewsWithIds.put(R.id.popSupportFrequentlyAskedQuestionsTitle, 8);
        sViewsWithIds.put(R.id.popSupportFrequentlyAskedQuestionsDescription, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // listeners
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;

    /**
     * Bit 0x1 marks a new PopSupport and bit 0x2 a full rebind. Starting at -1L, with every bit
     * set, keeps bindings pending until the constructor's invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PopSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, one slot for each indexed view from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private PopSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the binding framework used to find these views, so the tags are free
        // again.
        this.mboundView0.setTag(null);
        this.popSupportChatContainer.setTag(null);
        this.popSupportFrequentlyAskedQuestionsContainer.setTag(null);
        this.popSupportSendEmailContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 1);
        mCallback57 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings attaches the click listeners.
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
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.popSupport, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.popSupport == variableId) {
            setPopSupport((com.prirevo.tiklist.ui.popups.setting.PopSupport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPopSupport(@Nullable com.prirevo.tiklist.ui.popups.setting.PopSupport PopSupport) {
        // Bit 0x1 schedules a rebind, but executeBindings tests only 0x2, so no view changes.
        // Clicks pick up the new object when they read mPopSupport.
        this.mPopSupport = PopSupport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popSupport);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and gets a later pass of its own, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (bit 0x2). They never change after that, so
        // later passes skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.popSupportChatContainer.setOnClickListener(mCallback56);
            this.popSupportFrequentlyAskedQuestionsContainer.setOnClickListener(mCallback58);
            this.popSupportSendEmailContainer.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the chat container, 2 from the send-email container and 3 from
        // the frequently-asked-questions container. A click while no PopSupport is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // PopSupport != null
                boolean PopSupportJavaLangObjectNull = false;
                // PopSupport
                com.prirevo.tiklist.ui.popups.setting.PopSupport PopSupport = mPopSupport;



                PopSupportJavaLangObjectNull = (PopSupport) != (null);
                if (PopSupportJavaLangObjectNull) {


                    PopSupport.supportChatListener();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // PopSupport != null
                boolean PopSupportJavaLangObjectNull = false;
                // PopSupport
                com.prirevo.tiklist.ui.popups.setting.PopSupport PopSupport = mPopSupport;



                PopSupportJavaLangObjectNull = (PopSupport) != (null);
                if (PopSupportJavaLangObjectNull) {


                    PopSupport.sendEmail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // PopSupport != null
                boolean PopSupportJavaLangObjectNull = false;
                // PopSupport
                com.prirevo.tiklist.ui.popups.setting.PopSupport PopSupport = mPopSupport;



                PopSupportJavaLangObjectNull = (PopSupport) != (null);
                if (PopSupportJavaLangObjectNull) {


                    PopSupport.commonQuestionsDialog();
                }
                break;
            }
        }
    }
}
