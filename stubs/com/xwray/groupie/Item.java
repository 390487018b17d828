package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for Groupie's Item: one row, drawn from its layout (which is also its view type).
 */
public abstract class Item<VH extends ViewHolder> implements Group {
    private GroupDataObserver observer;

    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        return this;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        this.observer = observer;
    }

    /** Redraws this row. */
    public void notifyChanged() {
        if (observer != null) observer.onChanged(this);
    }
}
