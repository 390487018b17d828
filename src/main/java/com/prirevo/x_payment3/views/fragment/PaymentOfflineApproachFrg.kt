/*
 * Lists the products with ProductAdapter, which reports clicks back to this fragment through
 * ProductItemClickListener. Only onOfflineProductClicked does anything: it compares the typed code
 * with one built by getOfflineActivationCode. On a match it reports a successful purchase of one
 * offline License through Payment.purchaseResult. A support row calls Payment.callSupport.
 */
package com.prirevo.x_payment3.views.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.interfaces.ProductItemClickListener
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.views.adapter.ProductAdapter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class PaymentOfflineApproachFrg(val products: ArrayList<Product>) : Fragment(),
    ProductItemClickListener {

    private lateinit var mContext: Context


    //----------------------------------------------------------------------------------inter func
    private fun getOfflineActivationCode(phone: String): String {
        // Joins the first four characters of the phone, today's two-digit day of the month and the
        // first four characters of Payment.deviceId. Each character is then written as (char code
        // - 45) * 3 in decimal, with no separators. For the phone "0912", '0' gives 9, '9' gives
        // 36, '1' gives 12 and '2' gives 15, so the result starts "9361215". Shorter inputs just
        // give fewer characters, and the code matches only on the same day of the month by the
        // device clock.
        return (phone.take(4) + SimpleDateFormat(
            "dd",
            Locale.US
        ).format(Date()) + Payment.deviceId.take(4)).toCharArray()
            .joinToString("") { ((it.code.minus(45)) * 3).toString() }
    }

    //----------------------------------------------------------------------------------ovrd funcs
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.frg_payment_offline_approach, container, false)

        view.findViewById<RecyclerView>(R.id.FrgPaymentOfflineProductList).layoutManager =
            LinearLayoutManager(mContext)

        view.findViewById<RecyclerView>(R.id.FrgPaymentOfflineProductList).adapter =
            ProductAdapter(mContext, products, this)


        view.findViewById<ConstraintLayout>(R.id.FrgPaymentOfflineApproachSupportContainer)
            .setOnClickListener {
                Payment.callSupport(mContext)
            }


        return view
    }
    //-------------------------------------------------------------------------implementedf func
    override fun onOfflineProductClicked(phone: String, code: String) {

        // expected code is built from the phone, the current day and the device id
        val validationCode = getOfflineActivationCode(phone)

        // The typed code must match exactly. On success the phone is stored in Payment.userPhone
        // before the purchase callback runs; on failure only a toast is shown.
        if (validationCode == code) {
            Payment.userPhone = phone
            Payment.purchaseResult.onPurchaseSuccess(arrayListOf(License().apply {
                offline = true
            }), null, true)

        } else {
            Toast.makeText(
                mContext,
                R.string.payment_offline_approach_frg_transfer_entered_pin_error_validation,
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * Left empty: bundle, Google and plain product clicks do nothing on this screen.
     */
    override fun onBundleProductClicked(prd: Product) {

    }

    override fun onGoogleProductClicked(prd: Product) {

    }

    override fun onProductClicked(prd: Product) {

    }
}
