package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps (it needs Play services and draws nothing here): keeps the camera
 * position, which moves when the code moves it, and tells the idle listener after each move.
 */
public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private CameraPosition position = new CameraPosition(new LatLng(0, 0), 2);
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraIdleListener idleListener;
    private final Runnable changed;

    GoogleMap(Runnable changed) {
        this.changed = changed;
    }

    public void moveCamera(CameraUpdate update) {
        position = update.position;
        changed.run();
        if (idleListener != null) idleListener.onCameraIdle();
    }

    /**
     * No animation: the camera jumps and the idle listener runs before this returns.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return position;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
    }
}
