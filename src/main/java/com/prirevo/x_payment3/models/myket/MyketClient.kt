/*
 * Wraps IabHelper for buying products and checking purchases. The constructor starts setup with
 * the caller's listener. purchaseProduct launches a flow with request code 1000, and the caller
 * must pass the fragment's activity result to handleActivityResult so the helper can finish that
 * flow. checkRefundedProducts runs setup again, queries the inventory and removes at most one
 * stored license that matches its check.
 */
package com.prirevo.x_payment3.models.myket

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.prirevo.x_payment3.PaymentPH
import com.prirevo.x_payment3.interfaces.LicenseRemoveListener
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.models.util.IabHelper
import com.prirevo.x_payment3.views.fragment.LimitsAndActivationFrg
import org.json.JSONArray

class MyketClient(val mContext: Context, listener: IabHelper.OnIabSetupFinishedListener) {

    /**
     * The key string is read from Payment.currBase64 once, when the client is built.
     */
    private val iabHelper = IabHelper(mContext, Payment.currBase64)

    fun checkRefundedProducts(licenseRemoveListener: LicenseRemoveListener) {
        // If this setup or the inventory query fails, no license is touched and the listener is
        // not called.
        iabHelper.startSetup {
            if (it.isSuccess) {
                iabHelper.queryInventoryAsync { result, inv ->
                    if (result.isSuccess) {

                        // Stored licenses come from the "LICENSES_DATA_2" preference, parsed as a
                        // JSON array.
                        val myLicenses: ArrayList<License> = License.convertJsonArrayToLicenseArray(JSONArray(PaymentPH.getPref("LICENSES_DATA_2")))

                        Log.i("Test", "result.isSuccess")

                        for (license in myLicenses) {
                            val targetPrd = inv.getPurchase(license.productID)
                            // a purchase state other than 0 means the purchase is no longer valid
                            if (targetPrd != null && (LimitsAndActivationFrg.isRefundMode() || targetPrd.purchaseState != 0)) {

                                // In refund mode, any license whose product appears in the
                                // inventory is removed whatever its state; the break limits this
                                // to the first match, so the listener fires at most once per call.
                                License.removeLicense(mContext, license.id, true)
                                licenseRemoveListener.onLicenseRemoved()
                                break
                            }
                        }
                    } else {
                        Log.i("Test", "result.isFailed")
                    }
                }
            }
        }
    }

    init {
        iabHelper.startSetup(listener)
    }

    fun disconnect() {
        iabHelper.dispose()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        iabHelper.handleActivityResult(requestCode, resultCode, data)
    }

    fun purchaseProduct(frg: Fragment, prd: Product, purchaseFinishedListener: IabHelper.OnIabPurchaseFinishedListener) {
        // Clears the helper's in-progress flag so a new flow can start even if an earlier async
        // operation never ended.
        iabHelper.flagEndAsync()
        iabHelper.launchPurchaseFlow(frg, prd.id, 1000, purchaseFinishedListener)
    }
}
