/*
 * Single-method callback interface: onLicenseRemoved takes no arguments and returns nothing.
 */
package com.prirevo.x_payment3.interfaces;

public interface LicenseRemoveListener {
    void onLicenseRemoved();
}
