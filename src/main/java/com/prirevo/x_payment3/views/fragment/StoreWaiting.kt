/*
 * Shows a spinning loading screen while the payment products are fetched and the store chosen by
 * Payment.appSource is prepared, then replaces itself with ProductListFrg. onCreateView runs
 * initUI and then initData, which either fetches products or shows the network error. After a
 * successful fetch, a per-store branch decides when showProducts runs: at once, from a Client
 * callback, from a ServiceConnection, or after the login check answers through onLoggedIn. A
 * failed fetch, no network or a logged-out user goes to errorManager, which swaps the spinner for
 * an error icon and may show an open-store button.
 */
package com.prirevo.x_payment3.views.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.fragment.app.Fragment

import com.prirevo.Client
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.api.PaymentApis
import com.prirevo.x_payment3.databinding.FrgStoreWaitingBinding
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.models.bazaar.LoginCheckServiceConnection
import com.prirevo.x_payment3.models.enums.Store
import com.prirevo.x_payment3.models.google.GoogleClient
import com.prirevo.x_payment3.views.PaymentAct
import com.prirevo.x_utils.X_Utils

/**
 * Implements UserLoginListener so that the LoginCheckServiceConnection built in
 * initBazaarLoginCheckingService can report back through onLoggedIn.
 */
class StoreWaiting : Fragment(), LoginCheckServiceConnection.UserLoginListener {

    private lateinit var mContext: Context
    private lateinit var binding: FrgStoreWaitingBinding
    /**
     * Empty until onAttach fills it; it replaces "#" in the open-store and must-login messages.
     */
    private var localizedStoreName: String = ""
    /**
     * Set only on the Store.Bazaar path; a non-null value marks a bound service that onDestroy
     * must unbind.
     */
    private var loginConnection: LoginCheckServiceConnection? = null
    private var userIsLogin: Boolean = false
    /**
     * Each successful fetch appends to this list, and the same instance is handed to
     * ProductListFrg.
     */
    private var products = ArrayList<Product>()

    private fun initUI() {
        binding.FrgStoreWaitingLoadingImgV.setImageResource(R.drawable.ic_loading)
        // The when covers every Store case, so it needs no else; GooglePlay gets a transparent
        // image instead of a logo.
        binding.FrgStoreWaitingStoreLogo.setImageResource(when (Payment.appSource) {
            Store.Bazaar -> R.drawable.img_logo_bazaar
            Store.Myket -> R.drawable.img_logo_myket
            Store.GooglePlay -> android.R.color.transparent
            Store.CharKhoone -> R.drawable.img_logo_charkhoone
        })

        // Stays hidden unless errorManager is called with cancelPayment true.
        binding.FrgStoreWaitingOpenStore.visibility = View.INVISIBLE

        animateLoading()
    }

    private fun initData() {
        // With no network the fetch is skipped, and the user sees the same message as a failed
        // fetch.
        if (X_Utils.isNetworkAvailability(mContext))
            fetchProductsFromServer()
        else {
            offlineMode()
        }
    }

    private fun offlineMode() {
        val s = mContext.getString(R.string.internet_error)
        errorManager(s, false)
    }

    private fun fetchProductsFromServer() {
        PaymentApis.getProducts(mContext, Payment.appModule, {
            products.addAll(it)
            when (Payment.appSource) {
                Store.GooglePlay -> {
                    // GooglePlay shows products right after creating its client without waiting
                    // for any callback.
                    Payment.googleClient = GoogleClient(mContext, Payment.purchaseResult)
                    showProducts()
                }
                Store.Bazaar -> {
                    initBazaarLoginCheckingService()
                }

                Store.Myket -> {
                    // For Myket, showProducts is passed as the last constructor argument;
                    // CharKhoone instead waits for onServiceConnected of its own listener.
                    Payment.client = Client(mContext, null, {
                        showProducts()
                    })
                }

                Store.CharKhoone -> {
                    val listener = object : ServiceConnection {
                        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                            showProducts()
                        }

                        override fun onServiceDisconnected(name: ComponentName?) {}

                    }
                    Payment.client = Client(mContext, listener, null)
                }
            }
        }, {
            offlineMode()
        })
    }

    private fun initBazaarLoginCheckingService() {
        loginConnection = LoginCheckServiceConnection(this)
        val loginCheckService = Intent("com.farsitel.bazaar.service.LoginCheckService.BIND")
        // Setting the package makes the implicit bind intent resolve only to that app's service;
        // BIND_AUTO_CREATE starts it if it is not running.
        loginCheckService.setPackage("com.farsitel.bazaar")
        loginConnection?.let {
            activity?.bindService(loginCheckService, it, Context.BIND_AUTO_CREATE)
        }
    }

    private fun animateLoading() {
        // Turns 0 to 180 degrees around the view's centre (0.5, 0.5 relative to itself).
        val rotate = RotateAnimation(
            0f,
            180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 500
        rotate.interpolator = LinearInterpolator()
        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            // Restarting on each end gives a continuous spin; errorManager clears the view's
            // animation and replaces the image.
            override fun onAnimationEnd(animation: Animation?) {
                binding.FrgStoreWaitingLoadingImgV.startAnimation(rotate)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        binding.FrgStoreWaitingLoadingImgV.startAnimation(rotate)
    }

    /**
     * requireActivity throws if the fragment is detached, and the cast requires the host to be
     * PaymentAct.
     */
    fun showProducts() {
        (requireActivity() as PaymentAct).replaceFragment(ProductListFrg(products))
    }

    private fun errorManager(message: String, cancelPayment: Boolean) {
        binding.FrgStoreWaitingConnectionDescriptionTV.setTextColor(mContext.resources.getColor(R.color.error))
        binding.FrgStoreWaitingConnectionDescriptionTV.text = message
        binding.FrgStoreWaitingLoadingImgV.animation = null
        binding.FrgStoreWaitingLoadingImgV.setImageResource(R.drawable.ic_error_triangle)

        // Only onLoggedIn(false) passes true, so the offline case never shows the button.
        if (cancelPayment) {
            binding.FrgStoreWaitingOpenStore.visibility = View.VISIBLE
            binding.FrgStoreWaitingOpenStore.text =
                getString(R.string.open_store).replace("#", localizedStoreName)
            // The click listener is set only for Store.Bazaar; for other stores the button shows
            // its text but does nothing.
            if (Payment.appSource == Store.Bazaar)
                binding.FrgStoreWaitingOpenStore.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("bazaar://login")
                    intent.setPackage("com.farsitel.bazaar")
                    startActivity(intent)
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
        // Computed once per attach from the current Payment.appSource.
        localizedStoreName = com.prirevo.x_payment3.models.enums.Store.getNameWithLocale(context, Payment.appSource)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding must exist before initUI and initData, since both of them and the later
        // callbacks write to its views.
        binding = FrgStoreWaitingBinding.inflate(inflater, container, false)

        initUI()
        initData()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only when a connection was made; clearing the field keeps a repeated call from
        // unbinding twice.
        loginConnection?.let {
            activity?.unbindService(it)
            loginConnection = null
        }
    }

    override fun onLoggedIn(userIsLogin: Boolean) {
        this.userIsLogin = userIsLogin
        if (userIsLogin) {
            // initUI resets the spinner and logo in case an earlier error replaced them.
            initUI()
            Payment.client = Client(mContext, null, null)
            showProducts()
        } else {
            val message =
                getString(R.string.shouldLogin).replace("#", localizedStoreName)
            errorManager(message, true)
        }
    }
}
