package com.novoda.merlin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Novoda's Merlin (not served by any registry here): while bound, it listens to the
 * system's default network and tells each registered Connectable, on the main thread, when a
 * connection becomes available.
 */
public class Merlin {
    private final ConnectivityManager connectivityManager;
    private final List<Connectable> connectables = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            handler.post(() -> {
                for (Connectable connectable : new ArrayList<>(connectables)) connectable.onConnect();
            });
        }
    };
    private boolean bound;

    private Merlin(Context context) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void registerConnectable(Connectable connectable) {
        connectables.add(connectable);
    }

    public void bind() {
        if (bound) return;
        connectivityManager.registerDefaultNetworkCallback(callback);
        bound = true;
    }

    public void unbind() {
        if (!bound) return;
        connectivityManager.unregisterNetworkCallback(callback);
        bound = false;
    }

    public static class Builder {
        /**
         * This does nothing here, so registerConnectable works without it; Merlin itself throws
         * when a Connectable is registered on a Merlin built without this call.
         */
        public Builder withConnectableCallbacks() {
            return this;
        }

        public Merlin build(Context context) {
            return new Merlin(context);
        }
    }
}
