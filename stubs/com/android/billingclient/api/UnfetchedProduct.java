package com.android.billingclient.api;

/** Stand-in for Play Billing's entry for a product that could not be fetched. */
public final class UnfetchedProduct {
}
