package com.google.api.services.drive;

/** Stand-in for the Drive API's scope names. */
public class DriveScopes {
    public static final String DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata";
}
