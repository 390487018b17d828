/*
 * Declares a single callback, checkInstallation, which takes no arguments and returns nothing.
 */
package com.prirevo.x_payment3.interfaces;

public interface AppInstallListener {

    void checkInstallation();

}
