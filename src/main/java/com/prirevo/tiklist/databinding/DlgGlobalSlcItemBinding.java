/*
 * Declares the view fields and factory methods for the dlg_global_slc_item layout, which holds a
 * RecyclerView and a title TextView. The views arrive already resolved through the constructor and
 * are kept in public final fields. setTitle is abstract, and getTitle returns mTitle, a protected
 * field left for subclasses to fill. Every inflate and bind overload resolves to ViewDataBinding
 * with the same layout resource.
 */
package com.prirevo.tiklist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prirevo.tiklist.R;

public abstract class DlgGlobalSlcItemBinding extends ViewDataBinding {
    public final RecyclerView DlgGlobalSlcItemRV;
    public final TextView DlgGlobalSlcItemTitle;

    /**
     * Views arrive already resolved, in this parameter order.
     */
    protected DlgGlobalSlcItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView DlgGlobalSlcItemRV, TextView DlgGlobalSlcItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DlgGlobalSlcItemRV = DlgGlobalSlcItemRV;
        this.DlgGlobalSlcItemTitle = DlgGlobalSlcItemTitle;
    }

    public abstract void setTitle(String title);

    /**
     * Returns null until mTitle has been assigned.
     */
    public String getTitle() {
        return mTitle;
    }

    public static DlgGlobalSlcItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DlgGlobalSlcItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DlgGlobalSlcItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates dlg_global_slc_item and casts the resulting binding to this type.
        return ((DlgGlobalSlcItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_global_slc_item, root, attachToRoot, component));
    }

    @Deprecated
    public static DlgGlobalSlcItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return ((DlgGlobalSlcItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_global_slc_item, null, false, component));
    }

    /**
     * Wraps a view already inflated from dlg_global_slc_item instead of inflating a new one, with
     * a null component.
     */
    public static DlgGlobalSlcItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DlgGlobalSlcItemBinding bind(View view, Object component) {
        return (DlgGlobalSlcItemBinding)ViewDataBinding.bind(component, view, R.layout.dlg_global_slc_item);
    }

    protected String mTitle;
}
