/*
 * Holds the one product ID that GoogleClient queries and matches purchases against.
 */
package com.prirevo.x_payment3.models.google;

public final class GoogleClientKt {
    public static final String GoogleSKU = "full_lifetime";
}
