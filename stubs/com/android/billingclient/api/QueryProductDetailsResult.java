package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's product details answer: the asked products the stand-in's catalogue holds. */
public final class QueryProductDetailsResult {
    private final List<ProductDetails> productDetailsList;

    QueryProductDetailsResult(List<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    /**
     * Always empty here; Play Billing lists the asked products it could not fetch.
     */
    public List<UnfetchedProduct> getUnfetchedProductList() {
        return new ArrayList<>();
    }
}
