/*
 * Supplies the concrete binding for pop_google_drive_progress. It locates the three views by
 * layout id and keeps only an initial-binding flag, because the layout binds no variables. Its
 * executeBindings has nothing to apply and just clears that flag, so the views keep whatever
 * values code sets through the public fields.
 */
package com.prirevo.tiklist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirevo.tiklist.R;

public class PopGoogleDriveProgressBindingImpl extends PopGoogleDriveProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 3 of the bindings array, and slot 0 is the root.
        sViewsWithIds.put(R.id.pop_google_drive_progress_t_center_image, 1);
        sViewsWithIds.put(R.id.pop_google_drive_progress_progressbar, 2);
        sViewsWithIds.put(R.id.pop_google_drive_progress_text, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopGoogleDriveProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopGoogleDriveProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the progress bar is slot 2 and the image is slot
        // 1.
        super(bindingComponent, root, 0
            , (com.daimajia.numberprogressbar.NumberProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding has; it is set here and cleared by executeBindings.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and stores nothing, since this binding holds no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; without expressions, a rebind changes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
