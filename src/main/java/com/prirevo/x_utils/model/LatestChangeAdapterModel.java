package com.prirevo.x_utils.model;

import C6.m_2;

public final class LatestChangeAdapterModel {
    /**
     * title is checked to be non-null by m_2.e before storing; isTitle has no such check.
     */
    public LatestChangeAdapterModel(String title, boolean isTitle) {
        m_2.e(title, "title");
        this.title = title;
        this.isTitle = isTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isTitle() {
        return this.isTitle;
    }

    private final String title;
    private final boolean isTitle;

}
