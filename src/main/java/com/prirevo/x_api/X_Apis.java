/*
 * Sends an app update check to a remote service. checkUpdate checks its arguments, packs them into
 * a JSON body and hands it to a private helper, which posts it through a fresh Volley queue with
 * the shared retry policy. Successful replies reach the caller's listener, while failures are only
 * logged.
 */
package com.prirevo.x_api;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class X_Apis {
    public static final Companion Companion = new Companion(null);
    /**
     * Initial timeout 6000 ms, up to 2 retries, backoff multiplier 1.0; the one policy object is
     * shared by every request built here.
     */
    private static final DefaultRetryPolicy xApiRetryPolicy = new DefaultRetryPolicy(6000, 2, 1.0f);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final void requestJsonObjectWithPostPlease(Context context, JSONObject jsonObject, String postUrl, Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
            // A new queue is built on every call; its HurlStack passes each URL through
            // X_ApisKt.serverUrl, which may redirect it to the address in the tiklist.server
            // system property.
            RequestQueue newRequestQueue = Volley.newRequestQueue(context, new HurlStack(X_ApisKt::serverUrl));
            Intrinsics.checkNotNullExpressionValue(newRequestQueue, "newRequestQueue(...)");
            Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, postUrl, jsonObject, responseListener, errorListener);
            jsonObjectRequest.setRetryPolicy(getXApiRetryPolicy());
            newRequestQueue.add(jsonObjectRequest);
        }

        public final void checkUpdate(Context context, String appID, String appSource, String appVersion, CompareType compareType, Response.Listener<JSONObject> responseListener) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(appID, "appID");
            Intrinsics.checkNotNullParameter(appSource, "appSource");
            Intrinsics.checkNotNullParameter(appVersion, "appVersion");
            Intrinsics.checkNotNullParameter(compareType, "compareType");
            Intrinsics.checkNotNullParameter(responseListener, "responseListener");
            // Body keys come from the X_ApisKt constants, plus the literal compare_type.
            JSONObject jsonObject = new JSONObject(MapsKt.mapOf(TuplesKt.to(X_ApisKt.appIDKey, appID), TuplesKt.to(X_ApisKt.sourceKey, appSource), TuplesKt.to(X_ApisKt.versionKey, appVersion), TuplesKt.to("compare_type", compareType.getValue())));
            // The error listener only logs the network time, so the caller hears nothing when the
            // request fails.
            requestJsonObjectWithPostPlease(context, jsonObject, "https://api.example/v1/apps/checkupdate", responseListener, error -> Log.i("api checkUpdate", "failed " + error.getNetworkTimeMs()));
        }

        public final DefaultRetryPolicy getXApiRetryPolicy() {
            return xApiRetryPolicy;
        }
    }
}
