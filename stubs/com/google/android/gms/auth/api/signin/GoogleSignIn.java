package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In (play-services-auth; needs Play services and Google's servers).
 * No account is signed in until a sign-in result reaches getSignedInAccountFromIntent with the
 * account's address in the string extra "email" (what a test's own call supplies); that account
 * stays signed in for the process until GoogleSignInClient.signOut. A result without it fails
 * with status 12501 (sign-in cancelled).
 */
public final class GoogleSignIn {
    /**
     * Held only in memory; Play services keeps the last account across restarts.
     */
    static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        if (email == null) return Tasks.forException(new ApiException(12501));
        account = new GoogleSignInAccount(email);
        return Tasks.forResult(account);
    }
}
