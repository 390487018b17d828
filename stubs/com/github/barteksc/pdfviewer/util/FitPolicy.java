package com.github.barteksc.pdfviewer.util;

/** Stand-in for AndroidPdfViewer's FitPolicy: which side of a page fills the view. */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
