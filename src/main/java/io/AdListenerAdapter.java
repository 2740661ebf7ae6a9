package io;

import com.google.android.gms.ads.LoadAdError;

/**
 * The SDK listener of a native (AdLoader) or banner (BannerAd) ad: failures, clicks and
 * impressions go to the slot's listener. A banner also reports its load here; native ads report
 * theirs through NativeAdLoadedListener.
 */
public final class AdListenerAdapter extends com.google.android.gms.ads.AdListener {
    public final AdSlot slot;

    public AdListenerAdapter(AdSlot slot) {
        this.slot = slot;
    }

    @Override
    public void onAdLoaded() {
        if (slot instanceof BannerAd) {
            slot.cancelTimeout();
            slot.lastLoadTime = System.currentTimeMillis();
            AdLog.info("Banner onAdLoaded");
            AdListener listener = slot.listener;
            if (listener != null) {
                listener.onLoaded(slot);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdLog.warn(slot.getSource() + " onAdFailedToLoad " + error);
        slot.cancelTimeout();
        AdListener listener = slot.listener;
        if (listener != null) {
            listener.onFailed("ErrorCode: " + error);
        }
    }

    @Override
    public void onAdClicked() {
        slot.trackClick();
        AdListener listener = slot.listener;
        if (listener != null) {
            listener.onAdClicked(slot);
        }
    }

    @Override
    public void onAdImpression() {
        AdListener listener = slot.listener;
        if (listener != null) {
            listener.onAdImpression(slot);
        }
    }

    @Override
    public void onAdClosed() {
        AdListener listener = slot.listener;
        if (listener != null) {
            listener.onAdClosed(slot);
        }
    }
}
