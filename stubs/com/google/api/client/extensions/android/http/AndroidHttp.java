package com.google.api.client.extensions.android.http;

import com.google.api.client.http.HttpTransport;

/** Stand-in for the Google API client's AndroidHttp: the Drive stand-in sends nothing over HTTP. */
public class AndroidHttp {
    public static HttpTransport newCompatibleTransport() {
        return new HttpTransport();
    }
}
