/*
 * Lets the user pick a point on a map and return it to the caller as a "lat,lng" string, or share
 * it. The starting point is either the "location" extra passed in or the first fix from the
 * device's location provider. resultLatLng is the shared state: the incoming extra, the location
 * listener and the map's camera-idle callback all write it, and the save and share buttons read
 * it. When GPS is off, a dialog can start a Play services settings check whose result comes back
 * through onActivityResult and restarts the location lookup.
 */
package com.prirevo.tiklist.ui.acts;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.ActGoogleMapBinding;
import com.prirevo.x_utils.X_Utils;

public class GoogleMapAct extends BaseAct implements OnMapReadyCallback, LocationListener {

    private static final String TAG = "GoogleMapAct";
    /**
     * Request code passed to startResolutionForResult and matched in onActivityResult, so only the
     * settings dialog's result restarts the location lookup.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2000;

    /**
     * True when the caller passed a non-empty "location" extra; then the map centers on that point
     * and no location updates are requested.
     */
    private boolean weHaveLocation;

    private final float MAP_ZOOM = 18.0f;
    private ActGoogleMapBinding binding;
    private GoogleMap mMap;
    private LocationManager mLocationManager;
    /**
     * Point that save returns and share sends; after the camera settles it holds the camera's
     * center, because every camera idle overwrites it.
     */
    private LatLng resultLatLng;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_google_map);
        weHaveLocation = !getIntent().getStringExtra("location").equals("");
        // Only warns when the GPS provider is off; the map and the location lookup still start
        // right after either way.
        checkLocationDisableDialog();
        initLocation();
        handleOnClicks();
    }


    /**
     * The dialog's settings button runs systemLocationCheck and closes the dialog; the exit button
     * only closes it.
     */
    private void checkLocationDisableDialog() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Dialog alertLocationOffline = new Dialog(context, R.style.MyDialog);
            alertLocationOffline.setContentView(R.layout.dialog_location_off);


            TextView btnSend = alertLocationOffline.findViewById(R.id.dialogLocationOffBtnOpenSetting);
            TextView btnExit = alertLocationOffline.findViewById(R.id.dialogLocationOffBtnExit);

            btnExit.setOnClickListener(v -> alertLocationOffline.dismiss());
            btnSend.setOnClickListener(v -> {
                systemLocationCheck();
                alertLocationOffline.dismiss();
            });
            alertLocationOffline.show();

        }
    }

    /**
     * Save does nothing until resultLatLng is set, and returns the point in the same "lat,lng"
     * form that initLocation parses.
     */
    private void handleOnClicks() {
        binding.googleMapActSaveText.setOnClickListener(view -> {
            if (resultLatLng != null) {
                Intent intent = new Intent();
                intent.putExtra("location", resultLatLng.latitude + "," + resultLatLng.longitude);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.googleMapActShareBtn.setOnClickListener(view -> shareLocation());
    }


    /**
     * The map loads asynchronously, so onMapReady can run before or after a location fix arrives;
     * onActivityResult calls this again after the user accepts the settings change.
     */
    private void initLocation() {
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(this);
        mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        if (weHaveLocation) {
            String latlng = getIntent().getStringExtra("location");
            // Splits the extra at the comma, e.g. "35.7,51.4" gives latitude 35.7 and longitude
            // 51.4.
            double lat = Double.parseDouble(latlng.split(",")[0]);
            double lng = Double.parseDouble(latlng.split(",")[1]);
            resultLatLng = new LatLng(lat, lng);

        } else {
            // The network provider is preferred over GPS; a minimum time and distance of 0 deliver
            // every fix, and onLocationChanged unregisters after the first one that reaches the
            // map.
            if (mLocationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
            } else if (mLocationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            }
        }
    }

    /**
     * Only RESOLUTION_REQUIRED acts, opening the system dialog tied to REQUEST_CHECK_SETTINGS; the
     * other listed codes just log and any other code is ignored.
     */
    private void handleLocationSettingsResult(LocationSettingsResult locationSettingsResult) {
        Status status = locationSettingsResult.getStatus();

        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                Log.i(TAG, "All location settings are satisfied.");

                break;

            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                try {

                    status.startResolutionForResult(GoogleMapAct.this, REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    Log.i(TAG, "PendingIntent unable to execute request.");
                }

                break;

            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");

                break;
        }
    }

    /**
     * Shares a maps query link built from the coordinates; nothing is sent before a point exists.
     */
    private void shareLocation() {
        if (resultLatLng != null) {
            String latLng = resultLatLng.latitude + "," + resultLatLng.longitude;
            X_Utils.shareText(this, "https://maps.google.com/?q=" + latLng);
        }
    }


    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }


    /**
     * If the map is not ready yet, mMap is null and animateCamera throws before removeUpdates, so
     * the exception is swallowed and updates stay registered; the first fix after the map is ready
     * moves the camera and stops the updates.
     */
    @Override
    public void onLocationChanged(Location location) {
        resultLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        try {
            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(resultLatLng, MAP_ZOOM);
            mMap.animateCamera(center);
            mLocationManager.removeUpdates(this);
        } catch (NullPointerException ignored) {
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Each time the camera stops, its target becomes the result, so dragging the map chooses
        // the point to save.
        mMap.setOnCameraIdleListener(
                () -> {
                    CameraPosition cameraPosition = mMap.getCameraPosition();
                    resultLatLng = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
                });

        mMap.setMyLocationEnabled(true);

        mMap.setOnMyLocationButtonClickListener(
                () -> {
                    checkLocationDisableDialog();

                    // Returning false keeps the map's default centering on the user, after the GPS
                    // dialog check has run.
                    return false;

                });


        // With a passed location the camera goes straight there; otherwise onLocationChanged moves
        // it once a fix arrives.
        if (weHaveLocation) {
            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(resultLatLng, MAP_ZOOM);
            mMap.animateCamera(center);
        }
    }


    // Asks the system to bring the location settings up to the required level
    public void systemLocationCheck() {
        GoogleApiClient googleApiClient =
                new GoogleApiClient.Builder(context)
                        .addApi(LocationServices.API)
                        .build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        // Asks for high accuracy at a 10000 ms interval, at fastest every 5000 ms; the result is
        // handled asynchronously in handleLocationSettingsResult.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> pendingResult =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

        pendingResult.setResultCallback(result -> handleLocationSettingsResult(result));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHECK_SETTINGS) {
            //user press accept -> Start Location Service
            initLocation();
        }


    }

    @Override
    protected void onDestroy() {
        // Updates are still registered if no fix ever reached the map, so they are removed here.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
