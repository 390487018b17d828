package com.prirevo.x_utils.model;

import C6.m_2;

import java.util.ArrayList;

public final class LatestChangeModel {
    /**
     * Both arguments are checked to be non-null; the list is stored as given, so later changes
     * through the caller's reference show here.
     */
    public LatestChangeModel(String latestChangeVersionName, ArrayList<String> latestChangeVersionItems) {
        m_2.e(latestChangeVersionName, "latestChangeVersionName");
        m_2.e(latestChangeVersionItems, "latestChangeVersionItems");
        this.latestChangeVersionName = latestChangeVersionName;
        this.latestChangeVersionItems = latestChangeVersionItems;
    }

    public final ArrayList<String> getLatestChangeVersionItems() {
        return this.latestChangeVersionItems;
    }

    public final String getLatestChangeVersionName() {
        return this.latestChangeVersionName;
    }

    /**
     * The setters keep the same non-null rule as the constructor.
     */
    public final void setLatestChangeVersionItems(ArrayList<String> latestChangeVersionItems) {
        m_2.e(latestChangeVersionItems, "<set-?>");
        this.latestChangeVersionItems = latestChangeVersionItems;
    }

    public final void setLatestChangeVersionName(String latestChangeVersionName) {
        m_2.e(latestChangeVersionName, "<set-?>");
        this.latestChangeVersionName = latestChangeVersionName;
    }

    private ArrayList<String> latestChangeVersionItems;
    private String latestChangeVersionName;

}
