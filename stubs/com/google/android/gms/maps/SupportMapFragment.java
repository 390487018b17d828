package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Google Maps (it needs Play services): a plain panel that shows the coordinates the
 * map looks at, handing its {@link GoogleMap} to the callbacks later on the main thread, as the
 * real map does, once the view exists.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap(this::showPosition);
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private TextView view;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /**
     * Any thread may call this here; Google Maps requires the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view != null) callback.onMapReady(map);
            else waiting.add(callback);
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) callback.onMapReady(map);
        waiting.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0xE0, 0xE8, 0xD8));
        view.setTextColor(Color.DKGRAY);
        showPosition();
        return view;
    }

    private void showPosition() {
        if (view != null) {
            view.setText(String.format(Locale.ROOT, "%.5f, %.5f", map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude));
        }
    }
}
