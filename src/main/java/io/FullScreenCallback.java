package io;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Events of a full-screen ad on screen, passed to its slot's listener. Kind 1 is the shared
 * app-open ad of AdLoader, which is used up once it has been on screen; kinds 0, 2 and 3 are the
 * interstitial, rewarded interstitial and rewarded ads of MobileAdsLoader.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdSlot slot;
    public final int kind;

    public FullScreenCallback(AdSlot slot, int kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        if (kind == 1) {
            AdLoader.isShowing = true;
        }
        AdSession.active = true;
    }

    @Override
    public void onAdImpression() {
        // The app-open loader tracks its impression itself when it shows.
        if (kind != 1) {
            slot.trackImpression(null);
        }
        AdListener listener = slot.listener;
        if (listener != null) {
            listener.onAdImpression(slot);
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
    public void onAdDismissedFullScreenContent() {
        ended();
        AdListener listener = slot.listener;
        if (listener != null) {
            listener.onAdClosed(slot);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdLog.warn(slot.slotName + " failed to show: " + error);
        ended();
        AdListener listener = slot.listener;
        if (listener != null) {
            listener.onFailed("ShowError: " + error);
        }
    }

    private void ended() {
        if (kind == 1) {
            AdLoader.isShowing = false;
            AdLoader.appOpenAd = null;
        }
        AdSession.active = false;
    }
}
