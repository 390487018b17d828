/*
 * Binds to the in-app billing service of the store named by Payment.appSource and starts purchases
 * through it. Binding starts in the constructor, and the inner connection keeps the binder as
 * mService. It also forwards connect and disconnect events to the optional connection the caller
 * passed in. A purchase can only produce a buy intent once the bind has completed, and disconnect
 * unbinds that same inner connection object.
 */
package com.prirevo.x_payment3.models.charkhoone_and_iranapps

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.fragment.app.Fragment
import com.android.vending.billing.IInAppBillingService
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.enums.Store

class CharkhooneAndIranappsClient(val mContext: Context, private val serviceConnection: ServiceConnection?) {
    private var mService: IInAppBillingService? = null
    private val mServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            mService = null
            serviceConnection?.onServiceDisconnected(name)
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mService = IInAppBillingService.Stub.asInterface(service)
            serviceConnection?.onServiceConnected(name, service)
        }

    }

    init {
        connectToTargetStore()
    }

    private fun connectToTargetStore() {

        // For any store other than the two handled, the method returns before building an intent,
        // so no bind happens and mService stays null.
        val intentStr =
            when (Payment.appSource) {
                Store.CharKhoone -> "net.jhoobin.jhub.InAppBillingService.BIND"
                Store.IranApps -> "ir.tgbs.iranapps.billing.InAppBillingService.BIND"
                else -> return
            }

        val serviceIntent = Intent(intentStr)

        when (Payment.appSource) {
            // A null package leaves the lookup open to any installed app that offers the action;
            // for IranApps the lookup is limited to one package.
            Store.CharKhoone -> serviceIntent.setPackage(null)
            Store.IranApps -> serviceIntent.setPackage("ir.tgbs.android.iranapp")
            else -> {}
        }
        // The first service that resolves has its package pinned on the intent, making the bind
        // explicit; if none resolves, nothing is bound.
        val resolveInfos = mContext.packageManager.queryIntentServices(serviceIntent, 0)
        if (resolveInfos.isNotEmpty()) {
            val serviceInfo = resolveInfos[0].serviceInfo
            val packageName = serviceInfo.packageName

            serviceIntent.setPackage(packageName)

            mContext.bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    fun disconnect() {
        mContext.unbindService(mServiceConnection)
    }

    fun purchaseProduct(frg: Fragment, productID: String) {

        // The PendingIntent is read from the "BUY_INTENT" key of the returned bundle; while the
        // service is not connected, the safe calls leave buyIntent null.
        val buyIntent = mService?.getBuyIntent(3, mContext.packageName, productID, "inapp", "")?.getParcelable<PendingIntent>("BUY_INTENT")

        // The result comes back to the fragment's onActivityResult with request code 1000.
        frg.startIntentSenderForResult(
            buyIntent?.intentSender,
            1000, Intent(), 0, 0, 0, null
        )

    }

}
