package com.google.android.gms.common.api;

/** Stand-in for Play services' OAuth scope name (the sign-in stand-in asks for no scope). */
public final class Scope {
    public Scope(String scopeUri) {
    }
}
