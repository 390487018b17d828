/*
 * Holds the match code 1 that X_ContentProvider registers and that getType checks against.
 */
package com.prirevo.x_utils;

public final class X_ContentProviderKt {

    public static final int uriCode = 1;

}
