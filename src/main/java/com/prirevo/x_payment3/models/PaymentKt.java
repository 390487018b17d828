/*
 * Holds one shared constant, iranianStoreRequestCode, fixed at 1000.
 */
package com.prirevo.x_payment3.models;

public final class PaymentKt {
    public static final int iranianStoreRequestCode = 1000;
}
