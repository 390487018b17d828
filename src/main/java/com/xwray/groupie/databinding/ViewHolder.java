/*
 * Groupie view holder built on a binding's root view, keeping the binding itself in the public
 * final field f.
 */
package com.xwray.groupie.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ViewHolder<T extends ViewDataBinding> extends com.xwray.groupie.ViewHolder {

    public final T f;

    public ViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.f = binding;
    }
}
