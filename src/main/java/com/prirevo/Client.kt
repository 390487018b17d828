/*
 * Binds to the billing service of the store named by Payment.appSource and runs that store's
 * purchase flow. Construction starts the binding. connect stores callbacks and runs onConnected at
 * once if the binder is already there; otherwise the connection object runs it when the binder
 * arrives. The service field is the shared state: it is set on connect and cleared on disconnect.
 * purchaseProduct needs it to obtain a buy intent, and the outcome goes to the fragment and to
 * onPurchased.
 */
package com.prirevo

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.android.vending.billing.IInAppBillingService
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.PaymentKt
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.models.enums.Store
import org.json.JSONObject

/**
 * In-app billing client of the Iranian store in Payment.appSource, bound to the store app's billing
 * service. serviceConnection hears the binding; onReady runs once the service is connected.
 */
class Client(
    private val context: Context,
    private val serviceConnection: ServiceConnection?,
    private val onReady: (() -> Unit)?
) {
    private var service: IInAppBillingService? = null
    private var bound = false
    private var onConnected: (() -> Unit)? = null
    private var onDisconnected: (() -> Unit)? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // Stored before any callback runs, so onReady and onConnected can already call
            // purchaseProduct. Both run again on each later connection.
            service = IInAppBillingService.Stub.asInterface(binder)
            serviceConnection?.onServiceConnected(name, binder)
            onReady?.invoke()
            onConnected?.invoke()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // bound stays true, so connect will not bind again, and purchaseProduct fails until a
            // binder is delivered once more.
            service = null
            serviceConnection?.onServiceDisconnected(name)
            onDisconnected?.invoke()
        }
    }

    init {
        bind()
    }

    private fun bind(): Boolean {
        val intent = Intent(
            when (Payment.appSource) {
                Store.Bazaar -> "ir.cafebazaar.pardakht.InAppBillingService.BIND"
                Store.Myket -> "ir.mservices.market.InAppBillingService.BIND"
                Store.CharKhoone -> "net.jhoobin.jhub.InAppBillingService.BIND"
                Store.GooglePlay -> return false
            }
        )
        // If no installed app answers the store's action, the query is empty and bind returns
        // false.
        val storeService = context.packageManager.queryIntentServices(intent, 0).firstOrNull() ?: return false
        // bindService needs an explicit intent on current Android versions, so the package of the
        // found service is set.
        intent.setPackage(storeService.serviceInfo.packageName)
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        return bound
    }

    fun connect(onConnected: () -> Unit, onFailed: (Int, String) -> Unit, onDisconnected: () -> Unit) {
        this.onConnected = onConnected
        this.onDisconnected = onDisconnected
        // Runs onConnected at once when already connected. While a bind is still pending nothing
        // runs now, and the connection object calls onConnected later. onFailed gets code 3 only
        // when no binding can be made.
        if (service != null) onConnected()
        else if (!bound && !bind()) onFailed(3, "The store's billing service is not available")
    }

    /**
     * Starts the store's purchase flow for productId with payload as the developer payload. The
     * result goes to fragment.onActivityResult under PaymentKt.iranianStoreRequestCode, and the
     * purchase token of a completed purchase to onPurchased.
     */
    fun purchaseProduct(
        fragment: Fragment,
        registry: ActivityResultRegistry?,
        productId: String,
        payload: String,
        dynamicPriceToken: String?,
        product: Product?,
        onPurchased: (String) -> Unit
    ) {
        // A null service and a bundle without BUY_INTENT both end up here as null and are reported
        // as a failure.
        val buyIntent = service?.getBuyIntent(3, context.packageName, productId, "inapp", payload)
            ?.getParcelable<PendingIntent>("BUY_INTENT")
        if (buyIntent == null) {
            Payment.purchaseResult.onPurchaseFailed(context.getString(R.string.purchase_failed))
            return
        }
        // lateinit lets the callback unregister its own launcher. A registration made without a
        // lifecycle owner stays until it is unregistered.
        lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
        launcher = (registry ?: fragment.requireActivity().activityResultRegistry).register(
            "store_purchase", ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            launcher.unregister()
            fragment.onActivityResult(PaymentKt.iranianStoreRequestCode, result.resultCode, result.data)
            val data = result.data
            // A missing RESPONSE_CODE reads as -1. Purchase JSON without purchaseToken makes
            // getString throw.
            if (result.resultCode == Activity.RESULT_OK && data?.getIntExtra("RESPONSE_CODE", -1) == 0)
                data.getStringExtra("INAPP_PURCHASE_DATA")
                    ?.let { onPurchased(JSONObject(it).getString("purchaseToken")) }
        }
        launcher.launch(IntentSenderRequest.Builder(buyIntent).build())
    }
}
