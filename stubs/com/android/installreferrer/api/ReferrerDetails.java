package com.android.installreferrer.api;

import android.os.Bundle;

/** Stand-in for Google Play's install referrer answer (the stand-in client gives none). */
public class ReferrerDetails {
    private final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }
}
