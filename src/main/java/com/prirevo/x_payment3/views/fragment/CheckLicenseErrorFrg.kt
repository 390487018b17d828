/*
 * Shows a license-check error screen. errorText goes into the header, and tapping the support row
 * calls Payment.callSupport with the context passed to the constructor, not one taken from
 * onAttach.
 */
package com.prirevo.x_payment3.views.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.models.Payment

class CheckLicenseErrorFrg(val errorText: String, var mcontext: Context) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.frg_error, container, false)
        v.findViewById<TextView>(R.id.FrgErrorHeaderTv)!!.text = errorText
        v.findViewById<ConstraintLayout>(R.id.FrgErrorSupportContainer)!!.setOnClickListener {
            Payment.callSupport(mcontext)
        }
        return v
    }
}
