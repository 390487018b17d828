package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for Groupie's ExpandableGroup: a header group followed by its children, which are
 * shown only while the group is expanded.
 */
public class ExpandableGroup implements Group, GroupDataObserver {
    private final Group parent;
    private final List<Group> children = new ArrayList<>();
    private boolean expanded;
    private GroupDataObserver observer;

    public ExpandableGroup(@NonNull Group expandableItem) {
        parent = expandableItem;
        parent.registerGroupDataObserver(this);
        if (parent instanceof ExpandableItem) ((ExpandableItem) parent).setExpandableGroup(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Every change, toggling included, reports the whole group as changed, so the adapter redraws
     * everything; Groupie reports only the range inserted or removed.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        onChanged(this);
    }

    public void onToggleExpanded() {
        setExpanded(!expanded);
    }

    public void add(@NonNull Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
        onChanged(this);
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        for (Group group : groups) group.registerGroupDataObserver(this);
        children.addAll(groups);
        onChanged(this);
    }

    @Override
    public int getItemCount() {
        int count = parent.getItemCount();
        if (expanded) for (Group child : children) count += child.getItemCount();
        return count;
    }

    @Override
    public Item getItem(int position) {
        if (position < parent.getItemCount()) return parent.getItem(position);
        position -= parent.getItemCount();
        for (Group child : children) {
            if (position < child.getItemCount()) return child.getItem(position);
            position -= child.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        // Only the last observer is kept here, while Groupie keeps a list of observers.
        this.observer = observer;
    }

    @Override
    public void onChanged(Group group) {
        if (observer != null) observer.onChanged(this);
    }
}
