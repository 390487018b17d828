/*
 * Validates the phone number typed into the field and, when it matches, stores it in
 * Payment.userPhone and has PaymentAct show PaymentOnlineApproachFrg for the same product;
 * otherwise it puts an error on the field.
 */
package com.prirevo.x_payment3.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.databinding.FrgInfoPurchaseModeBinding
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.views.PaymentAct
import com.prirevo.x_utils.X_LanguageHelper
import com.prirevo.x_utils.X_Utils

/**
 * Asks for the buyer's phone number, which the order is placed under, then goes on to the payment
 * approaches of the product.
 */
class InfoPurchaseModeFrg(val prd: Product) : Fragment() {

    private lateinit var binding: FrgInfoPurchaseModeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FrgInfoPurchaseModeBinding.inflate(inflater, container, false)

        binding.FrgInfoPurchaseModeHeaderImgV.setImageResource(Payment.iconResourceId)
        // Each '#' in the string resource is replaced with the product title.
        binding.FrgInfoPurchaseModeHeader.text =
            getString(R.string.please_enter_phone_purchase_mode).replace("#", prd.title)
        binding.FrgInfoPurchaseModePhoneNum.hint = getString(R.string.phone_number_title)
        // The field starts with the number stored on an earlier visit, so a returning buyer only
        // has to confirm it.
        binding.FrgInfoPurchaseModePhoneNumEt.setText(Payment.userPhone)
        // The keyboard's Done key clicks the button, so both ways go through the same validation;
        // other actions return false and keep their default handling.
        binding.FrgInfoPurchaseModePhoneNumEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.FrgInfoPurchaseModeActivationBtn.performClick()
                true
            } else false
        }

        binding.FrgInfoPurchaseModeActivationBtn.setOnClickListener {
            // Spaces are trimmed before X_LanguageHelper.toEnglishDigit and the regex, so padding
            // alone cannot fail the match.
            val phone = X_LanguageHelper.toEnglishDigit(binding.FrgInfoPurchaseModePhoneNumEt.text.toString().trim())
            if (X_Utils.phoneMatchesRegex(phone)) {
                // Clears an error left by an earlier failed attempt.
                binding.FrgInfoPurchaseModePhoneNum.error = null
                // The number goes into the shared Payment object before the next fragment replaces
                // this one.
                Payment.userPhone = phone
                (requireActivity() as PaymentAct).replaceFragment(PaymentOnlineApproachFrg(prd))
            } else {
                binding.FrgInfoPurchaseModePhoneNum.error = getString(R.string.phone_number_error_message)
            }
        }

        return binding.root
    }
}
