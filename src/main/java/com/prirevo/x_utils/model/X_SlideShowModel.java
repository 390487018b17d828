/*
 * Mutable holder for one slideshow item: a file path, a URL, an optional Bitmap and a background
 * flag. No argument is null-checked, so filePath, fileUrl and bitmap may each be null. The setters
 * replace single fields without validation.
 */
package com.prirevo.x_utils.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.Bitmap;

public final class X_SlideShowModel {

    private String filePath;
    private String fileUrl;
    private Bitmap bitmap;
    private boolean withBackground;

    public X_SlideShowModel(String filePath, String fileUrl, Bitmap bitmap, boolean withBackground) {
        this.filePath = filePath;
        this.fileUrl = fileUrl;
        this.bitmap = bitmap;
        this.withBackground = withBackground;
    }

    // Default-arguments constructor: bit 2 clears bitmap, bit 3 clears withBackground
    public X_SlideShowModel(String filePath, String fileUrl, Bitmap bitmap, boolean withBackground, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 gives a null bitmap and withBackground false, while mask 4 clears only
        // the bitmap. Bits 0 and 1 are not tested, so filePath and fileUrl always pass through
        // unchanged whatever the mask.
        this(filePath, fileUrl, (mask & 4) != 0 ? null : bitmap, (mask & 8) != 0 ? false : withBackground);
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final boolean getWithBackground() {
        return this.withBackground;
    }

    /**
     * Stores the given Bitmap reference as is. Callers sharing that Bitmap see the same object
     * this model holds.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public final void setWithBackground(boolean withBackground) {
        this.withBackground = withBackground;
    }

}
