/*
 * Shows the Google sign-in state on the account screen. onCreate binds the layout, wires the
 * Google icon to start sign-in, and builds a client that also requests the email. onStart shows
 * the signed-in layout when an account is already cached. The sign-in result comes back through
 * onActivityResult to handleSignInResult, sign-out goes through a confirm dialog, and updateUi
 * switches between the two layouts.
 */
package com.prirevo.tiklist.ui.acts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.ActAccountBinding;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class AccountAct extends BaseAct {

    private ActAccountBinding binding;
    /**
     * Request code that ties the sign-in activity result back to this screen.
     */
    private final int RQ_SIGN_IN = 1;
    private GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActAccountBinding) DataBindingUtil.setContentView(this, R.layout.act_account);

        binding.actAccountSignGoogleIcon.setOnClickListener(view -> signIn());

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    @Override
    public void onStart() {
        super.onStart();

        // This only switches the layout; the email text is set only by handleSignInResult.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            updateUi(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored here.
        if (requestCode == RQ_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Throws ApiException when sign-in fails or is cancelled. The layout then stays as it
            // was, and only the status code is logged.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            binding.actAccountSignOutTv.setText(account.getEmail());

            updateUi(true);

        } catch (ApiException e) {
            Log.w("Test", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    /**
     * Asks for confirmation in a dialog before signing out; cancel just closes the dialog.
     */
    public void onSignOutClick(View view) {
        Dialog dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_confirm);

        TextView cancel = dialog.findViewById(R.id.dialog_confirm_cancel);
        TextView confirm = dialog.findViewById(R.id.dialog_confirm_confirm);

        confirm.setOnClickListener(v -> {
            // signOut runs asynchronously, yet the layout switches at once without waiting for its
            // task.
            mGoogleSignInClient.signOut();
            updateUi(false);
            dialog.dismiss();
        });

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RQ_SIGN_IN);
    }

    /**
     * true hides the Google icon and shows the sign-out block with the signed-in text; false does
     * the reverse.
     */
    private void updateUi(boolean isActive) {

        if (isActive) {
            binding.actAccountSignGoogleIcon.setVisibility(View.GONE);
            binding.actAccountSignOutContainer.setVisibility(View.VISIBLE);
            binding.actAccountDescription.setText(getResources().getString(R.string.account_signed_in_desc));
        } else {
            binding.actAccountSignGoogleIcon.setVisibility(View.VISIBLE);
            binding.actAccountSignOutContainer.setVisibility(View.GONE);
            binding.actAccountDescription.setText(getResources().getString(R.string.account_signed_out_desc));
        }

    }
}
