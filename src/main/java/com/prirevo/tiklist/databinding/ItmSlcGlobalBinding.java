/*
 * Typed view holder for the itm_slc_global layout: a ConstraintLayout row with an icon and a text
 * view, plus one bound GlobalSelectItem. The static inflate and bind factories create the concrete
 * subclass through ViewDataBinding with R.layout.itm_slc_global. Callers assign the row's data
 * with setItem, which the subclass implements to mark the binding dirty and schedule a rebind.
 * getItem returns whatever was last set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevo.tiklist.R;
import com.prirevo.tiklist.ui.popups.global.model.GlobalSelectItem;

public abstract class ItmSlcGlobalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ItmSlcGlobalIC;

    @NonNull
    public final ConstraintLayout ItmSlcGlobalParent;

    @NonNull
    public final TextView ItmSlcGlobalTV;

    /**
     * Holds the last item passed to setItem, which may be null. The subclass writes this field and
     * reads it in executeBindings.
     */
    @Bindable
    protected GlobalSelectItem mItem;

    /**
     * The three views arrive already located in the inflated layout. The implementation passes 0
     * for _localFieldCount because the item is not observed for field changes.
     */
    protected ItmSlcGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ItmSlcGlobalIC, ConstraintLayout ItmSlcGlobalParent,
            TextView ItmSlcGlobalTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ItmSlcGlobalIC = ItmSlcGlobalIC;
        this.ItmSlcGlobalParent = ItmSlcGlobalParent;
        this.ItmSlcGlobalTV = ItmSlcGlobalTV;
    }

    /**
     * Discards the result of getDefaultComponent and passes a null component to the four-argument
     * form.
     */
    public static ItmSlcGlobalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ItmSlcGlobalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.itm_slc_global, root, attachToRoot, component);
    }

    public static ItmSlcGlobalBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ItmSlcGlobalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.itm_slc_global, null, false, component);
    }

    /**
     * The view must have been inflated from itm_slc_global, because the two-argument form casts
     * the result to this type.
     */
    public static ItmSlcGlobalBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItmSlcGlobalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItmSlcGlobalBinding)bind(component, view, R.layout.itm_slc_global);
    }

    /**
     * The implementation stores the item and schedules the title update; null clears the text.
     */
    public abstract void setItem(@Nullable GlobalSelectItem item);

    @Nullable
    public GlobalSelectItem getItem() {
        return mItem;
    }
}
