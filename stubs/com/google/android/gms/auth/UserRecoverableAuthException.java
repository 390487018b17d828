package com.google.android.gms.auth;

import android.content.Intent;

/** Stand-in for Play services' auth error the user can resolve through an intent. */
public class UserRecoverableAuthException extends Exception {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
