package com.xwray.groupie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

/**
 * Stand-in for Groupie's databinding BindableItem: an item whose row is a data-binding layout;
 * the item fills the binding, which then runs its bindings at once.
 */
public abstract class BindableItem<T extends ViewDataBinding> extends Item<ViewHolder<T>> {

    @NonNull
    @Override
    public ViewHolder<T> createViewHolder(@NonNull View itemView) {
        T binding = DataBindingUtil.bind(itemView);
        return new ViewHolder<>(binding);
    }

    @Override
    public void bind(@NonNull ViewHolder<T> viewHolder, int position) {
        bind(viewHolder.f, position);
        viewHolder.f.executePendingBindings();
    }

    public abstract void bind(@NonNull T viewBinding, int position);
}
