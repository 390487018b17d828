/*
 * Shows a product's price, lets the user apply a discount code, and starts a purchase whose route
 * depends on Payment.appSource. The pay button calls PaymentApis.submitOrder with any accepted
 * discount code, stores the returned order token, then makeDecisionForPaymentRoute either finishes
 * a Google Play order through the web view or payOrder, or hands off to Payment.client for Bazaar,
 * Myket or CharKhoone. Store purchases that yield a store token finish in payWithThirdToken, which
 * pays the order with both tokens. Outcomes go to Payment.purchaseResult. Network callbacks post
 * back with runOnUiThread before touching views.
 */
package com.prirevo.x_payment3.views.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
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
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.api.PaymentApis
import com.prirevo.x_payment3.databinding.FrgPayBinding
import com.prirevo.x_payment3.interfaces.HttpListener
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Payment.Companion.runOnUiThread
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.models.enums.Store.Bazaar
import com.prirevo.x_payment3.models.enums.Store.CharKhoone
import com.prirevo.x_payment3.models.enums.Store.GooglePlay
import com.prirevo.x_payment3.models.enums.Store.Myket
import com.prirevo.x_payment3.views.dialog.PaymentWebView
import com.prirevo.x_utils.X_CurrencyManager.Currency
import com.prirevo.x_utils.X_CurrencyManager.CurrencyForm
import com.prirevo.x_utils.X_CurrencyManager.CurrencyType
import com.prirevo.x_utils.X_LanguageHelper
import com.prirevo.x_utils.X_Utils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import java.io.IOException

import org.json.JSONObject

/**
 * prd is the product being bought: its id goes to the order and store purchase calls, and its
 * price drives both displayed amounts.
 */
class PayFrg(val prd: Product) : Fragment() {

    private lateinit var binding: FrgPayBinding

    /**
     * Null until the server accepts a non-expired code; sent as-is to submitOrder, so null means
     * the order has no discount.
     */
    private var discountCode: String? = null
    /**
     * Discount amount string from the server; updateDiscountUI strips "%" from it and reads it as
     * a percentage.
     */
    private var percent: String? = null

    /**
     * Set in onAttach and used by the network callbacks for strings and toasts.
     */
    private lateinit var mContext: Context

    /**
     * Order token from the submitOrder response; it must be set before any store purchase or
     * payWithThirdToken, since both pass this field along.
     */
    var token = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FrgPayBinding.inflate(inflater, container, false)

        // Discount Part
        binding.FrgPayDiscountGP.isVisible =
            Payment.appSource == GooglePlay || Payment.appSource == Bazaar

        // The price is divided by 10 before being formatted as Toman; for example, a price of
        // 500000 is shown as 50000.
        binding.FrgPayContainerPriceValueTv.text =
            Payment.xCurrency.getCurrency(
                prd.price.toDouble() / 10,
                CurrencyForm.Full,
                Currency(mContext, CurrencyType.Toman)
            ).separated
        // The discount label is narrower than the group above: it appears only for GooglePlay.
        binding.FrgPayDiscountTv.isVisible = Payment.appSource == GooglePlay

        binding.FrgPayDiscountInp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit clears the previous error and enables the submit button only while the
            // field has at least one character. A field of only spaces still enables it, and
            // submitPinCode's trim then reports it as empty.
            override fun afterTextChanged(s: Editable?) {
                binding.FrgPayDiscountInpLayout.error = null
                val isNotEmpty = (s?.length ?: 0) > 0
                binding.FrgPayDiscountSubmitPinCode.isClickable = isNotEmpty
                binding.FrgPayDiscountSubmitPinCode.isEnabled = isNotEmpty
                binding.FrgPayDiscountSubmitPinCode.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            if (isNotEmpty) R.color.payment_blue else R.color.error_frg_color
                        ),
                    )
                )
            }
        })
        // The keyboard's Done action goes through the submit button's click, so both paths run
        // submitPinCode.
        binding.FrgPayDiscountInp.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.FrgPayDiscountSubmitPinCode.performClick()
                true
            } else
                false
        }
        binding.FrgPayDiscountSubmitPinCode.setOnClickListener {
            submitPinCode()
        }

        binding.FrgPayGoToPaymentBtn.setOnClickListener {
            // Disables the inputs until the order call returns, so a second order cannot be
            // started meanwhile.
            handlePB(true)
            // Direct payment is allowed for every source except GooglePlay, and the ZarinPal gate
            // is chosen only for Bazaar.
            val isDirectPaymentAllowed = Payment.appSource != GooglePlay
            val isZarinPalGate = Payment.appSource == Bazaar

            PaymentApis.submitOrder(
                prd.id,
                isDirectPaymentAllowed,
                isZarinPalGate,
                null,
                discountCode,
                callback = object : HttpListener() {
                    override fun onFailure(message: String) {
                        mContext.runOnUiThread {
                            handlePB(false)

                            Log.i("Test", "ErrorListener submitOrder: ")

                            Payment.purchaseResult.onPurchaseFailed(
                                mContext.getString(R.string.frg_error_server_error_text)
                            )
                        }
                    }

                    override fun onResponse(jsonResponse: JSONObject, code: Int) {
                        mContext.runOnUiThread {
                            handlePB(false)

                            // Code 0 means the order was created. A negative code shows a network
                            // toast, and a positive code only hides the progress bar.
                            if (code == 0) {
                                // Stored in the field before routing, because the store billing
                                // methods and payWithThirdToken read it.
                                token = jsonResponse.getString("token")
                                val url = jsonResponse.getString("payment_url")

                                makeDecisionForPaymentRoute(jsonResponse, url)
                            } else if (code < 0) {
                                X_Utils.customToast(
                                    mContext,
                                    mContext.getString(R.string.discount_code_error_network),
                                    X_Utils.ToastType.NORMAL,
                                    X_Utils.ToastGravity.CENTER
                                )
                            }
                        }
                    }
                })
        }

        makeRuleTVClickable()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the discount section on every resume, so it stays in step with the current
        // discountCode after returning from another screen.
        updateDiscountUI()
    }

    /**
     * For GooglePlay, result_type "webpage" opens the returned URL in PaymentWebView, while "json"
     * pays the order at once with no store token and reports success with false as the last
     * argument. Any other result_type does nothing. The other sources start their store's purchase
     * with the token already stored.
     */
    fun makeDecisionForPaymentRoute(jsonResponse: JSONObject, url: String) {
        when (Payment.appSource) {
            GooglePlay -> {
                val type = jsonResponse.getString("result_type")
                if (type == "webpage") {
                    PaymentWebView(requireContext(), prd, url).show()
                } else if (type == "json") {
                    // This local value shadows the field but is read from the same "token" key.
                    val token = jsonResponse.getString("token")

                    PaymentApis.payOrder(
                        token,
                        null,
                        callback = object : Callback {
                            // Only logs, so a failed payOrder here leaves purchaseResult uncalled.
                            override fun onFailure(call: Call, e: IOException) {
                                Log.i("Test", "ErrorListener: ")
                            }

                            override fun onResponse(call: Call, response: Response) {
                                requireContext().runOnUiThread {
                                    // An absent body becomes "", and extracting from it is
                                    // expected to yield an empty array, which reports failure.
                                    val result = response.body?.string() ?: ""

                                    val jsonArrayResult = License.extractLicenseFromServerResponse(result)

                                    // Any non-empty license array counts as success.
                                    if (jsonArrayResult.length() > 0)
                                        Payment.purchaseResult.onPurchaseSuccess(
                                            License.convertJsonArrayToLicenseArray(jsonArrayResult),
                                            prd,
                                            false
                                        )
                                    else
                                        Payment.purchaseResult.onPurchaseFailed(getString(R.string.purchase_failed))
                                }
                            }
                        })
                }
            }

            Bazaar -> {
                bazaarBilling(jsonResponse)
            }

            Myket -> {
                myketBillingManager()
            }

            CharKhoone -> {
                charkhooneBillingManager()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 is handled, and only for CharKhoone. A missing RESPONSE_CODE
        // defaults to -100 and so counts as failure. RESULT_OK with null data, or code 0 without
        // INAPP_PURCHASE_DATA, reports nothing.
        if (requestCode == 1000) {
            when (Payment.appSource) {
                CharKhoone -> {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            if (data.getIntExtra("RESPONSE_CODE", -100) == 0) {
                                if (data.hasExtra("INAPP_PURCHASE_DATA")) {
                                    val purchaseData =
                                        JSONObject(data.getStringExtra("INAPP_PURCHASE_DATA"))
                                    // The store's purchaseToken is forwarded as the store token
                                    // for payOrder.
                                    val purchaseToken = purchaseData.getString("purchaseToken")

                                    payWithThirdToken(purchaseToken)
                                }
                            } else {
                                Payment.purchaseResult.onPurchaseFailed(getString(R.string.purchase_failed))
                            }
                        }
                    } else {
                        Payment.purchaseResult.onPurchaseFailed(getString(R.string.purchase_failed))
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * The completion lambda is empty, so for CharKhoone only the request code 1000 branch of
     * onActivityResult carries the purchase on to payWithThirdToken.
     */
    private fun charkhooneBillingManager() {
        Payment.client?.purchaseProduct(
            this,
            null,
            prd.id,
            token,
            null,
            null,
            {
            })
    }

    /**
     * Purchases only after connect succeeds. The dynamic price token is passed only when the
     * response has a non-null value for it, and the product itself is passed too. A connection
     * failure shows a toast, and the trailing lambda only logs a disconnect. The purchase lambda
     * is empty, so this path never calls payWithThirdToken.
     */
    private fun bazaarBilling(jsonResponse: JSONObject) {
        Payment.client?.connect({
            Payment.client?.purchaseProduct(
                this,
                null,
                prd.id,
                token,
                jsonResponse.isNullOrRes("dynamic_price_token"),              // check just if has dynamic price token
                prd,
                {
                })
        }, { _, _ ->
            Log.i("Test", "connectionFailed")
            X_Utils.customToast(
                mContext,
                mContext.getString(R.string.bazaar_service_disconnected),
                X_Utils.ToastType.NORMAL,
                X_Utils.ToastGravity.CENTER
            )
        }) {
            Log.i("Test", "disconnected")
        }
    }

    /**
     * Myket's callback supplies the store's purchase token, which completes the order through
     * payWithThirdToken.
     */
    private fun myketBillingManager() {
        Payment.client?.purchaseProduct(
            this,
            null,
            prd.id,
            token,
            null,
            null,
            { purchaseToken ->
                payWithThirdToken(purchaseToken)
            })
    }

    /**
     * Pays the stored order token together with the store token. A network failure reports
     * purchase_failed, and success passes true as the last argument, unlike the GooglePlay json
     * path.
     */
    private fun payWithThirdToken(thirdToken: String) {
        PaymentApis.payOrder(
            token,
            thirdToken,
            callback = object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    requireContext().runOnUiThread {
                        Log.i("Test", "ErrorListener: ")

                        Payment.purchaseResult.onPurchaseFailed(getString(R.string.purchase_failed))
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    requireContext().runOnUiThread {
                        val result = response.body?.string() ?: ""

                        // As in the GooglePlay path, an empty license array means the purchase
                        // failed.
                        val jsonArrayResult = License.extractLicenseFromServerResponse(result)

                        if (jsonArrayResult.length() > 0)
                            Payment.purchaseResult.onPurchaseSuccess(
                                License.convertJsonArrayToLicenseArray(jsonArrayResult),
                                prd,
                                true
                            )
                        else
                            Payment.purchaseResult.onPurchaseFailed(getString(R.string.purchase_failed))
                    }
                }
            })
    }


    /**
     * Makes the rules phrase inside the longer terms sentence open the agreement link through an
     * ACTION_VIEW intent. The span covers the first occurrence of the phrase in the sentence.
     */
    private fun makeRuleTVClickable() {
        val text = getString(R.string.pay_frg_roles_text)
        val rules = getString(R.string.pay_frg_roles)
        val spannableText = SpannableString(text)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.role_agreement_link))
                    )
                )
            }

            // The base call applies the link color, and the underline is then turned off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        spannableText.setSpan(
            clickableSpan,
            text.indexOf(rules),
            text.indexOf(rules) + rules.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.FrgPayRoles.text = spannableText
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.FrgPayRoles.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the progress bar and disables the discount input, its submit button and the pay button
     * while loading. Every request path must call it again with false to re-enable them.
     */
    fun handlePB(loading: Boolean) {
        binding.FrgPayPB.isVisible = loading

        binding.FrgPayDiscountInp.isEnabled = !loading
        binding.FrgPayDiscountSubmitPinCode.isEnabled = !loading

        binding.FrgPayGoToPaymentBtn.isEnabled = !loading
    }

    private fun submitPinCode() {
        binding.FrgPayDiscountInpLayout.error = null
        val pinCode = binding.FrgPayDiscountInp.text?.trim().toString()

        // An input that is empty after trimming shows an error and sends no request.
        if (pinCode.isEmpty())
            binding.FrgPayDiscountInpLayout.error =
                requireContext().getString(R.string.discount_code_is_empty)
        else {
            handlePB(true)

            PaymentApis.checkDiscountCode(pinCode, object : HttpListener() {
                override fun onFailure(message: String) {
                    requireContext().runOnUiThread {
                        handlePB(false)

                        X_Utils.customToast(
                            requireContext(),
                            requireContext().getString(R.string.discount_code_error_network),
                            X_Utils.ToastType.NORMAL,
                            X_Utils.ToastGravity.CENTER
                        )
                    }
                }

                override fun onResponse(jsonResponse: JSONObject, code: Int) {
                    requireContext().runOnUiThread {
                        if (code == 0) {
                            // Only a non-expired code is applied. An expired one leaves
                            // discountCode and percent unchanged and shows no message.
                            if (!jsonResponse.getJSONObject("discount_code").getBoolean("expired")) {
                                discountCode = pinCode
                                percent = jsonResponse
                                    .getJSONObject("discount_code")
                                    .getString("amount")

                                updateDiscountUI()
                            }
                        } else if (code < 0) {
                            binding.FrgPayDiscountInpLayout.error =
                                requireContext().getString(R.string.discount_code_is_not_valid)
                        }

                        // Runs after every branch, so the inputs are re-enabled whatever the
                        // result.
                        handlePB(false)
                    }
                }
            })
        }
    }

    private fun updateDiscountUI() {
        // An empty string is turned into null, so submitOrder never receives an empty code.
        if (discountCode.isNullOrEmpty()) {
            discountCode = null
            binding.FrgPayExpandableLayout.setExpanded(false)
        } else {
            binding.FrgPayExpandableLayout.expand()

            val totalAmount = prd.price.toDouble()
            // Example: price 500000 and percent "20%" give 20 × 500000 / 100 = 100000 off, so
            // 400000 is payable and shown as 40000 Toman. A null percent means no discount.
            val percentage = (percent?.replace("%", "")?.toDouble() ?: 0.0) * totalAmount / 100
            val discountedAmount = totalAmount - percentage

            binding.FrgPayContainerDiscountCodeValueTv.text =
                X_LanguageHelper.toPersianDigit(discountCode)
            binding.FrgPayContainerPayableValueTv.text =
                Payment.xCurrency.getCurrency(
                    discountedAmount / 10,
                    CurrencyForm.Full,
                    Currency(mContext, CurrencyType.Toman)
                ).separated
        }
    }

    /**
     * Returns null when the key is absent or holds JSON null; otherwise it returns the value as a
     * string.
     */
    private fun JSONObject.isNullOrRes(key: String): String? {
        return if (!has(key) || isNull(key)) null else getString(key)
    }
}
