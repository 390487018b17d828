/*
 * Reads the Play install referrer once, at construction. The constructor opens an
 * InstallReferrerClient connection, and when setup reports success it stores the referrer string
 * through PaymentPH under the key "INSTALL_REFERRER", then closes the connection. Every failure is
 * only logged, and nothing is retried.
 */
package com.prirevo.x_payment3.models.google;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import android.content.Context;
import android.util.Log;

import com.prirevo.x_payment3.PaymentPH;

public final class InstallReferrer {
    private final String TAG;

    public InstallReferrer(Context mContext) {
        this.TAG = "InstallReferrer Test";

        try {
            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(mContext).build();
            // The connection is asynchronous, so the constructor returns before any referrer is
            // saved.
            referrerClient.startConnection(new InstallReferrerStateListener() {

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    // Code 0 is InstallReferrerResponse.OK. Any other code saves nothing and
                    // leaves the connection open.
                    if (responseCode == 0) {
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            PaymentPH.Companion.savePref("INSTALL_REFERRER", response.getInstallReferrer());
                        } catch (Exception e) {
                            Log.i(getTAG(), "exception :  " + e);
                        }
                        // The connection is ended after a successful setup even if reading or
                        // saving threw.
                        referrerClient.endConnection();
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            Log.i(this.TAG, "exception :  " + e);
        }
    }


    public final String getTAG() {
        return this.TAG;
    }
}
