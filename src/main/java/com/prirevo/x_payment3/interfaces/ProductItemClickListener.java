/*
 * Declares three click callbacks, each receiving the Product whose item was clicked.
 */
package com.prirevo.x_payment3.interfaces;

import com.prirevo.x_payment3.models.Product;

public interface ProductItemClickListener {

    void onProductClicked(Product product);

    void onBundleProductClicked(Product product);

    void onGoogleProductClicked(Product product);

}
