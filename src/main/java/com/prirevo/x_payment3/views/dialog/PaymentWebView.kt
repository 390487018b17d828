/*
 * Shows a full-screen dialog that loads a payment page in a WebView and waits for the page to
 * report the outcome through a JavaScript bridge named Android. The page calls sendData with a
 * JSON status; this closes the dialog and routes to the PurchaseResult success or failure
 * callback. Backing out counts as a cancelled purchase. On API 33 and up this goes through a
 * back-invoked callback registered in show and removed in dismiss, and on older systems through
 * onBackPressed. Every dismissal reapplies the stored app locale, which needs the context to be an
 * Activity.
 */
package com.prirevo.x_payment3.views.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import com.prirevo.x_notification.X_NotificationUtils
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.databinding.PopPaymentWebViewBinding
import com.prirevo.x_payment3.interfaces.PurchaseResult
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_utils.X_ModulesPh
import com.prirevo.x_utils.X_Utils
import org.json.JSONObject

class PaymentWebView(
    val mContext: Context,
    val prd: Product,
    url: String,
    val purchaseResult: PurchaseResult = Payment.purchaseResult,
) : Dialog(mContext) {
    init {
        val binding: PopPaymentWebViewBinding =
            PopPaymentWebViewBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams

        window!!.setBackgroundDrawableResource(android.R.color.transparent)


        binding.PopPaymentWV.settings.setSupportZoom(false) // disable zoom of the webView
        binding.PopPaymentWV.settings.setBuiltInZoomControls(true)
        binding.PopPaymentWV.settings.javaScriptEnabled = true
        binding.PopPaymentWV.settings.domStorageEnabled = true

        // Exposes this dialog's @JavascriptInterface methods, here only sendData, to page scripts
        // as window.Android.
        binding.PopPaymentWV.addJavascriptInterface(this, "Android") //set js webView Callback
        binding.PopPaymentWV.loadUrl(url) // Load the payment page in the webView
        binding.PopPaymentWV.setWebChromeClient(WebChromeClient())

        binding.PopPaymentWV.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Runs each time a page load starts, so the Payment_30Min_Fail notification is
                // scheduled again on every navigation inside the flow.
                Payment.notificationUtils.schedulePaymentNotifications(X_NotificationUtils.NotificationType.Payment_30Min_Fail)
                // Color the first 8 chars ("https://") green in the address bar
                if (url!!.startsWith("https")) {
                    val ss = SpannableString(url)
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#28C87D"))
                    ss.setSpan(colorSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.PopPaymentWebViewAddressBarET.setText(ss)
                } else {
                    binding.PopPaymentWebViewAddressBarET.setText(url)
                }
            }
        })
    }

    /**
     * Declared after the init block, so it is still null while init runs. It is first read in show
     * and dismiss, which happen later. Below API 33 it stays null and onBackPressed handles back
     * instead.
     */
    private val onBackInvokedCallback: OnBackInvokedCallback? =
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedCallback { onBackTriggered() }
        } else null

    private fun onBackTriggered() {
        purchaseResult.onPurchaseFailed(mContext.getString(R.string.purchase_cancelled))
        dismiss()
    }

    /**
     * Called by the page script on a WebView bridge thread, not the main thread. The dialog closes
     * before the JSON is parsed, so it closes even if the data is malformed. Status 0 delivers the
     * licenses array on the main looper. A negative status reports cancellation directly from the
     * bridge thread, and a positive status only closes the dialog.
     */
    @JavascriptInterface
    fun sendData(data: String) {
        Log.i("Test", "sendData: ")
        dismiss()

        val jsonResult = JSONObject(data)
        val status = jsonResult.getInt("status")

        if (status == 0) {
            Handler(Looper.getMainLooper()).post {
                val licensesArray = jsonResult.getJSONArray("licenses")
                purchaseResult.onPurchaseSuccess(
                    License.convertJsonArrayToLicenseArray(licensesArray), prd, true
                )
            }
        } else if (status < 0) {
            purchaseResult.onPurchaseFailed(mContext.getString(R.string.purchase_cancelled))
        }
    }

    override fun dismiss() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            onBackInvokedCallback != null
        ) {
            window?.onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(
                onBackInvokedCallback
            )
        }

        super.dismiss()
        // Reapplies the locale saved under APP_LOCALE after closing. The cast throws
        // ClassCastException if the dialog was built with a non-Activity context.
        X_Utils.applyLanguage(mContext as Activity, X_ModulesPh.getPref("APP_LOCALE"))
    }

    override fun onBackPressed() {
        // Override onBackPressed method
        // Call onBackTriggered
        onBackTriggered()
    }

    override fun show() {
        super.show()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            onBackInvokedCallback != null
        ) {
            window?.onBackInvokedDispatcher?.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback
            )
        }
    }
}
