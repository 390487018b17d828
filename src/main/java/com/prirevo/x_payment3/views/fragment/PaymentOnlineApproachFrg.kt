/*
 * Presents the online payment options for one Product: a bank gateway option that hands off to
 * PayFrg, and a transfer option where the user types an activation code. An accepted code starts a
 * three-step chain: verifyActivationCode, then submitOrder answered by PayOrderListener, then
 * payOrder answered by PurchaseCallback. PurchaseCallback reads licenses from the reply and
 * reports through Payment.purchaseResult. Each network callback switches to the UI thread before
 * it touches binding. onAttach sets mContext and onCreateView assigns binding before initUI, so
 * both are ready before any click or callback uses them.
 */
package com.prirevo.x_payment3.views.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.api.PaymentApis
import com.prirevo.x_payment3.databinding.FrgPaymentOnlineApproachBinding
import com.prirevo.x_payment3.interfaces.HttpListener
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Payment.Companion.runOnUiThread
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.models.enums.Store
import com.prirevo.x_payment3.views.PaymentAct
import com.prirevo.x_utils.X_LanguageHelper
import com.prirevo.x_utils.X_Utils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * The product comes in through the constructor; its flags decide which sections show, and its id
 * is sent with every API call made here.
 */
class PaymentOnlineApproachFrg(val prd: Product) : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; the nested listener classes reach it through their frg reference.
     */
    lateinit var binding: FrgPaymentOnlineApproachBinding
    /**
     * Set in onAttach and used for strings, toasts and intents, including inside the clickable
     * span and the network callbacks.
     */
    lateinit var mContext: Context

    /**
     * Registers both container listeners even when a section is GONE; a GONE view takes no taps,
     * so only the visible options can be chosen.
     */
    private fun initUI() {
        binding.FrgPaymentOnlineApproachBankContainer.visibility =
            if (prd.paymentIpgActive) View.VISIBLE else View.GONE
        binding.FrgPaymentOnlineApproachTransferContainer.visibility =
            if (prd.paymentTransferActive) View.VISIBLE else View.GONE
        binding.FrgPaymentOnlineApproachTransferContainer.setOnClickListener(this)
        binding.FrgPaymentOnlineApproachBankContainer.setOnClickListener(this)
        binding.FrgPaymentOnlineApproachAcceptTV.setOnClickListener(this)
        binding.FrgPaymentOnlineApproachTransferEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clears any earlier "empty" or "not found" error once the user edits the code, so
                // a stale message does not linger.
                binding.FrgPaymentOnlineApproachTransferInputLayout.error = ""
            }

        })

        // Header and description text are filled only for the sections that are switched on.
        if (prd.paymentIpgActive) {
            binding.FrgPaymentOnlineApproachBankHeaderTV.text = prd.paymentIpgTitle
            binding.FrgPaymentOnlineApproachBankDescriptionTV.text = prd.paymentIpgDescription
        }
        if (prd.paymentTransferActive) {
            binding.FrgPaymentOnlineApproachTransferHeaderTV.text = prd.paymentTransferTitle
            makePhoneNumTVClickable()
        }
    }

    /**
     * Uses one of two sources for the transfer description. In both cases the movement method is
     * set at the end so that links respond to taps.
     */
    private fun makePhoneNumTVClickable() {

        // use the HTML description when one is provided
        if (!prd.paymentTransferHtmlDesc?.trim().isNullOrEmpty()) {
            binding.FrgPaymentOnlineApproachTransferDescriptionTV.text =
                Html.fromHtml(prd.paymentTransferHtmlDesc, Html.FROM_HTML_MODE_COMPACT)
        }
        // otherwise build the text from the app's own strings
        else {
            // Digits are converted so that searching for specificText matches the same digit form;
            // specificText goes through toEnglishDigit again before it is used as a phone number.
            val strNormal = X_LanguageHelper.toPersianDigit(prd.paymentTransferDescription)
            val specificText = getString(R.string.frg_payment_approach_specificText)

            val ss = SpannableString(strNormal)

            // A tap first tries a custom tab built from Payment.appId, userPhone and appVersion.
            // Any exception thrown while launching falls back to the phone dialer.
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        val builder = CustomTabsIntent.Builder()
                        val customTabsIntent = builder.build()
                        // Setting the package limits the intent to that single browser; if it
                        // cannot be launched, the exception sends control to the catch block
                        // below.
                        customTabsIntent.intent.`package` = "com.android.chrome"

                        customTabsIntent
                            .launchUrl(
                                mContext,
                                Uri.parse(
                                    "https://chat.example/" + Payment.appId + "?category=PAYMENT" +
                                            "&mobile=" + Payment.userPhone + "&version=" + Payment.appVersion + "&firebase_token="
                                ))
                    } catch (e: Exception) {
                        // ACTION_DIAL only opens the dialer with the number filled in; it places
                        // no call and needs no call permission.
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data =
                                Uri.parse("tel:" + X_LanguageHelper.toEnglishDigit(specificText))
                        }
                        mContext.startActivity(intent)
                    }
                }

                // Keeps the link colour set by super but removes the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }

            // Only the first occurrence is spanned; if strNormal is "Call 123 now" and
            // specificText is "123", the span covers indices 5 to 8.
            ss.setSpan(
                clickableSpan,
                strNormal.indexOf(specificText),
                strNormal.indexOf(specificText) + specificText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.FrgPaymentOnlineApproachTransferDescriptionTV.text = ss
        }

        // Without LinkMovementMethod, neither the ClickableSpan nor the links in the HTML text
        // would get tap events.
        binding.FrgPaymentOnlineApproachTransferDescriptionTV.movementMethod =
            LinkMovementMethod.getInstance()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onClick(view: View?) {
        view?.let {
            if (view.id == binding.FrgPaymentOnlineApproachBankContainer.id) {
                // The cast assumes the host activity is PaymentAct; any other host throws a
                // ClassCastException here.
                val activity = requireActivity()
                (activity as PaymentAct).replaceFragment(PayFrg(prd))
            } else if (view.id == binding.FrgPaymentOnlineApproachTransferContainer.id) {
                // Only expands and never collapses, so repeated taps leave the section open.
                if (!binding.FrgPaymentOnlineApproachExpandableLayout.isExpanded)
                    binding.FrgPaymentOnlineApproachExpandableLayout.setExpanded(true)
            } else if (view.id == binding.FrgPaymentOnlineApproachAcceptTV.id) {
                val activationCode = binding.FrgPaymentOnlineApproachTransferEt.text.toString()
                // An empty code sets an inline error and makes no request; otherwise the spinner
                // stays visible while the request chain runs, until a later callback hides it.
                if (activationCode.isNotEmpty()) {
                    binding.FrgPaymentOnlineApproachLoading.visibility = View.VISIBLE
                    PaymentApis.verifyActivationCode(
                        activationCode, prd.id,
                        object : HttpListener() {
                            override fun onResponse(jsonResponse: JSONObject, responseCode: Int) {
                                requireContext().runOnUiThread {
                                    // Code 0 means the activation code was accepted, so the order
                                    // is submitted at once; a negative code means it was rejected
                                    // and an inline error is shown.
                                    if (responseCode == 0) {
                                        // True only when Payment.appSource equals Store.Bazaar; it
                                        // is passed on as the third argument of submitOrder.
                                        val providePurchaseRequest = Payment.appSource == Store.Bazaar
                                        // The spinner is left on here; PayOrderListener and then
                                        // PurchaseCallback decide when to hide it.
                                        PaymentApis.submitOrder(
                                            prd.id,
                                            false,
                                            providePurchaseRequest,
                                            activationCode,
                                            null,
                                            callback = PayOrderListener(this@PaymentOnlineApproachFrg)
                                        )

                                    } else if (responseCode < 0) {
                                        binding.FrgPaymentOnlineApproachLoading.visibility =
                                            View.GONE
                                        binding.FrgPaymentOnlineApproachTransferInputLayout.error =
                                            mContext.getString(R.string.payment_online_approach_frg_activation_code_not_found_error)
                                    }
                                }
                            }

                            // A transport failure on verification hides the spinner and shows the
                            // generic server error.
                            override fun onFailure(tag: String) {
                                requireContext().runOnUiThread {
                                    binding.FrgPaymentOnlineApproachLoading.visibility = View.GONE
                                    X_Utils.customToast(
                                        mContext,
                                        getString(R.string.server_unknown_error),
                                        X_Utils.ToastType.NORMAL,
                                        X_Utils.ToastGravity.CENTER
                                    )
                                }
                            }

                        }
                    )

                } else {
                    binding.FrgPaymentOnlineApproachTransferInputLayout.error =
                        mContext.getString(R.string.payment_online_approach_frg_activation_code_is_empty)
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false because the Fragment attaches the returned root itself;
     * initUI must run after binding is assigned because it reads binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FrgPaymentOnlineApproachBinding.inflate(inflater, container, false)

        initUI()

        return binding.root
    }

    // Pays the order submitted after the activation code was accepted
    private class PayOrderListener(private val frg: PaymentOnlineApproachFrg) : HttpListener() {
        /**
         * On code 0 the "token" field of the order reply is passed to payOrder, and
         * PurchaseCallback handles the result; org.json's getString throws if the field is absent.
         */
        override fun onResponse(orderJson: JSONObject, responseCode: Int) {
            frg.requireContext().runOnUiThread {
                if (responseCode == 0) {
                    PaymentApis.payOrder(orderJson.getString("token"), null, callback = PurchaseCallback(frg))
                } else if (responseCode < 0) {
                    // A negative code ends the chain: the spinner is hidden and two toasts follow,
                    // a generic server error and then the entered-pin validation message.
                    frg.binding.FrgPaymentOnlineApproachLoading.visibility = View.GONE
                    X_Utils.customToast(
                        frg.mContext,
                        frg.getString(R.string.server_unknown_error),
                        X_Utils.ToastType.NORMAL,
                        X_Utils.ToastGravity.CENTER
                    )

                    X_Utils.customToast(
                        frg.mContext,
                        frg.mContext.getString(R.string.payment_offline_approach_frg_transfer_entered_pin_error_validation),
                        X_Utils.ToastType.NORMAL,
                        X_Utils.ToastGravity.CENTER
                    )
                }
            }
        }

        /**
         * Shows only the generic server error toast, on the UI thread.
         */
        override fun onFailure(tag: String) {
            frg.requireContext().runOnUiThread {
                X_Utils.customToast(
                    frg.mContext, frg.getString(R.string.server_unknown_error),
                    X_Utils.ToastType.NORMAL, X_Utils.ToastGravity.CENTER
                )
            }
        }
    }

    // Reads the licenses from the payment response and reports the purchase result
    private class PurchaseCallback(private val frg: PaymentOnlineApproachFrg) : Callback {
        /**
         * A transport failure hides the spinner and writes a log line; Payment.purchaseResult is
         * not called on this path.
         */
        override fun onFailure(call: Call, e: IOException) {
            frg.requireContext().runOnUiThread {
                frg.binding.FrgPaymentOnlineApproachLoading.visibility = View.GONE
                Log.i("TAG", "Response.ErrorListener: ")
            }
        }

        /**
         * A null body is read as an empty string before license extraction. A non-empty license
         * array reports success with the converted licenses, the product and true; an empty one
         * reports failure with the purchase_failed string.
         */
        override fun onResponse(call: Call, response: Response) {
            frg.requireContext().runOnUiThread {
                frg.binding.FrgPaymentOnlineApproachLoading.visibility = View.GONE
                val licenses = License.extractLicenseFromServerResponse(response.body?.string() ?: "")
                if (licenses.length() > 0) {
                    Payment.purchaseResult.onPurchaseSuccess(
                        License.convertJsonArrayToLicenseArray(licenses),
                        frg.prd, true
                    )
                } else {
                    Payment.purchaseResult.onPurchaseFailed(frg.getString(R.string.purchase_failed))
                }
            }
        }
    }


}
