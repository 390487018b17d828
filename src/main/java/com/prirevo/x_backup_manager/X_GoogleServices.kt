/*
 * Signs a user in to Google with Drive app-data scope and builds the Drive client used for
 * backups. Either requestSignIn overload creates the sign-in client and launches its intent. The
 * caller handles the result and passes the account to getCredential, which returns an OAuth2
 * credential for that account. On its first call only, getCredential also stores an
 * X_DriveServiceHelper in the shared companion field. signOut uses the client stored by
 * requestSignIn and reports through googleAuthCallbacks, so both must be set before it is called.
 */
package com.prirevo.x_backup_manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes

class X_GoogleServices(
    private val context: Context,
    private val appName: String
) {

    private lateinit var mGoogleSignInClient: GoogleSignInClient

    lateinit var googleAuthCallbacks: GoogleAuthCallbacks

    /**
     * Starts the sign-in activity for a result under the given request code; context must be an
     * Activity or the cast throws ClassCastException.
     */
    fun requestSignIn(code: Int) {
        val signInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(DriveScopes.DRIVE_APPDATA))
                .build()

        mGoogleSignInClient = GoogleSignIn.getClient(context, signInOptions)

        (context as Activity).startActivityForResult(mGoogleSignInClient.signInIntent, code)
    }

    /**
     * Uses the same options as the other overload, but the result arrives through the given
     * launcher instead of onActivityResult.
     */
    fun requestSignIn(resultLauncher: ActivityResultLauncher<Intent>) {
        val signInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(Scope(DriveScopes.DRIVE_APPDATA))
                .build()

        mGoogleSignInClient = GoogleSignIn.getClient(context, signInOptions)

        resultLauncher.launch(mGoogleSignInClient.signInIntent)
    }

    fun getCredential(googleAccount: GoogleSignInAccount): GoogleAccountCredential {
        val credential = GoogleAccountCredential.usingOAuth2(
            context, listOf(DriveScopes.DRIVE_APPDATA)
        )

        credential.selectedAccount = googleAccount.account

        // The helper is built only while the shared field is null, so later calls, even for
        // another account, return a new credential but keep the first helper and the credential it
        // was built with.
        if (driveServiceHelper == null) {
            val googleDriveService = Drive
                .Builder(AndroidHttp.newCompatibleTransport(), GsonFactory(), credential)
                .setApplicationName(appName)
                .build()

            driveServiceHelper = X_DriveServiceHelper(googleDriveService)

        }

        return credential
    }

    fun signOut() {
        // Throws UninitializedPropertyAccessException if requestSignIn never ran on this instance;
        // the callbacks run when the sign-out task completes.
        mGoogleSignInClient
            .signOut()
            .addOnSuccessListener {
                googleAuthCallbacks.signOutSuccessfully()
            }
            .addOnFailureListener {
                googleAuthCallbacks.signOutFailed()
            }
    }

    /**
     * Only the two sign-out methods are invoked in this class.
     */
    interface GoogleAuthCallbacks {
        fun signInSuccessfully(account: GoogleSignInAccount)
        fun signInFailed()
        fun signOutSuccessfully()
        fun signOutFailed()
    }

    /**
     * Shared by all instances and readable from Java as a static field; stays null until
     * getCredential first runs.
     */
    companion object {
        @JvmField
        var driveServiceHelper: X_DriveServiceHelper? = null
    }
}
