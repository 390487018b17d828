package com.google.android.gms.maps;

/** Stand-in for Google Maps (it needs Play services). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
