package com.prirevo.x_utils.model;

import kotlin.jvm.internal.Intrinsics;

public final class LatestChangeAdapterModel {
    /**
     * title is checked to be non-null by Intrinsics.checkNotNullParameter before storing; isTitle has no such check.
     */
    public LatestChangeAdapterModel(String title, boolean isTitle) {
        Intrinsics.checkNotNullParameter(title, "title");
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
