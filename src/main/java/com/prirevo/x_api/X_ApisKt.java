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
}
