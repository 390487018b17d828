package com.prirevo.x_payment3.models.google;

import G0.c_2;
import G0.d_2;

import android.content.Context;
import android.util.Log;

import com.prirevo.x_payment3.PaymentPH;

public final class InstallReferrer {
    private final String TAG;

    public InstallReferrer(Context mContext) {
        this.TAG = "InstallReferrer Test";

        try {
            final G0.a_2 referrerClient = G0.a_2.c(mContext).a();
            referrerClient.d(new c_2() {

                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    if (responseCode == 0) {
                        try {
                            d_2 response = referrerClient.b();
                            PaymentPH.Companion.savePref("INSTALL_REFERRER", response.a());
                        } catch (Exception e) {
                            Log.i(getTAG(), "exception :  " + e);
                        }
                        referrerClient.a();
                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Exception e2) {
            Log.i(this.TAG, "exception :  " + e2);
        }
    }


    public final String getTAG() {
        return this.TAG;
    }
}
