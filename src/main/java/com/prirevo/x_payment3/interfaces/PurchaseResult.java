/*
 * Declares the two purchase outcomes: success with new licenses, the product and a package flag,
 * or failure with a message.
 */
package com.prirevo.x_payment3.interfaces;

import com.prirevo.x_payment3.models.License;
import com.prirevo.x_payment3.models.Product;

import java.util.ArrayList;

public interface PurchaseResult {

    void onPurchaseSuccess(ArrayList<License> newLicenses, Product purchasedProduct, boolean isPackage);
    void onPurchaseFailed(String message);

}
