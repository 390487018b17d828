package com.google.android.gms.common.api;

/** Stand-in for Play services (not on this device): a result that is ready at once. */
public final class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * Calls back at once, inside this call; Play services posts the result to the main thread.
     */
    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
