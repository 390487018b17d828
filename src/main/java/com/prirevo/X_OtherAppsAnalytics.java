/*
 * Sends a POST with a JSON body holding the given source and username to a fixed apps-list
 * endpoint, and delivers the reply to the caller's listeners as a JSONArray. All calls share one
 * lazily built Volley queue. Each request goes through a nested JsonRequest subclass that
 * serialises the body object and parses the reply text into an array.
 */
package com.prirevo;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.prirevo.x_api.X_ApisKt;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class X_OtherAppsAnalytics {

    static private String loginURL = "https://api3.appsdirectory.example/v1/apps/list";

    private static RequestQueue sRequestQueue;

    /**
     * Builds the queue on the first call and reuses it afterwards. It is built on the application
     * context, so no caller's Context is held by the shared queue. Synchronized, so concurrent
     * first calls cannot create two queues.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            // X_ApisKt::serverUrl is passed to HurlStack as its URL rewriter, so each request URL
            // goes through it before the connection opens.
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(X_ApisKt::serverUrl));
        }
        return sRequestQueue;
    }

    public static void getTXAppsJsonArray(Context context, String source, String username, Response.Listener<JSONArray> ResponseListener, Response.ErrorListener ErrorListener) {
        RequestQueue mRequestQueue = getRequestQueue(context);

        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();

        // The resulting body is {"params":{"source":..., "username":...}}. On JSONException the
        // stack trace is printed and the request is still sent with whatever was put so far.
        try {
            data.put("source", source);
            data.put("username", username);
            params.put("params", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Volley reads getHeaders for the request, and this override returns a map whose only
        // entry is Content-Type.
        CustomJsonArrayRequest request = new CustomJsonArrayRequest(Request.Method.POST, loginURL, params, ResponseListener, ErrorListener) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json");
                return params;
            }
        };

        mRequestQueue.add(request);
    }

    static class CustomJsonArrayRequest extends JsonRequest<JSONArray> {
        public CustomJsonArrayRequest(int method, String url, JSONObject jsonRequest,
                                      Response.Listener<JSONArray> listener, Response.ErrorListener errorListener)
        {
            // A null body object sends no body. Otherwise its toString() JSON text is sent.
            super(method, url, jsonRequest == null ? null : jsonRequest.toString(),
                    listener, errorListener);
        }

        @Override protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
            try {
                // The charset comes from the Content-Type header, or UTF-8 if none is given. A
                // reply that is not a JSON array, such as an object, fails in the JSONArray
                // constructor and reaches the error listener as a ParseError.
                String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                //noinspection deprecation
                return Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException | JSONException e) {
                //noinspection deprecation
                return Response.error(new ParseError(e));
            }
        }
    }
}
