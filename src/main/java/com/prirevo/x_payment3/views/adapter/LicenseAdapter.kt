/*
 * RecyclerView adapter that shows one row per License in the given list. Each row shows the title,
 * the creation date, the expiry date and the mobile number. Dates are formatted as year/month/day
 * in the Persian calendar, and digits are converted to Persian digits.
 */
package com.prirevo.x_payment3.views.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirevo.x_payment3.R
import com.prirevo.x_payment3.models.License
import com.prirevo.x_utils.X_LanguageHelper
import com.prirevo.persiandate.PersianDate
import com.prirevo.persiandate.PersianDateFormat

class LicenseAdapter(private val mContext: Context, private val licenses: ArrayList<License>) :
    RecyclerView.Adapter<LicenseAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return licenses.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.itm_license, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up again on every bind; the !! makes the bind throw if the itm_license
         * layout lacks one of these ids.
         */
        fun bindData(position: Int) {

            val license = licenses[position]

            val headerTitleTv = itemView.findViewById<TextView>(R.id.ItmLicenseHeaderTitle)!!
            headerTitleTv.text = license.title

            val dateTv = itemView.findViewById<TextView>(R.id.ItmLicenseDateValueTv)!!
            dateTv.text = X_LanguageHelper.toPersianDigit(PersianDateFormat("Y/m/d").format(PersianDate(license.createdDate)))

            val expireDateTv = itemView.findViewById<TextView>(R.id.ItmLicenseExpireDateValueTv)!!
            // An expireDate of 0 means the license has no expiry, so a fixed string resource is
            // shown instead of a date.
            expireDateTv.text = if (license.expireDate == 0L) mContext.getString(R.string.frg_check_license_no_expire) else X_LanguageHelper.toPersianDigit(PersianDateFormat("Y/m/d").format(PersianDate(license.expireDate)))

            val phoneNumTv = itemView.findViewById<TextView>(R.id.ItmLicensePhoneNumValueTv)!!
            phoneNumTv.text = X_LanguageHelper.toPersianDigit(license.mobile)
        }

    }

}
