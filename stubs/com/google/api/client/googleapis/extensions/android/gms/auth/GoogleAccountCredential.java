package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.api.client.http.HttpRequestInitializer;

import java.util.Collection;

/**
 * Stand-in for the Google API client's OAuth 2 credential for an Android account: it holds the
 * context and the chosen account and fetches no token. The Drive stand-in keeps its files under
 * this context's files directory.
 */
public class GoogleAccountCredential implements HttpRequestInitializer {
    private final Context context;
    private Account selectedAccount;

    private GoogleAccountCredential(Context context) {
        this.context = context;
    }

    /**
     * Ignores the scopes, which the library's credential keeps for its token requests.
     */
    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(context);
    }

    public final Context getContext() {
        return context;
    }

    public final Account getSelectedAccount() {
        return selectedAccount;
    }

    public final GoogleAccountCredential setSelectedAccount(Account selectedAccount) {
        this.selectedAccount = selectedAccount;
        return this;
    }
}
