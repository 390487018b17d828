/*
 * Two constants that carry no data, for callers to switch on.
 */
package com.prirevo.x_payment3.models.enums;

public enum PaymentFragments {
    STORE_WAITING,
    INFO_RECOVERY_MODE
}
