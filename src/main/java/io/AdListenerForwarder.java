/*
 * Passes ad lifecycle callbacks from AdListenerBase on to an AdEventListener supplied at
 * construction. Each override reads the listener once and does nothing when it is null. Only the
 * failure callback changes its argument: the incoming zze is turned into the listener's error
 * value by calling i() on it.
 */
package io;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerForwarder extends AdListenerBase {

    /**
     * May be null, in which case every callback here does nothing.
     */
    public final AdEventListener listener;

    public AdListenerForwarder(AdEventListener listener) {
        this.listener = listener;
    }

    @Override // io.AdListenerBase
    public final void onAdLoaded() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override // io.AdListenerBase
    public final void onAdOpened() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override // io.AdListenerBase
    public final void onAdFailed(zze adError) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            // The listener receives the result of adError.i(), not the zze itself.
            listener.onAdFailed(adError.i());
        }
    }

    @Override // io.AdListenerBase
    public final void onAdClosed() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override // io.AdListenerBase
    public final void onAdImpression() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }
}
