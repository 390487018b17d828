package com.google.android.gms.common.api;

import android.content.Context;

/** Stand-in for Play services (not on this device): a client that keeps its context. */
public final class GoogleApiClient {
    private final Context context;

    private GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * connect does nothing here; in Play services it starts an asynchronous connection.
     */
    public void connect() {
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context);
        }
    }
}
