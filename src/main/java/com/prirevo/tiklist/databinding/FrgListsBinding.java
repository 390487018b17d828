/*
 * Declares the view holder for the frg_lists layout: one final field per view with an id, plus a
 * nullable lastBackupText variable. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.frg_lists. That call builds the concrete
 * subclass and passes the looked-up views into the protected constructor. The variable is read
 * through getLastBackupText, while writing it is left to the abstract setLastBackupText. Callers
 * keep the returned object and read its view fields, which are final and so never change after
 * construction.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Kept abstract so a subclass can supply setLastBackupText and the binding logic; inflate and bind
 * return this type, so callers need not name the subclass.
 */
public abstract class FrgListsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView FrgDashboardPaymentBtnIc;

    @NonNull
    public final ImageView FrgDashboardPurchaseCrown;

    @NonNull
    public final ImageView FrgDashboardWarningIc;

    @NonNull
    public final ImageView actMainChatSupportIc;

    @NonNull
    public final ConstraintLayout actMainInboxContainer;

    @NonNull
    public final ImageView actMainInboxIc;

    @NonNull
    public final ImageView actMainInboxNumSh;

    @NonNull
    public final TextView actMainInboxNumTv;

    @NonNull
    public final TextView emptyDesc;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final FloatingActionButton frgListsAddListFabBtn;

    @NonNull
    public final TextView frgListsEmptyAddBtn;

    @NonNull
    public final ConstraintLayout frgListsEmptyLayout;

    /**
     * This is the one view whose content this binding writes: the subclass copies mLastBackupText
     * into it as text on each binding pass that has the variable or the refresh flag set.
     */
    @NonNull
    public final TextView frgListsLastBackupDate;

    @NonNull
    public final ConstraintLayout frgListsNotificationPermissionBtn;

    @NonNull
    public final ConstraintLayout frgListsPremiumBtn;

    /**
     * Nothing here sets an adapter or layout manager on the recycler, so the code holding the
     * binding has to set them before the list can show items.
     */
    @NonNull
    public final RecyclerView frgListsRecycler;

    @NonNull
    public final TextView frgListsTitle;

    /**
     * Backing store for the lastBackupText variable, protected so the subclass setter can write
     * it. It starts null, so the first binding pass writes null text to the backup date view until
     * a value is set.
     */
    protected String mLastBackupText;

    protected FrgListsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView FrgDashboardPaymentBtnIc, ImageView FrgDashboardPurchaseCrown,
        ImageView FrgDashboardWarningIc, ImageView actMainChatSupportIc,
        ConstraintLayout actMainInboxContainer, ImageView actMainInboxIc,
        ImageView actMainInboxNumSh, TextView actMainInboxNumTv, TextView emptyDesc,
        ImageView emptyImage, TextView emptyTitle, FloatingActionButton frgListsAddListFabBtn,
        TextView frgListsEmptyAddBtn, ConstraintLayout frgListsEmptyLayout,
        TextView frgListsLastBackupDate, ConstraintLayout frgListsNotificationPermissionBtn,
        ConstraintLayout frgListsPremiumBtn, RecyclerView frgListsRecycler,
        TextView frgListsTitle) {
        // The base constructor records the binding component, the root view and the number of
        // observed local fields before any of the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.FrgDashboardPaymentBtnIc = FrgDashboardPaymentBtnIc;
        this.FrgDashboardPurchaseCrown = FrgDashboardPurchaseCrown;
        this.FrgDashboardWarningIc = FrgDashboardWarningIc;
        this.actMainChatSupportIc = actMainChatSupportIc;
        this.actMainInboxContainer = actMainInboxContainer;
        this.actMainInboxIc = actMainInboxIc;
        this.actMainInboxNumSh = actMainInboxNumSh;
        this.actMainInboxNumTv = actMainInboxNumTv;
        this.emptyDesc = emptyDesc;
        this.emptyImage = emptyImage;
        this.emptyTitle = emptyTitle;
        this.frgListsAddListFabBtn = frgListsAddListFabBtn;
        this.frgListsEmptyAddBtn = frgListsEmptyAddBtn;
        this.frgListsEmptyLayout = frgListsEmptyLayout;
        this.frgListsLastBackupDate = frgListsLastBackupDate;
        this.frgListsNotificationPermissionBtn = frgListsNotificationPermissionBtn;
        this.frgListsPremiumBtn = frgListsPremiumBtn;
        this.frgListsRecycler = frgListsRecycler;
        this.frgListsTitle = frgListsTitle;
    }

    @Nullable
    public String getLastBackupText() {
        // Returns null until setLastBackupText has stored a value.
        return mLastBackupText;
    }

    /**
     * Left abstract so the subclass can both store the value and mark it for the next binding
     * pass.
     */
    public abstract void setLastBackupText(@Nullable String lastBackupText);

    @NonNull
    public static FrgListsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FrgListsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.frg_lists into root when attachToRoot is true, and
        // otherwise uses root only for layout parameters; it returns the binding for the new view
        // tree.
        return ViewDataBinding.<FrgListsBinding>inflateInternal(inflater, com.prirevo.tiklist.R.layout.frg_lists, root, attachToRoot, component);
    }

    @NonNull
    public static FrgListsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component, so the next overload inflates with no parent and does not
        // attach the result.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FrgListsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FrgListsBinding>inflateInternal(inflater, com.prirevo.tiklist.R.layout.frg_lists, null, false, component);
    }

    /**
     * Use bind when a frg_lists view tree already exists; the layout id is passed along so the
     * lookup matches the view against that layout.
     */
    public static FrgListsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FrgListsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited static bind returns a general ViewDataBinding.
        return (FrgListsBinding)bind(component, view, com.prirevo.tiklist.R.layout.frg_lists);
    }
}
