package com.prirevo.x_api;

/**
 * Key names used in the JSON body built by checkUpdate.
 */
public final class X_ApisKt {
    public static final String appIDKey = "appid";
    public static final String TAG = "api";
    public static final String apiUrl = "https://api.example/v1";
    public static final String sourceKey = "source";
    public static final String versionKey = "version";

    /**
     * The address a call to url goes to: url as written, or, while the system property
     * "tiklist.server" holds the address of the local replacement server (stubs/localserver),
     * url under it (https://host/path becomes that address + /host/path).
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("tiklist.server");
        return server == null ? url : url.replaceFirst("^https://", server + "/");
    }
}
