package com.google.android.gms.maps;

/** Stand-in for Google Maps (it needs Play services). */
public final class UiSettings {
    boolean gesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }
}
