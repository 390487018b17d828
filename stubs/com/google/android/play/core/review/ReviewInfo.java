package com.google.android.play.core.review;

/** Stand-in for Play's in-app review (it needs the Play Store app): a review to show. */
public final class ReviewInfo {
}
