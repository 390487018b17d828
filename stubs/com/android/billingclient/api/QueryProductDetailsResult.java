package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's product details answer: the stand-in client finds no products. */
public final class QueryProductDetailsResult {
    public List<ProductDetails> getProductDetailsList() {
        return new ArrayList<>();
    }

    public List<UnfetchedProduct> getUnfetchedProductList() {
        return new ArrayList<>();
    }
}
