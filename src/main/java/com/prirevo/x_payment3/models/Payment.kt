/*
 * Sets up a payment module whose configuration and callbacks live in process-wide companion state,
 * so code elsewhere can read them without holding a Payment instance. Constructing a Payment
 * copies its arguments into that state, starts an asynchronous lookup that fills deviceId, and
 * starts checking stored licenses. showPayment stores a wrapping PurchaseResult in the companion
 * and then opens the features sheet. When a purchase ends, that wrapper shows the result screen,
 * schedules notifications, and stores licenses for this app. Licenses for other known apps are
 * sent to those apps' content providers. callSupport fetches support contacts and shows them in a
 * bottom sheet, or dials a fixed number if the request fails.
 */
package com.prirevo.x_payment3.models

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.ads.identifier.AdvertisingIdClient
import androidx.ads.identifier.AdvertisingIdInfo

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.gson.Gson
import com.prirevo.Client
import com.prirevo.x_bottomsheet.X_BottomSheet
import com.prirevo.x_bottomsheet.model.X_BottomSheetTextView
import com.prirevo.x_notification.X_NotificationUtils
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.api.PaymentApis
import com.prirevo.x_payment3.interfaces.HttpListener
import com.prirevo.x_payment3.interfaces.PurchaseResult
import com.prirevo.x_payment3.models.enums.AppModuleType
import com.prirevo.x_payment3.models.enums.Store
import com.prirevo.x_payment3.models.google.GoogleClient
import com.prirevo.x_payment3.models.google.InstallReferrer
import com.prirevo.x_payment3.views.PaymentAct
import com.prirevo.x_payment3.views.fragment.LimitsAndActivationFrg
import com.prirevo.x_payment3.views.fragment.ResultFrg
import com.prirevo.x_utils.X_CurrencyManager
import com.prirevo.x_utils.X_ModulesPh
import com.prirevo.x_utils.X_Utils
import com.prirevo.x_utils.enums.FirebaseEventType

import org.json.JSONObject

import java.util.Locale
import java.util.concurrent.Executors

/**
 * Only mContext and consumeAfterPurchase are kept as instance properties, and consumeAfterPurchase
 * is also copied into the companion field of the same name. Every other constructor argument is
 * written only to the companion, so each new Payment overwrites the configuration of the one
 * before.
 */
class Payment(
    var mContext: Context, iconResourceId: Int, appId: String,
    appSource: Store, appVersion: String, appName: String, currBase64: String,
    featuresList: ArrayList<String>, locale: Locale, notificationUtils: X_NotificationUtils,
    var consumeAfterPurchase: Boolean
) {

    /**
     * Shared by every Payment instance and by any caller that reads these fields directly. The
     * lateinit fields throw if they are read before a Payment has been constructed.
     */
    companion object {

        const val serverUrlPayment = "https://api3.payment-service.example/v1"

        var client: Client? = null
        lateinit var ctx: Context
        lateinit var purchaseResult: PurchaseResult
        /**
         * Written only by the locale setter below, so it keeps its default of false until locale
         * is assigned.
         */
        var isGoogleIAPMode = false
        var googleClient: GoogleClient? = null
        var consumeAfterPurchase = false
        lateinit var xCurrency: X_CurrencyManager
        var iconResourceId = 0
        var appId: String = ""
        var appSource: Store = Store.GooglePlay
        var appVersion: String = ""
        var appName: String = ""
        /**
         * Read from preferences once, when the companion is first initialized. A later change to
         * the preference is not seen unless this field is reassigned.
         */
        var userPhone: String =
            X_ModulesPh.getPref("TX_USER_NUMBER")
        var referralNumber: String = ""
        /**
         * Stays empty until determineAdvertisingInfo assigns it, which may happen later on a
         * background thread.
         */
        var deviceId: String = ""
        var currBase64: String = ""
        var appModule: AppModuleType = AppModuleType.APP_ACTIVATION
        /**
         * The "fa" initializer does not run the setter, so isGoogleIAPMode only changes on an
         * explicit assignment.
         */
        var locale: Locale = Locale("fa")
            set(value) {
                // Example: an English locale with appSource GooglePlay gives true, while "fa" with
                // GooglePlay, or English with any other store, gives false.
                isGoogleIAPMode = value.language == Locale.ENGLISH.language &&
                        Payment.appSource == Store.GooglePlay
                field = value
            }

        lateinit var featuresList: ArrayList<String>

        lateinit var notificationUtils: X_NotificationUtils

        fun detectStore(storeIDStr: String): Store {
            // Matches the exact enum constant name and throws IllegalArgumentException for any
            // unknown string.
            return Store.valueOf(storeIDStr)
        }

        /**
         * onResponse runs on the UI thread in both the success and failure paths, before any sheet
         * or dialer appears, so the caller can, for example, hide a progress indicator.
         */
        fun callSupport(mContext: Context,onResponse:()-> Unit={}) {
            PaymentApis.supportPhone(object : HttpListener() {
                override fun onResponse(jsonResponse: JSONObject, statusCode: Int) {
                    mContext.runOnUiThread {
                        onResponse.invoke()
                        val clickItems = ArrayList(
                            listOf(
                                X_BottomSheetTextView(
                                    mContext,
                                    mContext.getString(R.string.support_chat),
                                    {
                                        X_Utils.supportChat(
                                            mContext,
                                            X_Utils.CategorySupport.PAYMENT,
                                            userPhone, ""
                                        )
                                    }, null, false, "", 18f, R.color.black
                                ),
                                X_BottomSheetTextView(
                                    mContext,
                                    mContext.getString(R.string.call_phone),
                                    {
                                        with(Intent(Intent.ACTION_DIAL)) {
                                            // get("call") throws JSONException when the response
                                            // has no "call" field; that happens inside the click
                                            // handler, not when the sheet opens.
                                            data = Uri.parse("tel:${jsonResponse.get("call")}")
                                            mContext.startActivity(this)
                                        }
                                    }, null, false, "", 18f, R.color.black
                                ),
                                X_BottomSheetTextView(
                                    mContext,
                                    mContext.getString(R.string.message_on_whatsapp),
                                    {
                                        val url = "https://api.whatsapp.com/send?phone=" +
                                                jsonResponse.getString("whatsapp")

                                        // Open WhatsApp if installed, otherwise fall back to dialing
                                        try {
                                            val pm: PackageManager = mContext.packageManager
                                            // Serves only as an existence check: a missing package
                                            // throws NameNotFoundException, which sends control to
                                            // the dial branch.
                                            val info: PackageInfo = pm.getPackageInfo(
                                                "com.whatsapp",
                                                PackageManager.GET_ACTIVITIES
                                            )
                                            val i = Intent(Intent.ACTION_VIEW)
                                            i.data = Uri.parse(url)
                                            mContext.startActivity(i)
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            with(Intent(Intent.ACTION_DIAL)) {
                                                data = Uri.parse("tel:${jsonResponse.get("call")}")
                                                mContext.startActivity(this)
                                            }
                                        }
                                    }, null, false, "", 18f, R.color.black
                                )
                            )
                        ).apply {
                            // Shows the three items under a header only; the arrow, top icon,
                            // description and edit-text parts are all turned off.
                            X_BottomSheet(mContext, this, null).apply {
                                setHeaderText(mContext.getString(R.string.contact_support))
                                setHasArrowIcon(false)
                                setHasTopIcon(false)
                                setHasDescription(false)
                                setHasEditText(false)
                                setHasEditTextExtraLabel(false)
                            }.show()
                        }
                    }
                }

                override fun onFailure(message: String) {
                    mContext.runOnUiThread {
                        onResponse.invoke()
                        Intent(Intent.ACTION_DIAL).apply {
                            // The fallback number comes from a string resource, so it works
                            // without any server response.
                            data = Uri.parse("tel:" + mContext.getString(R.string.support_phone))
                            mContext.startActivity(this)
                        }
                    }
                }
            })
        }

        /**
         * The receiver must be an Activity. If the call throws IllegalStateException, it is
         * swallowed and the task never runs.
         */
        fun Context.runOnUiThread(yourTask: () -> Unit) {
            try {
                (this as Activity).runOnUiThread(yourTask)
            } catch (_: IllegalStateException) {
            }
        }
    }

    init {
        Companion.appId = appId
        // appSource must be assigned before locale, because the locale setter reads
        // Payment.appSource to compute isGoogleIAPMode.
        Payment.appSource = appSource
        Companion.appVersion = appVersion
        Companion.appName = appName
        Companion.iconResourceId = iconResourceId
        Companion.currBase64 = currBase64
        Companion.featuresList = featuresList
        Companion.locale = locale
        xCurrency = X_CurrencyManager(mContext)
        Companion.notificationUtils = notificationUtils
        Companion.consumeAfterPurchase = consumeAfterPurchase

        // Reads appId, so it must run after appId has been assigned above.
        determineAdvertisingInfo()

        InstallReferrer(mContext)
        // Pending license verification is attempted only when a network is available at
        // construction time.
        if (X_Utils.isNetworkAvailability(mContext)) {
            License.verifyNotVerifiedLicenses(mContext)
        }
    }

    /**
     * deviceId is derived from appId through macAddressHandling. The advertising ID is appended
     * when a provider exists and returns an ID; otherwise the appId-derived part is used alone.
     */
    private fun determineAdvertisingInfo() {
        if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(mContext)) {
            val idFuture = AdvertisingIdClient.getAdvertisingIdInfo(mContext)
            // The callback runs on a new single-thread executor, so deviceId is written off the
            // main thread, after the constructor has returned.
            Futures.addCallback(idFuture, object : FutureCallback<AdvertisingIdInfo> {
                override fun onSuccess(adIt: AdvertisingIdInfo?) {
                    val adId = adIt?.id
                    // A null ID leaves deviceId unchanged, which means empty on first use.
                    if (adId != null)
                        // Produces "<handled appId> ; <advertising id>", with a space, semicolon
                        // and space between the two parts.
                        deviceId =
                            X_Utils.macAddressHandling(
                                appId.uppercase(),
                            ) + " ; $adId"

                    val isLAT = adIt?.isLimitAdTrackingEnabled

                    val providerPackageName = adIt?.providerPackageName

                    Log.i("AdsInfo", "id: $adId")

                    Log.i("AdsInfo", "providerPackageName: $providerPackageName")

                    Log.i("AdsInfo", "isLimitTrackingEnabled: $isLAT")
                }

                override fun onFailure(t: Throwable) {
                    Log.i("AdsInfo", "Failed to connect to Advertising ID provider.")
                }
            }, Executors.newSingleThreadExecutor())

        } else {
            // Without an advertising ID provider, deviceId gets no suffix and is set
            // synchronously.
            deviceId =
                X_Utils.macAddressHandling(
                    appId.uppercase(),
                )
        }
    }

    fun showPayment(context: Context, appModuleType: AppModuleType, result: PurchaseResult?) {
        // Stored globally so other screens can read which module the purchase belongs to.
        appModule = appModuleType
        // Replaced on every call. The caller's result, which may be null, is invoked only after
        // this wrapper's own handling. Both branches cast ctx to PaymentAct, so ctx must already
        // hold that activity when a result arrives.
        purchaseResult = object : PurchaseResult {
            override fun onPurchaseFailed(message: String) {
                // A failure schedules one follow-up notification type; a success schedules two.
                notificationUtils.schedulePaymentNotifications(X_NotificationUtils.NotificationType.Payment_30Min_Fail)

                (ctx as PaymentAct).replaceFragment(ResultFrg(false, message))
                result?.onPurchaseFailed(message)
            }

            override fun onPurchaseSuccess(
                licenses: java.util.ArrayList<License>,
                product: Product?, fromPurchase: Boolean,
            ) {
                notificationUtils.schedulePaymentNotifications(X_NotificationUtils.NotificationType.Payment_1H_Succ)
                notificationUtils.schedulePaymentNotifications(X_NotificationUtils.NotificationType.Payment_1D_Succ)

                (ctx as PaymentAct).replaceFragment(
                    ResultFrg(
                        true, if (fromPurchase)
                            context.getString(R.string.purchase_license_success)
                        else context.getString(R.string.recovery_license_success)
                    )
                )
                // Sends the analytics event only for a real purchase, not when licenses are being
                // recovered.
                if (fromPurchase)
                    X_Utils.firebaseSendEvent(context, FirebaseEventType.xPaymentSucc)

                // A single Gson instance serializes every forwarded license in this loop.
                val gson = Gson()

                // Licenses of this app are stored locally; others are handed to the owning app's provider
                licenses.forEach { license ->
                    if (license.appID == appId) {
                        // Server verification runs only when a product is known. A recovery with a
                        // null product stores the license but does not verify it.
                        License.addAndUpdateLicense(license)
                        if (product != null)
                            PaymentApis.verifyLicense(
                                context, license.id, userPhone, product.id, deviceId
                            )
                    } else {
                        // App IDs are compared against string resources. return@forEach skips an
                        // unmatched license and moves on to the next one, rather than leaving
                        // onPurchaseSuccess.
                        val uri: Uri = when (license.appID) {
                            context.getString(R.string.rasgir_app_id) ->
                                Uri.parse(context.getString(R.string.Rasgir3ProviderUri))

                            context.getString(R.string.dakhlokharj_app_id) ->
                                Uri.parse(context.getString(R.string.DakhlokharjProviderUri))

                            context.getString(R.string.yadavarecheck2_app_id) ->
                                Uri.parse(context.getString(R.string.YadavareCheck2ProviderUri))

                            context.getString(R.string.froosha_app_id) ->
                                Uri.parse(context.getString(R.string.FrooshaProviderUri))

                            context.getString(R.string.tiklist_app_id) ->
                                Uri.parse(context.getString(R.string.TiklistProviderUri))

                            else -> return@forEach
                        }

                        // Passes the license as a JSON string argument to the provider's method
                        // named by the cp_add_license_method resource; the returned Bundle is
                        // ignored.
                        context.contentResolver.call(
                            uri,
                            context.getString(R.string.cp_add_license_method),
                            gson.toJson(
                                license,
                                License::class.java
                            ).toString(), null
                        )
                    }
                }

                // The caller is told about success only after every license has been stored or
                // forwarded.
                result?.onPurchaseSuccess(licenses, product, fromPurchase)
            }
        }
        // When the dependency check fails, only a toast appears, but appModule and purchaseResult
        // have already been replaced.
        if (License.dependencyIsAvailable(appModuleType))
            LimitsAndActivationFrg(
                context, context.getString(R.string.features_title),
                featuresList
            ).show()
        else {
            X_Utils.customToast(
                context, "We need app activation license",
                X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER
            )
        }
    }
}
