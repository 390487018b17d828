/*
 * Turns clicks on the three setting rows of pop_app_data into calls on the bound PopAppData. The
 * constructor maps the views into array slots, creates three click wrappers with source ids 1 to 3
 * that call back into this binding, and then invalidates. The first executeBindings sees flag 0x2
 * and attaches the wrappers. On a click, _internalCallbackOnClick reads mPopAppData at that moment
 * and calls operationDialog with the row's operation; it does nothing while no PopAppData is set.
 * setPopAppData only raises flag 0x1, which executeBindings ignores, so a new value is picked up
 * by the next click with no re-attaching.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.BR;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.popups.setting.PopAppData.AppDataOperation;

public class PopAppDataBindingImpl extends PopAppDataBinding implements com.prirevo.tiklist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 to 3 are the three row containers, which mapBindings
        // finds through their layout tags; so only slots 4 to 10 are listed.
        sViewsWithIds.put(R.id.pop_data_title, 4);
        sViewsWithIds.put(R.id.pop_data_delete_completed_tasks_title, 5);
        sViewsWithIds.put(R.id.pop_data_delete_completed_tasks_description_tv, 6);
        sViewsWithIds.put(R.id.pop_data_reset_setting_title, 7);
        sViewsWithIds.put(R.id.pop_data_reset_setting_description_text_view, 8);
        sViewsWithIds.put(R.id.pop_data_delete_setting_title, 9);
        sViewsWithIds.put(R.id.pop_data_delete_setting_description, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback4 carries source id 1 (delete completed tasks), mCallback5 id 2 (reset setting) and
     * mCallback6 id 3 (delete setting), which are the numbers _internalCallbackOnClick switches
     * on.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    public PopAppDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PopAppDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. For example,
        // popDataDeleteCompletedTasksContainer is bindings[1] and popDataTitle is bindings[4].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three containers had tags only so mapBindings could find them; they are cleared once
        // mapped.
        this.popDataDeleteCompletedTasksContainer.setTag(null);
        this.popDataDeleteSettingContainer.setTag(null);
        this.popDataResetSettingContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 2);
        // The id given to each wrapper must match a case in _internalCallbackOnClick; an unmatched
        // id makes a click do nothing.
        mCallback6 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.prirevo.tiklist.generated.callback.OnClickListener(this, 1);
        // Runs after the wrappers are assigned, so the pass it schedules attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means the listeners must be attached. Plain assignment also drops a pending
                // 0x1, which nothing acts on.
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
        // Only BR.popAppData is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.popAppData == variableId) {
            setPopAppData((com.prirevo.tiklist.ui.popups.setting.PopAppData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopAppData(@Nullable com.prirevo.tiklist.ui.popups.setting.PopAppData PopAppData) {
        // The field is written before the flag and the notice, so listeners that read
        // getPopAppData see the new value; the rebind that follows has only bit 0x1, which
        // attaches nothing.
        this.mPopAppData = PopAppData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.popAppData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the wrapper that fired: 1, 2 or 3.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // popAppData
                com.prirevo.tiklist.ui.popups.setting.PopAppData PopAppData = mPopAppData;
                // popAppData != null
                boolean PopAppDataJavaLangObjectNull = false;



                // One snapshot of mPopAppData serves both the null test and the call, so a
                // setPopAppData on another thread between them cannot turn the call into a null
                // dereference.
                PopAppDataJavaLangObjectNull = (PopAppData) != (null);
                if (PopAppDataJavaLangObjectNull) {












                    // Source id 2 is the reset-setting row, wired through mCallback5.
                    PopAppData.operationDialog(AppDataOperation.Reset);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // popAppData
                com.prirevo.tiklist.ui.popups.setting.PopAppData PopAppData = mPopAppData;
                // popAppData != null
                boolean PopAppDataJavaLangObjectNull = false;



                PopAppDataJavaLangObjectNull = (PopAppData) != (null);
                if (PopAppDataJavaLangObjectNull) {












                    // Source id 3 is the delete-setting row, wired through mCallback6.
                    PopAppData.operationDialog(AppDataOperation.Delete);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // popAppData
                com.prirevo.tiklist.ui.popups.setting.PopAppData PopAppData = mPopAppData;
                // popAppData != null
                boolean PopAppDataJavaLangObjectNull = false;



                PopAppDataJavaLangObjectNull = (PopAppData) != (null);
                if (PopAppDataJavaLangObjectNull) {












                    // Source id 1 is the delete-completed-tasks row, wired through mCallback4.
                    PopAppData.operationDialog(AppDataOperation.DeleteCompletedItems);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock and then used outside it, so bits set by
            // a concurrent setter are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only on a pass after invalidateAll. After construction, flags are 0x2 and the
        // listeners are attached; after setPopAppData they are 0x1, and 0x1 & 0x2 is 0, so nothing
        // is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.popDataDeleteCompletedTasksContainer.setOnClickListener(mCallback4);
            this.popDataDeleteSettingContainer.setOnClickListener(mCallback6);
            this.popDataResetSettingContainer.setOnClickListener(mCallback5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
