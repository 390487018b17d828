/*
 * Holds one version name together with its list of item strings. Both fields are mutable. The
 * constructor and both setters reject null through Kotlin's Intrinsics checks, so neither field
 * can be set to null through them. The items getter hands back the stored list itself.
 */
package com.prirevo.x_utils.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LatestChangeModel {
    public LatestChangeModel(String latestChangeVersionName, ArrayList<String> latestChangeVersionItems) {
        Intrinsics.checkNotNullParameter(latestChangeVersionName, "latestChangeVersionName");
        Intrinsics.checkNotNullParameter(latestChangeVersionItems, "latestChangeVersionItems");
        this.latestChangeVersionName = latestChangeVersionName;
        this.latestChangeVersionItems = latestChangeVersionItems;
    }

    /**
     * Returns the stored list reference, not a copy, so adding to or clearing the result changes
     * this model's items directly.
     */
    public final ArrayList<String> getLatestChangeVersionItems() {
        return this.latestChangeVersionItems;
    }

    public final String getLatestChangeVersionName() {
        return this.latestChangeVersionName;
    }

    /**
     * Replaces the whole list rather than merging. A null argument throws before the assignment,
     * so the previous list stays in place.
     */
    public final void setLatestChangeVersionItems(ArrayList<String> latestChangeVersionItems) {
        Intrinsics.checkNotNullParameter(latestChangeVersionItems, "<set-?>");
        this.latestChangeVersionItems = latestChangeVersionItems;
    }

    public final void setLatestChangeVersionName(String latestChangeVersionName) {
        Intrinsics.checkNotNullParameter(latestChangeVersionName, "<set-?>");
        this.latestChangeVersionName = latestChangeVersionName;
    }

    private ArrayList<String> latestChangeVersionItems;
    private String latestChangeVersionName;

}
