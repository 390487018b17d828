/*
 * Lists the licenses passed to the constructor in a vertical RecyclerView drawn by LicenseAdapter.
 */
package com.prirevo.x_payment3.views.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.views.adapter.LicenseAdapter

import java.util.ArrayList

class LicensesFrg(val userLicenses: ArrayList<License>) : Fragment() {

    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.frg_licenses, container, false)

        // mContext is set in onAttach, which the fragment lifecycle runs before onCreateView. The
        // layout manager and the adapter both get that host context. The !! throws if the layout
        // has no view with this id.
        view.findViewById<RecyclerView>(R.id.FrgLicensesListRecyclerView)!!.layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.FrgLicensesListRecyclerView)!!.adapter = LicenseAdapter(mContext, userLicenses)

        return view
    }
}
