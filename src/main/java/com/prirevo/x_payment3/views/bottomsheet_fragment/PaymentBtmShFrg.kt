/*
 * Hosts the payment flow in an expanded bottom sheet dialog. The sheet has a header with the app
 * icon and a description built from Payment's name, version and source store, above a container
 * for child fragments. onCreateView inflates and fills the layout, then onViewCreated shows the
 * constructor's fragment through initFrg, which every later screen also uses. The back key walks
 * the child back stack and closes the sheet when one entry or none is left, and onDestroy
 * disconnects the store clients held on Payment.
 */
package com.prirevo.x_payment3.views.bottomsheet_fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.enums.Store
import com.prirevo.x_payment3.views.fragment.LimitsAndActivationFrg
import com.prirevo.x_payment3.views.fragment.StoreWaiting
import com.prirevo.x_utils.X_LanguageHelper
import com.prirevo.x_utils.X_ModulesPh

/**
 * parentContext is used only to build the default first screen, a LimitsAndActivationFrg given the
 * features title and Payment.featuresList.
 */
class PaymentBtmShFrg(
    parentContext: Context,
    var frg: Fragment = LimitsAndActivationFrg(
        parentContext.getString(R.string.features_title),
        Payment.featuresList
    )
) : BottomSheetDialogFragment() {

    /**
     * Set in onAttach and read by onCreateView to give the store name in the attached context's
     * locale.
     */
    private lateinit var mContext: Context

    /**
     * Assigned in onCreateView; headerManager and initFrg look views up in it, so they throw if
     * called before that.
     */
    private lateinit var paymentView: View


    //---------------------------------------------------------------------------------------managers
    fun headerManager(showing: Boolean) {
        // When hiding, the header goes GONE after a 50 ms post and the container takes the
        // top-rounded drawable. When showing, the header returns the same way and the container
        // gets a plain white background.
        if (!showing) {
            paymentView.findViewById<ConstraintLayout>(R.id.ActPaymentHeaderContainer)
                .postDelayed({
                    paymentView.findViewById<ConstraintLayout>(R.id.ActPaymentHeaderContainer).visibility =
                        View.GONE
                }, 50)
            paymentView.findViewById<FrameLayout>(R.id.ActPaymentFragmentContainer)
                .setBackgroundResource(R.drawable.sh_white_only_top_radius)
        } else if (showing) {
            paymentView.findViewById<ConstraintLayout>(R.id.ActPaymentHeaderContainer)
                .postDelayed({
                    paymentView.findViewById<ConstraintLayout>(R.id.ActPaymentHeaderContainer).visibility =
                        View.VISIBLE
                }, 50)
            paymentView.findViewById<FrameLayout>(R.id.ActPaymentFragmentContainer)
                .setBackgroundResource(android.R.color.white)
        }
    }

    //----------------------------------------------------------------------------------------com
    fun initFrg(fragment: Fragment) {
        // The header is hidden only for LimitsAndActivationFrg. The simple class name serves as
        // both tag and back-stack name, except that StoreWaiting is pushed with a null name.
        headerManager(fragment !is LimitsAndActivationFrg)

        childFragmentManager.beginTransaction()
            .replace(paymentView.findViewById<FrameLayout>(R.id.ActPaymentFragmentContainer).id,
                fragment,
                fragment.javaClass.name.substringAfterLast("."))
            .addToBackStack((if (fragment is StoreWaiting) null else fragment.javaClass.name.substringAfterLast(".")))
            .commit()
    }

    //----------------------------------------------------------------------------------ovrd funcs
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.PaymentStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    as FrameLayout
            // Expands the sheet each time the dialog is shown, so it does not open at peek height.
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        dialog.setCanceledOnTouchOutside(true)

        // Back is handled on key-up only; key-down falls through with false. With three entries
        // two pops are queued, so [A, B, C] returns to A. With two entries one pop leaves A, and
        // with one or none the sheet is dismissed. Returning true keeps the dialog from handling
        // back itself.
        dialog.setOnKeyListener { p0, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (childFragmentManager.backStackEntryCount > 1) {
                    if (childFragmentManager.backStackEntryCount == 3) {
                        childFragmentManager.popBackStack()
                    }
                    childFragmentManager.popBackStack()
                } else {
                    dismiss()
                }
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.PaymentStyle)

        paymentView = inflater.inflate(R.layout.btm_frg_payment, container, false)
        paymentView.findViewById<ImageView>(R.id.ActPaymentAppIconImgV)
            .setImageResource(Payment.iconResourceId)
        // Fills the #app_name#, #app_version# and #app_source# placeholders. The version is shown
        // in Persian digits when the stored APP_LOCALE is "fa".
        paymentView.findViewById<TextView>(R.id.ActPaymentHeaderDescriptionTV).text =
            getString(R.string.payment_header_description).replace("#app_name#", Payment.appName)
                .replace(
                    "#app_version#",
                    if (X_ModulesPh.getPref("APP_LOCALE") == "fa") X_LanguageHelper.toPersianDigit(
                        Payment.appVersion
                    ) else Payment.appVersion
                )
                .replace(
                    "#app_source#",
                    Store.getNameWithLocale(mContext, Payment.appSource)
                )

        return paymentView
    }


    override fun onDestroy() {
        super.onDestroy()
        // Null clients are skipped by the safe calls. An exception from one disconnect is ignored,
        // and the calls after it are skipped.
        try {
            Payment.bazaarClient?.disconnect()

            Payment.myketClient?.disconnect()

            Payment.charkhooneAndIranappsClient?.disconnect()
        } catch (e: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every layout pass and sets the peek height to the sheet's full measured height.
        // The !! throws if there is no dialog.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog?
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val deviceHeight = bottomSheet.measuredHeight
            BottomSheetBehavior.from(bottomSheet)
                .setPeekHeight(deviceHeight)
        }

        // The first screen is shown here because paymentView, which initFrg reads, exists only
        // after onCreateView.
        initFrg(frg)

    }
}
