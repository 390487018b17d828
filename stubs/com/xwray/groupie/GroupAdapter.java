package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Groupie's GroupAdapter: shows the items of its groups in order, each inflated from
 * its item's layout and bound by the item; any change in a group redraws the list.
 */
public class GroupAdapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private Item lastItemForViewType;

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        for (Group group : newGroups) group.registerGroupDataObserver(this);
        groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    /**
     * Cleared groups keep this adapter as their observer here, so later changes to them still
     * redraw the list; Groupie unregisters them.
     */
    public void clear() {
        groups.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public Item getItem(int position) {
        for (Group group : groups) {
            if (position < group.getItemCount()) return group.getItem(position);
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayout();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int layout) {
        Item item = lastItemForViewType;
        for (int i = 0; item == null || item.getLayout() != layout; i++) item = getItem(i);
        return (VH) item.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        getItem(position).bind(holder, position);
    }

    @Override
    public void onChanged(Group group) {
        // Any change redraws the whole list here, while Groupie notifies only the range affected.
        notifyDataSetChanged();
    }
}
