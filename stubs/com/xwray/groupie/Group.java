package com.xwray.groupie;

/**
 * Stand-in for Groupie's Group (the library is not served by any registry here): a run of items
 * that a GroupAdapter shows in order.
 */
public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** The observer (the adapter or an enclosing group) is told when the run changes. */
    void registerGroupDataObserver(GroupDataObserver observer);
}
