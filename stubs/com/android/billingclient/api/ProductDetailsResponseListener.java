package com.android.billingclient.api;

/** Stand-in for Play Billing's product details callback. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
