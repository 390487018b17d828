/*
 * Wraps a Poolakey Payment whose configuration uses a security check built from the app's current
 * Base64 key, and keeps the latest Connection so it can be closed later. connectToBazaar stores
 * the connection created for a callback block, so it must run before disconnect has anything to
 * close. checkRefundedProducts loads the stored licenses from preferences and opens a connection.
 * Inside the nested callbacks, it removes one stored license whose product ID matches a qualifying
 * purchase, then notifies the listener. purchaseProduct builds a new request for the product on
 * each call and passes it, with the fragment, to the payment.
 */
package com.prirevo.x_payment3.models.bazaar

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.fragment.app.Fragment
import com.prirevo.x_payment3.PaymentPH
import com.prirevo.x_payment3.interfaces.LicenseRemoveListener
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.views.fragment.LimitsAndActivationFrg
import ir.cafebazaar.poolakey.Connection
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.config.SecurityCheck
import ir.cafebazaar.poolakey.entity.PurchaseState
import ir.cafebazaar.poolakey.request.PurchaseRequest
import org.json.JSONArray
import java.security.cert.CertificateException

class BazaarClient(val mContext: Context) {
    /**
     * Reads currBase64 once at construction, so later changes to that value do not affect this
     * client.
     */
    private val localSecurityCheck: SecurityCheck.Enable =
        SecurityCheck.Enable(com.prirevo.x_payment3.models.Payment.currBase64)
    private val paymentConfiguration = PaymentConfiguration(localSecurityCheck)
    /**
     * Null until connectToBazaar runs, and replaced on each call, so only the latest connection is
     * kept.
     */
    private var paymentConnection: Connection? = null
    val payment: Payment = Payment(mContext, paymentConfiguration)
    fun checkRefundedProducts(licenseRemoveListener: LicenseRemoveListener) {
        // The preference is parsed before connecting, so invalid JSON throws here and no
        // connection is opened.
        val licenseArray = License.convertJsonArrayToLicenseArray(JSONArray(
            PaymentPH.getPref("LICENSES_DATA_2")
        ))
        connectToBazaar { c {
            payment.b {
                d { purchasedProducts ->
                    // Remove the first stored license of a refunded purchase and stop
                    for (purchasedProduct in purchasedProducts) {
                        // While refund mode is on, every purchase qualifies, not only those in the
                        // REFUNDED state.
                        if (LimitsAndActivationFrg.isRefundMode() || purchasedProduct.b() == PurchaseState.REFUNDED) {
                            val filter =
                                licenseArray.filter { it.productID == purchasedProduct.a() }
                            if (filter.isNotEmpty()) {
                                License.removeLicense(mContext, filter[0].id, true)
                                licenseRemoveListener.onLicenseRemoved()
                                // Leaving the lambda here skips the success log, so that log
                                // appears only when nothing was removed.
                                return@d
                            }
                        }
                    }
                    Log.i("Test", "checkRefundedProducts: querySucceed")
                }
                c { throwable ->
                    Log.i("Test", "checkRefundedProducts: queryFailed")
                }
            }
        }
            // Connection failure and disconnection are only logged, and the listener is not called
            // in either case.
            b {
                Log.i("Test", "connectionFailed")
            }
            d {
                Log.i("Test", "disconnected")
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class, CertificateException::class)
    fun connectToBazaar(connectionCallback: ConnectionCallback.() -> Unit) {
        paymentConnection = payment.a(connectionCallback)
    }

    /**
     * Evaluates to null and does nothing if no connection was ever made.
     */
    fun disconnect() = paymentConnection?.disconnect()

    fun purchaseProduct(frg: Fragment, productID: String) {
        val purchaseRequest = PurchaseRequest(productID, 1000, "")
        payment.d(frg, purchaseRequest) {
            d {

            }
            a { purchaseFlowError ->

            }

        }
    }
}
