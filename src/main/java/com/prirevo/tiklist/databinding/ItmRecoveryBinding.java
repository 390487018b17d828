/*
 * Gives typed access to the views of the itm_recovery layout through the AndroidX data binding
 * library: a SwipeLayout row with a removal panel, two swipe action icons, an image, three
 * metadata text views and a check box. Callers get an instance from one of the static inflate or
 * bind factories. Each factory passes R.layout.itm_recovery to the ViewDataBinding helpers, and
 * the concrete subclass hands the located views to the protected constructor. The class holds no
 * bound variable, so it only exposes views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.refactor.library.SmoothCheckBox;

import com.daimajia.swipe.SwipeLayout;
import com.prirevo.tiklist.R;

public abstract class ItmRecoveryBinding extends ViewDataBinding {
    @NonNull
    public final SmoothCheckBox itemRecoveryCheckBox;

    @NonNull
    public final ImageView itemRecoveryImage;

    @NonNull
    public final TextView itemRecoveryMetaDataDate;

    @NonNull
    public final TextView itemRecoveryMetaDataName;

    @NonNull
    public final TextView itemRecoveryMetaDataSize;

    @NonNull
    public final ConstraintLayout itemRecoveryRemoveLayout;

    /**
     * The SwipeLayout is the layout's root view; the implementation takes it from slot 0 of the
     * mapped views.
     */
    @NonNull
    public final SwipeLayout itemRecoveryRoot;

    @NonNull
    public final ImageView itemRecoverySwipeDelete;

    @NonNull
    public final ImageView itemRecoverySwipeOption;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks, 0 for this row. The
     * view arguments are stored as given and must be the views found in the inflated layout.
     */
    protected ItmRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmoothCheckBox itemRecoveryCheckBox, ImageView itemRecoveryImage,
            TextView itemRecoveryMetaDataDate, TextView itemRecoveryMetaDataName,
            TextView itemRecoveryMetaDataSize, ConstraintLayout itemRecoveryRemoveLayout,
            SwipeLayout itemRecoveryRoot, ImageView itemRecoverySwipeDelete,
            ImageView itemRecoverySwipeOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecoveryCheckBox = itemRecoveryCheckBox;
        this.itemRecoveryImage = itemRecoveryImage;
        this.itemRecoveryMetaDataDate = itemRecoveryMetaDataDate;
        this.itemRecoveryMetaDataName = itemRecoveryMetaDataName;
        this.itemRecoveryMetaDataSize = itemRecoveryMetaDataSize;
        this.itemRecoveryRemoveLayout = itemRecoveryRemoveLayout;
        this.itemRecoveryRoot = itemRecoveryRoot;
        this.itemRecoverySwipeDelete = itemRecoverySwipeDelete;
        this.itemRecoverySwipeOption = itemRecoverySwipeOption;
    }

    /**
     * The result of getDefaultComponent is discarded. The call then delegates with a null
     * component.
     */
    public static ItmRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Even when attachToRoot is false, a non-null root supplies layout params for the row's top
     * view. When attachToRoot is true, the row is also added to root.
     */
    @NonNull
    @Deprecated
    public static ItmRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.itm_recovery, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the row has no layout params until it is added to a container.
     */
    public static ItmRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItmRecoveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.itm_recovery, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from itm_recovery. The cast in the two-argument form
     * assumes the view came from that layout.
     */
    public static ItmRecoveryBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItmRecoveryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItmRecoveryBinding)bind(component, view, R.layout.itm_recovery);
    }
}
