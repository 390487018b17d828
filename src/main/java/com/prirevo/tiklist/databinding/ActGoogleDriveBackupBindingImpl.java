/*
 * Binding for the backup settings screen, backed by ActGoogleDriveBackupBinding. A static table
 * gives each view with an id an index, and the constructor has mapBindings walk the inflated tree
 * into an array with that many slots. The views are then cast and passed to the superclass, which
 * keeps them as fields. The binding holds no variables, so mDirtyFlags only records whether a pass
 * is still due: invalidateAll sets one bit and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.prirevo.tiklist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.prirevo.tiklist.R;

public class ActGoogleDriveBackupBindingImpl extends ActGoogleDriveBackupBinding {

    /**
     * Null because no included layouts are bound here, so mapBindings has no include entries to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root
        // ConstraintLayout, so the indices here run from 1 to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actGoogleDriveBackupHeader, 1);
        sViewsWithIds.put(R.id.actGoogleDriveBackBtn, 2);
        sViewsWithIds.put(R.id.actGoogleDriveActivityScrollView, 3);
        sViewsWithIds.put(R.id.actGoogleDriveBackupInProgressContainer, 4);
        sViewsWithIds.put(R.id.gdsInProgressText, 5);
        sViewsWithIds.put(R.id.actGoogleDriveBackupInProgressProgressbar, 6);
        sViewsWithIds.put(R.id.gdsLastBackupTitle, 7);
        sViewsWithIds.put(R.id.actGoogleDriveBackupConnectTextContainer, 8);
        sViewsWithIds.put(R.id.actGoogleDriveBackupConnectNotConnectedBorder, 9);
        sViewsWithIds.put(R.id.actGoogleDriveBackupConnectConnectedBorder, 10);
        sViewsWithIds.put(R.id.actGoogleDriveBackupConnectText, 11);
        sViewsWithIds.put(R.id.actGoogleDriveBackupManualBackupContainer, 12);
        sViewsWithIds.put(R.id.actGoogleDriveBackupManualBackupText, 13);
        sViewsWithIds.put(R.id.actGoogleDriveBackupManualBackupWithMediaContainer, 14);
        sViewsWithIds.put(R.id.actGoogleDriveBackupManualBackupWithMediaText, 15);
        sViewsWithIds.put(R.id.actGoogleDriveBackupLastBackupDateTextView, 16);
        sViewsWithIds.put(R.id.actGoogleDriveBackupSignInFooterContainer, 17);
        sViewsWithIds.put(R.id.actGoogleDriveBackupSettingsTitleText, 18);
        sViewsWithIds.put(R.id.actGoogleDriveBackupPeriodBackupContainer, 19);
        sViewsWithIds.put(R.id.actGoogleDriveBackupAutomaticPeriodBackupText, 20);
        sViewsWithIds.put(R.id.actGoogleDriveBackupMaximumBackupsContainer, 21);
        sViewsWithIds.put(R.id.gdsMaximumBackupsTitle, 22);
        sViewsWithIds.put(R.id.gdsPeriodBackupTitle, 23);
        sViewsWithIds.put(R.id.actGoogleDriveBackupMaximumBackupsTextView, 24);
        sViewsWithIds.put(R.id.actGoogleDriveAutoBackupContainer, 25);
        sViewsWithIds.put(R.id.gdsAutoBackupTitle, 26);
        sViewsWithIds.put(R.id.gdsAutoBackupDescription, 27);
        sViewsWithIds.put(R.id.actGoogleDriveBackupAutomaticBackupSwitch, 28);
        sViewsWithIds.put(R.id.actGoogleDriveBackupRestoreTitle, 29);
        sViewsWithIds.put(R.id.actGoogleDriveBackupRecoveryTextContainer, 30);
        sViewsWithIds.put(R.id.actGoogleDriveBackupRecoveryText, 31);
        sViewsWithIds.put(R.id.actGoogleDriveSignOut, 32);
        sViewsWithIds.put(R.id.actGoogleDriveBackupLoadingProgress, 33);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActGoogleDriveBackupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 must stay one more than the largest index in sViewsWithIds (33). A smaller
        // size would leave no slot for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActGoogleDriveBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange ignoring
        // every change. The casts follow the superclass parameter order, not index order. For
        // example, the scroll view comes first but sits in slot 3, and the auto-backup container
        // comes second from slot 25. A mismatched index binds the wrong view or throws
        // ClassCastException.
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
        // Clears the tag on the root layout so the marker that mapBindings read is not left on the
        // view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the static bind or getBinding lookups on that
        // view can return it.
        setRootTag(root);
        // Runs last, after the views and tags are set, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that reads or writes mDirtyFlags holds this object's monitor, because a
        // rebind may be requested from another thread than the one that runs it.
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stands for no variable, just "rebind
                // everything".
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
        // There are no bindable variables, so any id and value are ignored, yet the call still
        // returns true.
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
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
