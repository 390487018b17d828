package com.xwray.groupie;

/** Stand-in for Groupie's GroupDataObserver: hears that a group's items changed. */
public interface GroupDataObserver {
    void onChanged(Group group);
}
