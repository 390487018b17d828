package com.google.android.gms.common.api;

/** Stand-in for Play services (not on this device): names an API a client connects to. */
public final class Api {
}
