package androidx.ads.identifier;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Stand-in for AndroidX Ads identifier (not served by Maven Central): no advertising-id provider
 * app is installed here.
 */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static boolean isAdvertisingIdProviderAvailable(Context context) {
        // Always false, whatever providers are installed.
        return false;
    }

    public static ListenableFuture<AdvertisingIdInfo> getAdvertisingIdInfo(Context context) {
        return Futures.immediateFailedFuture(new IOException("No advertising ID provider"));
    }
}
