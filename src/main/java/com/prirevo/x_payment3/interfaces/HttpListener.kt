/*
 * Adapts OkHttp's Callback so subclasses get either a parsed JSON body with its status code or a
 * failure message. Network errors and JSON parse errors both reach the one-argument onFailure, and
 * the OkHttp overrides are final so subclasses cannot skip this conversion.
 */
package com.prirevo.x_payment3.interfaces

import com.prirevo.x_payment3.models.Payment
import com.prirevo.x_utils.X_Utils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

abstract class HttpListener : Callback {

    open fun onFailure(message: String) {}

    open fun onResponse(jsonResponse: JSONObject, status: Int) {}

    final override fun onFailure(call: Call, e: IOException) {
        onFailure(e.message ?: "")
    }

    final override fun onResponse(call: Call, response: Response) {
        try {
            // A missing body becomes an empty string, which JSONObject rejects, so that case also
            // ends in the catch block and onFailure.
            val s: String = response.body?.string() ?: ""
            val jsonResponse: JSONObject = JSONObject(s)
            // -10000 is passed when the response carries no "status" field
            onResponse(jsonResponse,
                if (jsonResponse.has("status"))
                    jsonResponse.getInt("status")
                else
                    -10000
            )
        } catch (e: JSONException) {
            X_Utils.customToast(Payment.ctx, e.message.toString(), X_Utils.ToastType.FAILED)
            e.printStackTrace()
            onFailure(e.message ?: "")
        }}
}
