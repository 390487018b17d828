package com.prirevo;

import android.content.Context;

import com.android.volley.k_2;
import com.android.volley.o_2;
import com.android.volley.p_2;
import com.android.volley.toolbox.e_2;
import com.android.volley.toolbox.j_2;
import com.android.volley.toolbox.m_2;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class X_OtherAppsAnalytics {

    static private String loginURL = "https://api3.appsdirectory.example/v1/apps/list";

    public static void getTXAppsJsonArray(Context context, String source, String username, p_2.b_2 ResponseListener, p_2.a_2 ErrorListener) {
        o_2 mRequestQueue = m_2.a(context);

        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            data.put("source", source);
            data.put("username", username);
            // The server expects source and username nested under a "params" key.
            params.put("params", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // method 1 is POST
        CustomJsonArrayRequest request = new CustomJsonArrayRequest(1, loginURL, params, ResponseListener, ErrorListener) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                return params;
            }
        };

        mRequestQueue.a(request);
    }

    /**
     * Sends a JSON object body and parses the reply as a JSON array, which is why
     * parseNetworkResponse is overridden here.
     */
    static class CustomJsonArrayRequest extends com.android.volley.toolbox.j_2 {
        public CustomJsonArrayRequest(int method, String url, JSONObject jsonRequest,
                                      p_2.b_2 listener, p_2.a_2 errorListener)
        {
            // A null request object becomes a null body string rather than the text "null".
            super(method, url, jsonRequest == null ? null : jsonRequest.toString(),
                    listener, errorListener);
        }

        @Override protected p_2 parseNetworkResponse(k_2 response) {
            try {
                // The charset comes from the response headers, with "utf-8" used when none is
                // given.
                String jsonString = new String(response.b, e_2.f(response.c, "utf-8"));
                //noinspection deprecation
                return p_2.c(new JSONArray(jsonString), e_2.e(response));
            } catch (UnsupportedEncodingException | JSONException e) {
                //noinspection deprecation
                return p_2.a(new com.android.volley.m_2(e));
            }
        }
    }
}
