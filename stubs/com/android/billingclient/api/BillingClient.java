package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play Billing's client (it needs the Play Store app): it connects, lists the
 * asked products that its catalogue (catalogue.json beside it: productId, price) holds, finds no
 * purchases, and a purchase flow ends as cancelled by the user, never paid. Like Play, it answers
 * later, on the main thread.
 */
public class BillingClient {
    private final PurchasesUpdatedListener listener;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Marks the client ready at once and always reports setup OK, while the library binds to the
     * Play Store in the background and may fail or later report a disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        mainThread.post(() -> stateListener.onBillingSetupFinished(new BillingResult(0, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Answers even before startConnection, where the library reports SERVICE_DISCONNECTED.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        JSONArray catalogue = catalogue();
        for (QueryProductDetailsParams.Product asked : params.productList) {
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject product = catalogue.optJSONObject(i);
                if (product.optString("productId").equals(asked.productId)) {
                    found.add(new ProductDetails(asked.productId, Collections.singletonList(
                            new ProductDetails.OneTimePurchaseOfferDetails("offer-" + asked.productId, product.optString("price")))));
                }
            }
        }
        mainThread.post(() -> responseListener.onProductDetailsResponse(new BillingResult(0, ""), new QueryProductDetailsResult(found)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (listener != null) mainThread.post(() -> listener.onPurchasesUpdated(new BillingResult(1, "user cancelled"), null));
        return new BillingResult(0, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        mainThread.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(0, "")));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        mainThread.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(0, ""), new ArrayList<>()));
    }

    private static JSONArray catalogue() {
        try (InputStream in = BillingClient.class.getResourceAsStream("catalogue.json")) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("The billing stand-in's catalogue.json can't be read", e);
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Builds with a null listener or without enablePendingPurchases, both of which make the
         * library's build() throw IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
