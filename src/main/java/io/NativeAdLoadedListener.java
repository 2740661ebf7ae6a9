package io;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the native ad that AdLoader (type 0) asked for and reports it to the slot's listener.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdLoader owner;

    public NativeAdLoadedListener(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An earlier native ad of this loader is released before the new one replaces it.
        owner.reset();
        owner.adData = nativeAd;
        owner.cancelTimeout();
        owner.lastLoadTime = System.currentTimeMillis();
        AdLog.info("NativeAd onNativeAdLoaded");
        AdListener listener = owner.listener;
        if (listener != null) {
            listener.onLoaded(owner);
        }
    }
}
