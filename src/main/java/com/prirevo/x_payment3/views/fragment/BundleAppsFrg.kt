/*
 * Lists the apps of the product's first bundle, checks with the package manager whether each is
 * installed and at what version, and enables the continue button only when the required apps pass
 * that check. Binding a row writes isInstalled and installedVersion onto its shared BundleProduct,
 * and binding the last row calls checkInstallation, which reads those fields for every product.
 * onResume installs a fresh adapter each time, so every row is bound again when the screen
 * returns. Continue hands the same product to InfoPurchaseModeFrg through PaymentAct.
 */
package com.prirevo.x_payment3.views.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.databinding.FrgBundleAppsBinding
import com.prirevo.x_payment3.databinding.ItmBundleAppBinding
import com.prirevo.x_payment3.interfaces.AppInstallListener
import com.prirevo.x_payment3.models.Bundle
import com.prirevo.x_payment3.models.BundleProduct
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.views.PaymentAct
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class BundleAppsFrg(val prd: Product) : Fragment(), View.OnClickListener, AppInstallListener {
    private lateinit var binding: FrgBundleAppsBinding
    private lateinit var mContext: Context
    /**
     * Evaluated at construction, so prd.bundle must already hold at least one element and its
     * first element must be a Bundle.
     */
    private val bundleProducts = (prd.bundle.get(0) as Bundle).apps
    private var bundleAppsAdapter: BundleAppsAdapter? = null

    inner class BundleAppsAdapter(
        val appInstallListener: AppInstallListener
    ) : RecyclerView.Adapter<BundleAppsAdapter.BundleAppVH>() {

        inner class BundleAppVH(
            private val binding: ItmBundleAppBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(bundleProduct: BundleProduct) {
                binding.itmBundleAppTitleTV.text = bundleProduct.title
                binding.itmBundleAppDescriptionTV.text = bundleProduct.slogan
                Picasso.get().load(bundleProduct.icon).into(binding.itmBundleAppImgV)
                // Must run before the label, colour and status code below, because they read the
                // installed state and version this call writes.
                appInstalledOrNot_And_GettingVersion(bundleProduct)
                binding.ItmBundleAppsDownloadBtn.text =
                    if (bundleProduct.isInstalled){
                        if (bundleProduct.requiredVersion > bundleProduct.installedVersion)
                            getString(R.string.update)
                        else
                            getString(R.string.installed)
                    }
                    else{
                        getString(R.string.download)
                    }
                (binding.ItmBundleAppsDownloadBtn.background as GradientDrawable).setColor(
                    if (bundleProduct.isInstalled)
                        Color.parseColor("#00dd80")
                    else mContext.resources.getColor(R.color.payment_blue))
                // One listener shared by the missing and outdated branches opens the product's
                // smartLink with ACTION_VIEW.
                val link = View.OnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bundleProduct.smartLink)))
                }
                if (bundleProduct.isInstalled){
                    if (bundleProduct.requiredVersion > bundleProduct.installedVersion){
                        binding.itmBundleAppStatusTV.visibility=View.VISIBLE
                        // The '#' in the string resource is replaced by the required version text.
                        binding.itmBundleAppStatusTV.text = getString(R.string.upgrade_to_x_version).replace("#", bundleProduct.requiredVersion)
                        binding.ItmBundleAppsDownloadBtn.setOnClickListener(link)
                    }else{
                        binding.itmBundleAppStatusTV.visibility=View.GONE
                    }
                }else{
                    binding.itmBundleAppStatusTV.visibility=View.VISIBLE
                    binding.itmBundleAppStatusTV.text = getString(R.string.not_installed)
                    binding.ItmBundleAppsDownloadBtn.setOnClickListener(link)
                }
                // Each product's state is refreshed only when its row is bound, so the check
                // covers only the products whose rows have been bound so far.
                if (absoluteAdapterPosition == itemCount-1)
                    appInstallListener.checkInstallation()
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleAppVH {
            // Inflates with the fragment's own layoutInflater rather than the parent's context.
            val binding = ItmBundleAppBinding.inflate(layoutInflater, parent, false)
            return BundleAppVH(binding)
        }

        override fun getItemCount(): Int = bundleProducts.size


        override fun onBindViewHolder(holder: BundleAppVH, position: Int) {
            holder.bind(bundleProducts[position])
        }
    }

    /**
     * Changes both the clickable state and the background, so the button looks disabled whenever
     * it cannot be pressed.
     */
    private fun continueeBtnHandler(enable: Boolean){
        binding.FrgBundleAppsContinueBtn.isEnabled = enable
        if (enable){
            binding.FrgBundleAppsContinueBtn.setBackgroundResource(R.drawable.sh_blue_btn_operation)
        }
        else if (!enable){
            binding.FrgBundleAppsContinueBtn.setBackgroundResource(R.drawable.sh_disable_gray)
        }
    }

    /**
     * Apps that are not required are ignored. If no app is required, result stays true. Example:
     * required A installed with a sufficient version and required B missing gives true and true
     * and false, so the button is disabled.
     */
    override fun checkInstallation(){
        var result = true
        for (i in bundleProducts){
            if (i.required){
                result = result and i.isInstalled and (i.installedVersion >= i.requiredVersion)
            }
        }
        continueeBtnHandler(result)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The adapter and the package lookup read mContext, so they work only after this fragment
        // is attached.
        mContext = context
    }
    /**
     * The product's bundle field is used as the package name. A NameNotFoundException marks the
     * app as missing with an empty version string.
     */
    private fun appInstalledOrNot_And_GettingVersion(product: BundleProduct) {
        val pm: PackageManager = mContext.packageManager
        try {
            val info: PackageInfo = pm.getPackageInfo(product.bundle, PackageManager.GET_ACTIVITIES)
            product.isInstalled = true
            product.installedVersion = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            product.isInstalled = false
            product.installedVersion = ""
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FrgBundleAppsBinding.inflate(inflater, container, false)
        binding.FrgBundleAppsRecyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
        }
        // Adds a vertical overscroll bounce effect to the list.
        OverScrollDecoratorHelper.setUpOverScroll(binding.FrgBundleAppsRecyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)

        binding.FrgBundleAppsContinueBtn.setOnClickListener(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A new adapter forces every row to rebind, so install state is read again after returning
        // from a store or installer.
        bundleAppsAdapter = BundleAppsAdapter(this)
        binding.FrgBundleAppsRecyclerView.adapter = bundleAppsAdapter
    }
    /**
     * The host context is cast to PaymentAct, so this fragment must live inside that activity.
     */
    override fun onClick(view: View?) {
        (requireContext() as PaymentAct).replaceFragment(InfoPurchaseModeFrg(prd))
    }

}
