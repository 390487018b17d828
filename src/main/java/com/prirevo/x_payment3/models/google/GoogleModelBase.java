/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.prirevo.x_payment3.models.google;

public abstract class GoogleModelBase {
}
