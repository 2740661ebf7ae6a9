// Stand-in for com.google.android.gms.ads.MobileAds of the Google Mobile Ads SDK (its public API is
// not served). It keeps the request configuration and the app volume, and "initializes" at once:
// there is no ad network here, every ad is a local placeholder that says it is a test ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    private static final Object lock = new Object();
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean initialized;
    private static float appVolume = 1.0f;

    private MobileAds() {
    }

    /**
     * Marks the SDK ready and reports it to the listener on the main thread. The only adapter is
     * the placeholder one, which is ready at once.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        long start = System.currentTimeMillis();
        synchronized (lock) {
            initialized = true;
        }
        if (listener != null) {
            int latency = (int) (System.currentTimeMillis() - start);
            AdapterStatus placeholder = new AdapterStatus(AdapterStatus.State.READY, "placeholder ads (stand-in)", latency);
            InitializationStatus status = new InitializationStatus(
                    Collections.singletonMap("com.google.android.gms.ads.MobileAds", placeholder));
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        }
        synchronized (lock) {
            requestConfiguration = configuration;
        }
    }

    public static RequestConfiguration getRequestConfiguration() {
        synchronized (lock) {
            return requestConfiguration;
        }
    }

    public static void setAppVolume(float volume) {
        if (volume < 0.0f || volume > 1.0f) {
            throw new IllegalArgumentException("The app volume must be a value between 0 and 1 inclusive.");
        }
        synchronized (lock) {
            if (!initialized) {
                throw new IllegalStateException("MobileAds.initialize() must be called prior to setting the app volume.");
            }
            appVolume = volume;
        }
    }

    public static float getAppVolume() {
        synchronized (lock) {
            return appVolume;
        }
    }
}
