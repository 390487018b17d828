package com.prirevo.x_utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.NonNull;

/**
 * Represents an application's details.
 *
 * @property appId Application Identifier.
 * @property appSource Source Identifier of the application.
 * @property appVersion Application Version Identifier.
 * @property deviceId Device ID.
 * @property userName Username associated with the application instance.
 * @property os Operating System of the application (default is "android").
 */
public final class X_App {

    /**
     * All fields are static, so every X_App instance and this Companion share one set of values;
     * the latest constructor call or setter wins.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Until a constructor or setter runs, each value is an empty string, never null.
     */
    @NonNull
    public static String appId = "";
    @NonNull
    public static String appSource = "";
    @NonNull
    public static String appVersion = "";
    @NonNull
    private static String deviceId = "";
    @NonNull
    private static String userName = "";
    @NonNull
    private static String os = "";

    /**
     * Initializes an X_App instance with the provided application metadata.
     *
     * @param appId Represents an application identifier.
     * @param appSource Represents the source identifier of an application.
     * @param appVersion Represents the version identifier of an application.
     * @param deviceId Represents a unique identifier for a device.
     * @param userName Represents the user's name.
     * @param os Represents the operating system identifier.
     */
    public X_App(@NonNull String appId,
                 @NonNull String appSource,
                 @NonNull String appVersion,
                 @NonNull String deviceId,
                 @NonNull String userName,
                 @NonNull String os) {
        super();
        // Constructing an instance overwrites the process-wide values, so a second X_App replaces
        // whatever the first one set.
        X_App.appId = appId;
        X_App.appSource = appSource;
        X_App.appVersion = appVersion;
        X_App.deviceId = deviceId;
        X_App.userName = userName;
        X_App.os = os;
    }

    // Default-arguments constructor: bit 0x20 of the mask selects the default os "android".
    public X_App(String appId, String appSource, String appVersion, String deviceId, String userName, String os,
                 int defaultsMask, DefaultConstructorMarker marker) {
        this(appId, appSource, appVersion, deviceId, userName, (defaultsMask & 0x20) != 0 ? "android" : os);
    }

    /**
     * Provides static variables and functions related to application metadata.
     *
     */
        public static final class Companion {
        /**
         * The marker argument is ignored and only distinguishes this constructor from the private
         * no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NonNull
        public final String getAppId() {
            return X_App.appId;
        }

        public final void setAppId(@NonNull String value) {
            X_App.appId = value;
        }

        @NonNull
        public final String getAppSource() {
            return X_App.appSource;
        }

        public final void setAppSource(@NonNull String value) {
            X_App.appSource = value;
        }

        @NonNull
        public final String getAppVersion() {
            return X_App.appVersion;
        }

        public final void setAppVersion(@NonNull String value) {
            X_App.appVersion = value;
        }

        @NonNull
        public final String getDeviceId() {
            return X_App.deviceId;
        }

        public final void setDeviceId(@NonNull String value) {
            X_App.deviceId = value;
        }

        @NonNull
        public final String getUserName() {
            return X_App.userName;
        }

        public final void setUserName(@NonNull String value) {
            X_App.userName = value;
        }

        @NonNull
        public final String getOs() {
            return X_App.os;
        }

        public final void setOs(@NonNull String value) {
            X_App.os = value;
        }
    }
}
