package com.google.android.gms.location;

/** Stand-in for Play services location (not on this device). */
public final class LocationSettingsRequest {

    public static final class Builder {
        /**
         * Requests and the always-show flag are dropped here.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
