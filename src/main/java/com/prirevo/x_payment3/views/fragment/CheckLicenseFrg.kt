/*
 * Pre-fills the phone field from Payment.userPhone. The button checks the number and calls
 * PaymentApis.getLicenses with a spinner showing. Either answer is handled on the UI thread and
 * ends by handing a result fragment to the parent LicenseBtmShFrg.
 */
package com.prirevo.x_payment3.views.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.api.PaymentApis
import com.prirevo.x_payment3.interfaces.HttpListener
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Payment.Companion.runOnUiThread
import com.prirevo.x_payment3.views.bottomsheet_fragment.LicenseBtmShFrg
import com.prirevo.x_utils.X_LanguageHelper
import com.prirevo.x_utils.X_Utils
import org.json.JSONObject

/**
 * Asks for a phone number and shows the licences the server holds for it (LicensesFrg), or
 * CheckLicenseErrorFrg when there are none or the server can't be reached.
 */
class CheckLicenseFrg : Fragment() {

    /**
     * Set in onAttach and used by the HTTP callbacks to reach the UI thread and build the result
     * fragments.
     */
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.frg_check_license, container, false)
        val inputLayout = v.findViewById<TextInputLayout>(R.id.FrgCheckLicensePhoneNum)!!
        val phoneEt = v.findViewById<TextInputEditText>(R.id.FrgCheckLicensePhoneNumEt)!!
        val loading = v.findViewById<ProgressBar>(R.id.FrgCheckLicenseLoading)!!
        phoneEt.setText(Payment.userPhone)

        v.findViewById<TextView>(R.id.FrgCheckLicenseBtn)!!.setOnClickListener {
            // Digits are converted before the regex check, so the number is both checked and sent
            // in English digits.
            val phone = X_LanguageHelper.toEnglishDigit(phoneEt.text.toString().trim())
            if (!X_Utils.phoneMatchesRegex(phone)) {
                inputLayout.error = getString(R.string.phone_number_error_message)
                // Nothing is sent while the number fails the check.
                return@setOnClickListener
            }
            // Clears the error left by an earlier attempt.
            inputLayout.error = null
            loading.visibility = View.VISIBLE
            PaymentApis.getLicenses(phone, object : HttpListener() {
                override fun onFailure(message: String) {
                    // Views are changed only after posting to the UI thread.
                    mContext.runOnUiThread {
                        loading.visibility = View.GONE
                        show(CheckLicenseErrorFrg(getString(R.string.frg_error_server_error_text), mContext))
                    }
                }

                override fun onResponse(jsonResponse: JSONObject, status: Int) {
                    mContext.runOnUiThread {
                        loading.visibility = View.GONE
                        // Only status 0 reads the licenses array. Any other status counts as no
                        // licences and shows the not-found message, just as an empty array does.
                        val licenses = if (status == 0)
                            License.convertJsonArrayToLicenseArray(jsonResponse.getJSONArray("licenses"))
                        else arrayListOf()
                        show(
                            if (licenses.isEmpty())
                                CheckLicenseErrorFrg(getString(R.string.frg_check_license_not_found), mContext)
                            else LicensesFrg(licenses)
                        )
                    }
                }
            })
        }
        return v
    }

    /**
     * The parent must be a LicenseBtmShFrg; the cast throws otherwise.
     */
    private fun show(fragment: Fragment) = (parentFragment as LicenseBtmShFrg).initFrg(fragment)
}
