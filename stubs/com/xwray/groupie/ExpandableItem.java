package com.xwray.groupie;

import androidx.annotation.NonNull;

/** Stand-in for Groupie's ExpandableItem: the header of an ExpandableGroup, told its group. */
public interface ExpandableItem {
    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
