package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the Google Drive backup layout. The layout declares no variables and no expressions, so
 * every child view is mapped once by id and nothing is ever written back to the views.
 */
public class ActGoogleDriveBackupBindingImpl extends ActGoogleDriveBackupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the slots run from 1 to 33, and the array size passed to mapBindings must be
        // 34.
        sViewsWithIds.put(2131362096, 1);
        sViewsWithIds.put(2131362089, 2);
        sViewsWithIds.put(2131362087, 3);
        sViewsWithIds.put(2131362097, 4);
        sViewsWithIds.put(2131362524, 5);
        sViewsWithIds.put(2131362098, 6);
        sViewsWithIds.put(2131362218, 7);
        sViewsWithIds.put(2131362095, 8);
        sViewsWithIds.put(2131362093, 9);
        sViewsWithIds.put(2131362092, 10);
        sViewsWithIds.put(2131362094, 11);
        sViewsWithIds.put(2131362101, 12);
        sViewsWithIds.put(2131362102, 13);
        sViewsWithIds.put(2131362103, 14);
        sViewsWithIds.put(2131362104, 15);
        sViewsWithIds.put(2131362099, 16);
        sViewsWithIds.put(2131362112, 17);
        sViewsWithIds.put(2131362111, 18);
        sViewsWithIds.put(2131362107, 19);
        sViewsWithIds.put(2131362091, 20);
        sViewsWithIds.put(2131362105, 21);
        sViewsWithIds.put(2131362526, 22);
        sViewsWithIds.put(2131362525, 23);
        sViewsWithIds.put(2131362106, 24);
        sViewsWithIds.put(2131362088, 25);
        sViewsWithIds.put(2131362523, 26);
        sViewsWithIds.put(2131362522, 27);
        sViewsWithIds.put(2131362090, 28);
        sViewsWithIds.put(2131362110, 29);
        sViewsWithIds.put(2131362109, 30);
        sViewsWithIds.put(2131362108, 31);
        sViewsWithIds.put(2131362113, 32);
        sViewsWithIds.put(2131362100, 33);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActGoogleDriveBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 equals the root slot plus the 33 id-mapped slots. If a view is added without raising
        // this count, its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActGoogleDriveBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. Each cast picks the slot given to that
        // view's id in sViewsWithIds, so the order of the arguments must follow the superclass
        // constructor and not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.daimajia.numberprogressbar.NumberProgressBar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that the inflater left on it.
        // setRootTag then attaches this binding to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag here, so 0x1L marks everything as dirty.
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
        // No variables are declared, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs to be bound, so a binding pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
