/*
 * Holds a bundle's id, its image string and a mutable list of BundleProduct entries; apps always
 * starts empty and is replaced only through setApps.
 */
package com.prirevo.x_payment3.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Bundle {
    private int id;
    private String image;
    private ArrayList<BundleProduct> apps;

    public Bundle() {
        // Mask 3 sets both default bits, so the null image argument is never used and the result
        // has id 0 and image "".
        this(0, null, 3, null);
    }

    public Bundle(int id, String image) {
        // Throws if image is null; the mask-based constructor avoids this by substituting "".
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.image = image;
        this.apps = new ArrayList<>();
    }

    public final ArrayList<BundleProduct> getApps() {
        return this.apps;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setApps(ArrayList<BundleProduct> apps) {
        Intrinsics.checkNotNullParameter(apps, "<set-?>");
        this.apps = apps;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    // Defaults-aware constructor: bits in defaultsMask select the default id (0) and image ("")
    public Bundle(int id, String image, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // With mask 2, for example, id keeps the caller's value and image becomes "".
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "" : image);
    }
}
