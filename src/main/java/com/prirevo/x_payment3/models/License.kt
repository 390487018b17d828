/*
 * Models one license record, reads it from JSON through Gson with LicenseGsonAdapter, and keeps
 * every stored license as one JSON array string under the preference key LICENSES_DATA_2.
 * extractLicenseFromServerResponse pulls a license array out of a server reply, and
 * addAndUpdateLicense replaces or appends one entry by product ID. getLicense, isLicenseValid and
 * dependencyIsAvailable read that array back to answer per-module questions, and
 * verifyNotVerifiedLicenses sends each unverified one to PaymentApis.verifyLicense. Each reader
 * parses the stored string again, so it must hold a valid JSON array or the JSONArray constructor
 * throws.
 */
package com.prirevo.x_payment3.models

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.prirevo.x_payment3.PaymentPH
import com.prirevo.x_payment3.api.PaymentApis
import com.prirevo.x_payment3.models.enums.AppModuleType
import com.prirevo.x_payment3.models.gson_adapter.LicenseGsonAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date

class License {
    @SerializedName("active")
    var active: Boolean = false

    @SerializedName("client_activated")
    var clientActivated: Boolean = false

    /**
     * Epoch milliseconds compared with Date().time in isLicenseValid; 0 means the license never
     * expires.
     */
    @SerializedName("expire_date")
    var expireDate: Long = 0

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("last_activation_at")
    var lastActivatedDate: Long = 0

    @SerializedName("revoked_at")
    var revokedAt: Long = 0

    @SerializedName("activation_count")
    var activationCount: Int = 0

    /**
     * Read from Payment when a License is constructed, so it reflects the phone set at that
     * moment.
     */
    @SerializedName("mobile")
    var mobile: String = Payment.userPhone

    @SerializedName("product_id")
    var productID: String = ""

    @SerializedName("is_migrated")
    var isMigrated: Boolean = false

    @SerializedName("app_id")
    var appID: String = Payment.appId

    @SerializedName("last_activation_device_id")
    var lastActivationDeviceID: String = ""

    @SerializedName("license_title")
    var title: String = ""

    /**
     * Holds the enum's value string. isLicenseValid compares it to value directly, while
     * getLicense and dependencyIsAvailable uppercase it and call valueOf, so it must also spell a
     * constant name.
     */
    @SerializedName("app_module")
    var appModule: String = AppModuleType.APP_ACTIVATION.value

    @SerializedName("is_verified")
    var isVerified: Boolean = false

    /**
     * Defaults to the construction time in epoch milliseconds.
     */
    @SerializedName("created_at")
    var createdDate: Long = Date().time

    companion object {

        /**
         * The result keeps the input order, with one License per array element.
         */
        fun convertJsonArrayToLicenseArray(licenseJsonArr: JSONArray): ArrayList<License> {
            val licenseArr = ArrayList<License>()
            for (i in 0 until licenseJsonArr.length()) {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.registerTypeAdapter(License::class.java, LicenseGsonAdapter())
                val license = gsonBuilder.create()
                    .fromJson(licenseJsonArr.getString(i), License::class.java)
                licenseArr.add(license)
            }
            return licenseArr
        }

        fun convertJsonToLicense(licenseJson: JSONObject): License {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(License::class.java, LicenseGsonAdapter())
            return gsonBuilder.create()
                .fromJson(licenseJson.toString(), License::class.java)
        }

        fun addAndUpdateLicense(license: String) {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(License::class.java, LicenseGsonAdapter())
            val licenseObj = gsonBuilder.create()
                .fromJson(license, License::class.java)
            addAndUpdateLicense(licenseObj)
        }

        /**
         * The first stored entry whose product_id equals license.productID is removed, then the
         * new one is appended, so an update moves it to the end. Example: stored [A(p1), B(p2)]
         * plus a new p1 gives [B(p2), new p1]. An entry with no product_id makes get throw
         * JSONException.
         */
        fun addAndUpdateLicense(license: License) {
            val licenseJsonArr = JSONArray(PaymentPH.getPref("LICENSES_DATA_2"))
            for (i in 0 until licenseJsonArr.length()) {
                if (licenseJsonArr.getJSONObject(i).get("product_id") == license.productID) {
                    licenseJsonArr.remove(i)
                    break
                }
            }
            // Plain Gson writes the SerializedName keys, the same keys the adapter-based readers
            // expect.
            val licenseJson = JSONObject(Gson().toJson(license))
            licenseJsonArr.put(licenseJson)

            PaymentPH.savePref("LICENSES_DATA_2", JSONArray().toString())
            PaymentPH.savePref("LICENSES_DATA_2", licenseJsonArr.toString())
        }

        @JvmStatic
        fun getLicense(appModuleType: AppModuleType): License? {
            val licenseJsonArr = JSONArray(PaymentPH.getPref("LICENSES_DATA_2"))
            for (i in 0 until licenseJsonArr.length()) {
                val licenseJson = licenseJsonArr.getJSONObject(i)
                val license = convertJsonToLicense(licenseJson)
                if (AppModuleType.valueOf(license.appModule.uppercase()) == appModuleType)
                    return license
            }
            return null
        }

        @JvmStatic
        fun isLicenseValid(
            appModuleType: AppModuleType
        ): Boolean {
            // The first license whose app_module equals the module's value decides the answer. If
            // the prerequisite module is not stored, no match returns and the result is false.
            // Example: expireDate 0 gives true, and a past expireDate gives false.
            val licensesJson = PaymentPH.getPref("LICENSES_DATA_2")
            val licenseJsonArr = JSONArray(licensesJson)
            val licenseArr = convertJsonArrayToLicenseArray(licenseJsonArr)

            licenseArr.forEach { license ->
                if (appModuleType.value == license.appModule &&
                    dependencyIsAvailable(appModuleType)
                ) {
                    return if (license.expireDate == 0L) {
                        true
                    } else {
                        Date().time < license.expireDate
                    }
                }
            }
            return false
        }

        fun dependencyIsAvailable(appModuleType: AppModuleType): Boolean {
            // Template and team activation need an app-activation license to be stored, and app
            // activation needs none. Only presence is checked, not expiry, active or revoked
            // state.
            val licensesJson = PaymentPH.getPref("LICENSES_DATA_2")
            val licenseJsonArr = JSONArray(licensesJson)
            val licenseArr = convertJsonArrayToLicenseArray(licenseJsonArr)

            // Used as an expression, this when must cover every AppModuleType constant, so a new
            // constant needs its own branch here.
            val dependentApp: AppModuleType? = when (appModuleType) {
                AppModuleType.APP_ACTIVATION -> {
                    null
                }
                AppModuleType.TEMPLATE_ACTIVATION -> {
                    AppModuleType.APP_ACTIVATION
                }
                AppModuleType.TEAM_ACTIVATION -> {
                    AppModuleType.APP_ACTIVATION
                }
            }

            dependentApp?.let {
                val filteredLicense = licenseArr.firstOrNull { license ->
                    AppModuleType.valueOf(license.appModule.uppercase()) == it
                }
                return filteredLicense != null
            }
            return true
        }

        ///// Activation /////////////////////////////////////////////

        fun extractLicenseFromServerResponse(responseStr: String): JSONArray {
            // Accepts two reply shapes: an HTML page whose script holds "var result = {...};", or
            // a JSON object with a result member. Either way, licenses come back only when status
            // is 0.
            Log.i("Test", "extractLicenseFromServerResponse: $responseStr");
            val startTag = "var result = "
            val endTag = ";"
            val regex =
                Regex("<script[\\s\\S]*?>[\\s\\S]*?${startTag}([\\s\\S]*?)${endTag}[\\s\\S]*?<\\/script>")
            val match = regex.find(responseStr)
            if (match != null && match.groupValues.isNotEmpty()) {
                val resultJSON = match.groupValues[1]
                val resultJO = JSONObject(resultJSON)
                if (resultJO.has("status") and (resultJO.get("status") == 0)) {
                    val licensesJA = resultJO.getJSONArray("licenses")
                    return licensesJA
                }
            }
            // Reached when the script form is absent or its status is not 0. Invalid JSON or a
            // missing result or status falls into the catch and yields an empty array.
            return try {
                val resultJSON = JSONObject(responseStr)
                val result = resultJSON.getJSONObject("result")
                if (result.getInt("status") == 0) {
                    result.getJSONArray("licenses")
                } else JSONArray()
            } catch (ex: JSONException) {
                JSONArray()
            }
        }

        /**
         * Makes one verifyLicense call for each stored license whose isVerified is false, passing
         * the current Payment.deviceId rather than the license's lastActivationDeviceID.
         */
        fun verifyNotVerifiedLicenses(context: Context) {
            org.json.JSONArray(PaymentPH.getPref("LICENSES_DATA_2")).let { array ->
                convertJsonArrayToLicenseArray(array).forEach {
                    if (!it.isVerified) {
                        PaymentApis.verifyLicense(
                            context = context,
                            it.id,
                            it.mobile,
                            it.productID,
                            Payment.deviceId
                        )
                    }
                }
            }
        }
    }
}
