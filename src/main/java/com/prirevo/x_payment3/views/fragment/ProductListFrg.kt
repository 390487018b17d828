/*
 * Shows a scrollable list of products passed in by the caller, adds products fetched from Google
 * billing once the billing client connects, and routes taps to other screens or to a Google
 * purchase. onAttach stores the context and starts billing setup before onCreateView builds the
 * list. The adapter therefore gets that stored context and the same list that the billing callback
 * later appends to. A tap on the support area starts a support call guarded by a busy flag.
 * onDestroy empties the shared list.
 */
package com.prirevo.x_payment3.views.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

import com.prirevo.x_payment3.databinding.FrgProductListBinding
import com.prirevo.x_payment3.interfaces.ProductItemClickListener
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Payment.Companion.runOnUiThread
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.models.google.GoogleClient
import com.prirevo.x_payment3.views.PaymentAct
import com.prirevo.x_payment3.views.adapter.ProductAdapter
import com.prirevo.x_utils.X_Utils
import com.prirevo.x_utils.enums.FirebaseEventType

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * ProductArray is kept by reference and handed to the adapter as is, so appends and the clear in
 * onDestroy act on the list the adapter and caller hold.
 */
class ProductListFrg(val ProductArray: ArrayList<Product>) : Fragment(), ProductItemClickListener{
    lateinit var binding: FrgProductListBinding
    private lateinit var mContext: Context
    /**
     * True from the start of a support call until its callback runs on the UI thread.
     */
    private var inProcess = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FrgProductListBinding.inflate(inflater, container, false)

        binding.FrgProductListProductRecycler.layoutManager = LinearLayoutManager(context)
        // mContext is set in onAttach, which runs before onCreateView, so the lateinit field is
        // already initialized here.
        binding.FrgProductListProductRecycler.adapter = ProductAdapter(mContext, ProductArray, this)

        OverScrollDecoratorHelper.setUpOverScroll(binding.FrgProductListProductRecycler, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)

        binding.frgProductListSupportContainer.setOnClickListener { supportListener() }

        X_Utils.firebaseSendEvent(mContext, FirebaseEventType.xPaymentAttempt)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context

        googleBillingManager()
    }

    private fun googleBillingManager() {
        Payment.googleClient?.setupBillingClient(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Zero is the Play Billing OK code; on any other result nothing is fetched and the
                // list keeps only the products passed in.
                if (billingResult.responseCode ==  0) {
                    Payment.googleClient?.getSkuDetails(object : GoogleClient.FetchingProductsListener {
                        override fun fetchSuccess(fetchedProducts: ArrayList<Product>) {
                            // Append only products whose id is not already listed
                            for (fetchedProduct in fetchedProducts) {
                                // Example: with ids A and B listed and A and C fetched, only C is
                                // appended, so repeated setups add no duplicates.
                                if (ProductArray.isEmpty() || !ProductArray.any { it.id == fetchedProduct.id })
                                    ProductArray.add(fetchedProduct)
                            }
                            // The fetch callback's thread is not fixed here, so the adapter
                            // refresh is posted to the UI thread.
                            requireContext().runOnUiThread {
                                binding.FrgProductListProductRecycler.adapter?.notifyDataSetChanged()
                            }
                        }

                        override fun fetchFailed(message: String) {
                            requireContext().runOnUiThread {
                                Log.e("Google client error: ", message)
                            }
                        }

                    })
                }
            }
            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onProductClicked(prd: Product) {
        (requireActivity() as PaymentAct).replaceFragment(InfoPurchaseModeFrg(prd))
    }

    /**
     * Ignores the details already stored on prd and fetches the whole product list again, then
     * launches billing with the fresh entry for the same id.
     */
    override fun onGoogleProductClicked(prd: Product) {
        // Re-query fresh ProductDetails right before launching billing.
        Log.d("GooglePurchase", "onGoogleProductClicked: productId=${prd.id} – querying fresh ProductDetails")
        Payment.googleClient?.getSkuDetails(object : GoogleClient.FetchingProductsListener {
            override fun fetchSuccess(fetchedProducts: ArrayList<Product>) {
                val freshPrd = fetchedProducts.firstOrNull { it.id == prd.id }
                val freshDetails = freshPrd?.productDetailsFromIAP
                val offerToken = freshPrd?.offerToken

                Log.d(
                    "GooglePurchase",
                    "Fresh query for launch: productId=${prd.id}, " +
                        "offerToken=${offerToken}, productDetailsFromIAP=${freshDetails}",
                )

                // If the id is absent from the fresh result or lacks details or an offer token,
                // the purchase silently does not start, and only a log line records it.
                if (freshDetails == null || offerToken == null) {
                    Log.e(
                        "GooglePurchase",
                        "Cannot launch billing for ${prd.id}: freshDetails=$freshDetails, " +
                            "offerToken=$offerToken. Product may not be available in this account/track.",
                    )
                    return
                }

                Payment.googleClient?.launchBilling(
                    requireActivity(),
                    freshDetails,
                    offerToken,
                )
            }

            override fun fetchFailed(message: String) {
                Log.e("GooglePurchase", "Fresh product query failed before billing launch: $message")
            }
        })
    }

    override fun onBundleProductClicked(prd: Product) {
        (requireActivity() as PaymentAct).replaceFragment(BundleAppsFrg(prd))
    }

    private fun supportListener() {
        // Taps made while a support call is pending are ignored, so only one call runs at a time.
        if (!inProcess){
            inProcess = true
            binding.FrgProductListProductPB.visibility = View.VISIBLE
            Payment.callSupport(mContext) {
                requireContext().runOnUiThread {
                    binding.FrgProductListProductPB.visibility = View.GONE
                    inProcess = false
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the list is shared, a new fragment built later with the same list would start
        // empty until billing refills it.
        ProductArray.clear()
    }

}
