package com.prirevo.x_api;

import C6.g_2;

import android.content.Context;
import android.util.Log;

import com.android.volley.e_2;
import com.android.volley.n_2;
import com.android.volley.o_2;
import com.android.volley.p_2;
import com.android.volley.toolbox.i_2;
import com.android.volley.toolbox.m_2;

import org.json.JSONObject;

import r6.B_2;

public final class X_Apis {
    public static final Companion Companion = new Companion(null);
    /**
     * One retry policy instance is shared by every request built in
     * requestJsonObjectWithPostPlease.
     */
    private static final e_2 xApiRetryPolicy = new e_2(6000, 2, 1.0f);

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        /**
         * Each call gets its request queue from context anew, then posts jsonObject to postUrl.
         */
        private final void requestJsonObjectWithPostPlease(Context context, JSONObject jsonObject, String postUrl, p_2.b_2 responseListener, p_2.a_2 errorListener) {
            o_2 newRequestQueue = m_2.a(context);
            C6.m_2.d(newRequestQueue, "newRequestQueue(...)");
            n_2 jsonObjectRequest = new i_2(1, postUrl, jsonObject, responseListener, errorListener);
            jsonObjectRequest.setRetryPolicy(getXApiRetryPolicy());
            newRequestQueue.a(jsonObjectRequest);
        }

        public final void checkUpdate(Context context, String appID, String appSource, String appVersion, CompareType compareType, p_2.b_2 responseListener) {
            C6.m_2.e(context, "context");
            C6.m_2.e(appID, "appID");
            C6.m_2.e(appSource, "appSource");
            C6.m_2.e(appVersion, "appVersion");
            C6.m_2.e(compareType, "compareType");
            C6.m_2.e(responseListener, "responseListener");
            // The body carries appid, source, version and compare_type, the last taken from
            // compareType's value.
            JSONObject jsonObject = new JSONObject(B_2.f(q6.p_2.a(X_ApisKt.appIDKey, appID), q6.p_2.a(X_ApisKt.sourceKey, appSource), q6.p_2.a(X_ApisKt.versionKey, appVersion), q6.p_2.a("compare_type", compareType.getValue())));
            // Failures are only logged. responseListener is the only callback passed in, so
            // callers get no signal on error.
            requestJsonObjectWithPostPlease(context, jsonObject, "https://api.example/v1/apps/checkupdate", responseListener, error -> Log.i("api checkUpdate", "failed " + error.b));
        }

        public final e_2 getXApiRetryPolicy() {
            return xApiRetryPolicy;
        }
    }
}
