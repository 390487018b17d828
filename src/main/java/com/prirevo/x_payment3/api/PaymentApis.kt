/*
 * Wraps the payment service's HTTP endpoints as static calls. Most calls turn a params map into a
 * JSON body and POST it through requestJsonObjectWithPostPlease. payOrder and supportPhone send
 * GET requests instead. Every request gets a freshly built OkHttpClient with 10-second timeouts
 * and an interceptor that swaps the URL. All calls are asynchronous. getProducts and verifyLicense
 * supply their own listeners, which parse the reply inside context.runOnUiThread before calling
 * the caller's lambdas.
 */
package com.prirevo.x_payment3.api

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.prirevo.x_api.X_ApisKt
import com.prirevo.x_payment3.PaymentPH
import com.prirevo.x_payment3.interfaces.HttpListener
import com.prirevo.x_payment3.models.Bundle
import com.prirevo.x_payment3.models.BundleProduct
import com.prirevo.x_payment3.models.License
import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_payment3.models.Payment.Companion.runOnUiThread
import com.prirevo.x_payment3.models.Product
import com.prirevo.x_payment3.models.enums.AppModuleType
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class PaymentApis {

    companion object {

        private const val paymentModuleKey = "payment3"
        private const val logTag = paymentModuleKey
        /**
         * This value is in seconds and is used for the connect, read, write and whole-call limits
         * alike.
         */
        private const val apiTimeout = 10L
        /**
         * onResponse treats a resultCode equal to this value as success, and any other value as a
         * server-side refusal.
         */
        const val SUCCESS = 0

        private fun getPublicOkHttpClient(
            connectTimeout: Long = apiTimeout,
            readTimeout: Long = apiTimeout,
            writeTimeout: Long = apiTimeout,
            callTimeout: Long = apiTimeout
        ): OkHttpClient.Builder {

            // Returns a builder rather than a client, so callers must call build(), and each
            // request gets a new client. The interceptor rebuilds every outgoing request with the
            // URL that X_ApisKt.serverUrl returns for the original URL string. The hard-coded URLs
            // below are therefore the input to serverUrl, not necessarily what goes on the wire.
            return OkHttpClient.Builder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .callTimeout(callTimeout, TimeUnit.SECONDS)
                .addInterceptor { it.proceed(it.request().newBuilder().url(X_ApisKt.serverUrl(it.request().url.toString())).build()) }
        }

        private fun requestJsonObjectWithPostPlease(
            jsonObject: JSONObject,
            url: String,
            httpListener: HttpListener
        ) {

            // The JSON object is serialised to text and sent as a UTF-8 JSON body.
            val request: Request = Request.Builder()
                .url(url)
                .post(
                    jsonObject.toString()
                        .toRequestBody("application/json; charset=utf-8".toMediaType())
                )
                .build()

            // enqueue returns at once. The listener's callbacks later run on an OkHttp worker
            // thread, not on the caller's thread.
            getPublicOkHttpClient().build()
                .newCall(request)
                .enqueue(httpListener)
        }

        fun checkDiscountCode(discountCodeID: String, callback: HttpListener) {

            val url = "https://api.paymentsvc.example/v1/discountcode/get"
            // JSONObject(map) turns each entry into a string field of the request body.
            val params: MutableMap<String, String> = mutableMapOf()
            params["discount_code"] = discountCodeID
            requestJsonObjectWithPostPlease(JSONObject(params), url, callback)
        }

        fun generateSMS(mobile: String, callback: HttpListener) {

            val url = "https://api.paymentsvc.example/v1/auth/sms/pin/generate"

            val params: MutableMap<String, String> = mutableMapOf()
            params["module"] = paymentModuleKey
            params["appid"] = Payment.appId
            params["mobile"] = mobile
            requestJsonObjectWithPostPlease(JSONObject(params), url, callback)
        }

        fun getLicenses(mobile: String, callback: HttpListener) {

            val url = "https://api.paymentsvc.example/v1/user/license/check"
            val params: MutableMap<String, String> = mutableMapOf()
            params["mobile"] = mobile
            params["appid"] = Payment.appId
            requestJsonObjectWithPostPlease(JSONObject(params), url, callback)
        }

        /**
         * Parses the product list itself and hands the finished list to responseListener.
         * Transport failures go to errorListener.
         */
        fun getProducts(
            context: Context,
            appModule: AppModuleType,
            responseListener: (ArrayList<Product>) -> Unit,
            errorListener: () -> Unit
        ) {

            val url = "https://api.paymentsvc.example/v1/payment/products"
            val params = mutableMapOf<String, String>()
            params["appid"] = Payment.appId
            params["app_module"] = appModule.value
            params["source"] = Payment.appSource.idStr
            params["version"] = Payment.appVersion

            requestJsonObjectWithPostPlease(
                JSONObject(params), url,
                httpListener = object : HttpListener() {

                    override fun onFailure(message: String) {

                        // The failure message is dropped, and errorListener takes no arguments.
                        context.runOnUiThread {
                            errorListener()
                        }
                    }

                    override fun onResponse(jsonResponse: JSONObject, resultCode: Int) {

                        context.runOnUiThread {

                            val result = arrayListOf<Product>()

                            // A non-success resultCode still calls responseListener, but with an
                            // empty list. Only transport failures reach errorListener.
                            if (resultCode == SUCCESS) {

                                val productsArray = jsonResponse.getJSONArray("products")
                                if (productsArray.length() > 0) {
                                    for (i in 0 until productsArray.length()) {

                                        // Gson fills the plain fields. The bundle list is then
                                        // cleared because it is rebuilt by hand from the raw JSON
                                        // below.
                                        val product = Gson().fromJson(
                                            productsArray.getJSONObject(i).toString(),
                                            Product::class.java
                                        )

                                        product.bundle.clear()

                                        if (product.type == Product.ProductTYPE.BundleProduct) {

                                            // Only the first element of the "bundle" array is
                                            // read. If that array is empty, getJSONObject(0)
                                            // throws JSONException.
                                            val bundleI = productsArray.getJSONObject(i)
                                                .getJSONArray("bundle").getJSONObject(0)

                                            val bundle = Bundle(
                                                bundleI.getInt("id"), bundleI.getString("image")
                                            )

                                            bundle.apps.clear()

                                            val bundleArray = bundleI.getJSONArray("apps")

                                            for (j in 0 until bundleArray.length()) {

                                                val bundleObject: JSONObject = bundleArray
                                                    .getJSONObject(j)

                                                // The arguments are positional, so their order must
                                                // match BundleProduct's constructor. Every key is
                                                // required, because getInt, getString and getBoolean
                                                // throw when a key is missing.
                                                val bundleProduct = BundleProduct(
                                                    bundleObject.getInt("id"),
                                                    bundleObject.getInt("bundle_id"),
                                                    bundleObject.getString("app_id"),
                                                    bundleObject.getBoolean("required"),
                                                    bundleObject.getString("required_version"),
                                                    bundleObject.getString("icon"),
                                                    bundleObject.getString("title"),
                                                    bundleObject.getString("slogan"),
                                                    bundleObject.getString("bundle"),
                                                    bundleObject.getString("smart_download_link"),
                                                )

                                                bundle.apps.add(bundleProduct)
                                            }

                                            product.bundle.add(bundle)
                                        }

                                        result.add(product)
                                    }
                                }
                            }

                            responseListener(result)
                        }
                    }
                },
            )
        }

        /**
         * userPhone defaults to Payment.userPhone, read at call time. The map holds Any, so the
         * two flags go out as JSON booleans rather than strings.
         */
        fun submitOrder(
            prdID: String,
            needsThirdpartyGateway: Boolean,
            isThirdpartyDynamicPrice: Boolean,
            activationCodeID: String?,
            discountCodeID: String?,
            userPhone: String = Payment.userPhone,
            callback: HttpListener
        ) {

            val url = "https://api.paymentsvc.example/v1/payment/order"
            val params: MutableMap<String, Any> = mutableMapOf()
            params["mobile"] = userPhone
            params["product_id"] = prdID
            params["version"] = Payment.appVersion
            params["source"] = Payment.appSource.idStr
            // This reads from PaymentPH, so PaymentPH.init must already have run or the lateinit
            // access throws.
            params["install_referrer"] = PaymentPH.getPref(PaymentPH.installReferrer)
            params["needs_thirdparty_gateway"] = needsThirdpartyGateway
            params["is_thirdparty_dynamic_price"] = isThirdpartyDynamicPrice
            // Absent codes are sent as empty strings rather than omitted or null.
            params["activation_code_id"] = activationCodeID ?: ""
            params["discount_code_id"] = discountCodeID ?: ""
            params["referral"] = Payment.referralNumber
            params["device_id"] = Payment.deviceId

            requestJsonObjectWithPostPlease(JSONObject(params), url, callback)
        }

        /**
         * Takes a plain OkHttp Callback instead of an HttpListener, so the caller handles the raw
         * Response itself. jsonResultPlease is sent as the text "true" or "false".
         */
        fun payOrder(token: String, thirdpartyToken: String?, jsonResultPlease: Boolean = false, callback: Callback) {

            val params: MutableMap<String, String?> = mutableMapOf()
            params["token"] = token
            params["thirdparty_token"] = thirdpartyToken ?: ""
            params["json_result_please"] = jsonResultPlease.toString()

            // For example, token "t1", a null thirdpartyToken and the default flag give the query
            // token=t1&thirdparty_token=&json_result_please=false after the pay endpoint.
            val url = makeParamsForURL(params)

            val request: Request = Request.Builder()
                .url(url)
                .get()
                .build()

            getPublicOkHttpClient().build()
                .newCall(request)
                .enqueue(callback)
        }

        fun reactivateLicense(licenseID: Int, mobile: String, callback: HttpListener) {

            val url = "https://api.paymentsvc.example/v1/user/license/reactivate"

            // license_id goes out as a JSON number, because the map holds Any and licenseID is an
            // Int.
            val params: MutableMap<String, Any?> = mutableMapOf()
            params["mobile"] = mobile
            params["license_id"] = licenseID
            params["device_id"] = Payment.deviceId

            requestJsonObjectWithPostPlease(JSONObject(params), url, callback)
        }

        fun supportPhone(callback: HttpListener) {

            val url = "https://api.paymentsvc.example/v1/support/status"

            // This is a bodiless GET with no parameters, sent through the same rewriting client as
            // every other call.
            val request: Request = Request.Builder()
                .url(url)
                .get()
                .build()

            getPublicOkHttpClient().build()
                .newCall(request)
                .enqueue(callback)
        }

        fun verifyActivationCode(activationCode: String, prdID: String, callback: HttpListener) {

            val url = "https://api.paymentsvc.example/v1/activationcode/get"

            val params: MutableMap<String, String> = mutableMapOf()
            params["activation_code"] = activationCode
            params["product_id"] = prdID

            requestJsonObjectWithPostPlease(JSONObject(params), url, callback)
        }

        // Builds the pay URL with the params joined as a query string
        private fun makeParamsForURL(params: Map<String, String?>): String {

            // With an empty map, the result is just the base address ending in "?".
            val url = "https://api.paymentsvc.example/v1/payment/pay?"

            val urlBuilder = StringBuilder()
            urlBuilder.clear()
            urlBuilder.append(url)

            for ((k, v) in params) {

                urlBuilder.append("$k=$v")
                // The "&" separator goes after every key except the last. mutableMapOf keeps
                // insertion order, so "last" means the key added last in payOrder.
                urlBuilder.append(if (params.keys.last() != k) "&" else "")
            }

            return urlBuilder.toString()
        }

        /**
         * Both listeners default to no-ops. errorListener receives either the transport message or
         * a text naming the failed resultCode.
         */
        fun verifyLicense(
            context: Context,
            licenseID: Int,
            mobile: String,
            productID: String,
            deviceID: String,
            errorListener: (String) -> Unit = {},
            responseListener: (JSONObject) -> Unit = {},
        ) {

            val url = "https://api.paymentsvc.example/v1/user/license/verify"

            val params: MutableMap<String, Any?> = mutableMapOf()
            params["mobile"] = mobile
            params["product_id"] = productID
            params["license_id"] = licenseID
            params["device_id"] = deviceID

            requestJsonObjectWithPostPlease(
                JSONObject(params),
                url,
                object : HttpListener() {
                    override fun onFailure(message: String) {

                        context.runOnUiThread {

                            Log.i(logTag, "verifyLicense failed")
                            errorListener.invoke(message)
                        }
                    }

                    override fun onResponse(jsonResponse: JSONObject, resultCode: Int) {

                        context.runOnUiThread {

                            if (resultCode == SUCCESS) {

                                // On success, the "license" object is converted, marked verified
                                // and merged into License's store before responseListener runs.
                                // The listener therefore sees the updated store.
                                val license = License.convertJsonToLicense(
                                    jsonResponse.getJSONObject("license")
                                )

                                license.isVerified = true

                                License.addAndUpdateLicense(license)

                                responseListener(jsonResponse)

                                Log.i(logTag, "license with id ${license.id} verified")

                            } else {

                                // Server refusals are logged and reported through errorListener
                                // with the resultCode in the message.
                                Log.i(logTag, "verifyLicense failed: $resultCode")
                                errorListener.invoke("verifyLicense failed: $resultCode")
                            }
                        }
                    }
                }
            )
        }

        /**
         * The SMS text the user received is sent as the "message" field, together with the mobile
         * number it was sent to.
         */
        fun verifySMS(sms: String, mobile: String, callback: HttpListener) {

            val url = "https://api.paymentsvc.example/v1/auth/sms/pin/verify"
            val params: MutableMap<String, String> = mutableMapOf()
            params["mobile"] = mobile
            params["message"] = sms
            requestJsonObjectWithPostPlease(JSONObject(params), url, callback)
        }
    }
}
