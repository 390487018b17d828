/*
 * Bottom sheet dialog that hosts license screens in a child fragment container, starting with
 * CheckLicenseFrg. The sheet opens fully expanded, and its peek height follows the measured
 * content height after each layout pass. The back key walks the child back stack before it
 * dismisses the dialog. initFrg swaps the container's content and needs frgView, so it only works
 * after onCreateView has run.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.views.fragment.CheckLicenseFrg

class LicenseBtmShFrg : BottomSheetDialogFragment() {

    private lateinit var frgView: View
    /**
     * Set in onAttach and used by the support click handler.
     */
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PaymentStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expands the sheet when shown, so it does not open at the default collapsed height.
        dialog.setOnShowListener { _ ->
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behave = BottomSheetBehavior.from(bottomSheet!!)
            behave.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        dialog.setCanceledOnTouchOutside(true)
        // Only ACTION_UP of the back key is consumed. With 3 back stack entries, the stack is
        // popped twice down to 1. With 2 entries it is popped once. With 1 or 0 entries the dialog
        // is dismissed. Entries exist only from transactions that call addToBackStack, which
        // initFrg does not do.
        dialog.setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (childFragmentManager.backStackEntryCount > 1) {

                        if(childFragmentManager.backStackEntryCount == 3){
                            childFragmentManager.popBackStack()
                        }
                        childFragmentManager.popBackStack()
                    }else{
                        dismiss()
                    }
                    true
                } else false
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The return value of super is ignored; the inflated layout below is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)
        frgView = inflater.inflate(R.layout.btm_frg_license, container, false)

        //region init views
        val supportConstraint = frgView.findViewById<ConstraintLayout>(R.id.BtmShFrgLicenseSupportContainer)!!
        // Tapping the support area hands off to Payment.callSupport with the attached context.
        supportConstraint.setOnClickListener {
            Payment.callSupport(mContext)
        }
        //endregion

        initFrg(CheckLicenseFrg())
        return frgView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every layout pass. Setting the peek height to the sheet's full measured height
        // keeps the content fully visible, even after it changes size.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val d = dialog as BottomSheetDialog?
            val bottomSheet = d!!.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.setPeekHeight(bottomSheet.measuredHeight)
        }
    }

    fun initFrg(fragment: androidx.fragment.app.Fragment) {
        // The replace is not added to the back stack. The tag is the simple class name, for
        // example "CheckLicenseFrg" for CheckLicenseFrg.
        childFragmentManager.beginTransaction()
            .replace(
                frgView.findViewById<FrameLayout>(R.id.BtmShFrgLicenseFragmentContainer)!!.id,
                fragment,
                fragment::class.java.name.substringAfterLast(".")
            )
            .commit()
    }

}
