/*
 * Keeps two payment strings in a private SharedPreferences file: the license list as JSON array
 * text, and the install referrer. init must run before anything else, because it sets the lateinit
 * sharedPreferences and the single shared editor that getPref and savePref use. init also writes
 * defaults for any missing key. Calling getPref or savePref before init throws
 * UninitializedPropertyAccessException.
 */
package com.prirevo.x_payment3

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray

class PaymentPH {
    companion object {

        const val license = "LICENSES_DATA_2"
        /**
         * The default license value is the text of an empty JSON array, so readers can always
         * parse it as an array.
         */
        private val license_DV = JSONArray().toString()

        const val installReferrer = "INSTALL_REFERRER"
        private val installReferrer_DV = ""

        @Suppress("PrivatePropertyName")
        lateinit var sharedPreferences: SharedPreferences
        lateinit var editor: SharedPreferences.Editor

        private fun checkPref(key: String) {
            if (!sharedPreferences.contains(key)) {
                savePref(key, getDefaultValues(key))
            }

            editor.apply()
        }

        /**
         * Any key other than the two known ones falls back to an empty string.
         */
        private fun getDefaultValues(key: String): String = when (key) {

            license -> license_DV

            installReferrer -> installReferrer_DV

            else -> ""
        }

        fun init(context: Context, identifier: String? = "") {

            // For example, identifier "abc" gives "PaymentPref_abc", while null or "" gives
            // "PaymentPref", so each identifier gets its own file.
            val prefName =
                if (identifier.isNullOrEmpty()) "PaymentPref" else "PaymentPref_$identifier"

            sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            editor = sharedPreferences.edit()

            checkPref(license)

            checkPref(installReferrer)
        }

        fun getPref(key: String): String {

            return sharedPreferences.getString(key, getDefaultValues(key)).toString()
        }

        fun savePref(key: String, value: String) {

            editor.putString(key, value)
            editor.apply()
        }
    }
}
