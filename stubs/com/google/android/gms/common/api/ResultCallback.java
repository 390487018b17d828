package com.google.android.gms.common.api;

/** Stand-in for Play services (not on this device). */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
