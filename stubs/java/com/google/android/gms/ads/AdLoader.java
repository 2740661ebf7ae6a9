// Stand-in for com.google.android.gms.ads.AdLoader of the Google Mobile Ads SDK (public API not
// served): loads native ads. Each request delivers one placeholder native ad that says it is a test
// ad (com.google.android.gms.ads.internal.PlaceholderNativeAd).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.PlaceholderAds;
import com.google.android.gms.ads.internal.PlaceholderNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Builds from its Builder, and each loadAd posts one placeholder result; the native ad options are
 * stored but never read, unlike the SDK, which applies them to the ads it loads.
 */
public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;
    private final NativeAdOptions nativeAdOptions;
    private boolean loading;

    AdLoader(Builder builder) {
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
        this.adListener = builder.adListener;
        this.nativeAdOptions = builder.nativeAdOptions;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        LoadAdError error = PlaceholderAds.checkRequest(context, adUnitId, request);
        if (error == null && nativeAdLoadedListener == null) {
            error = new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "No ad format was requested.", PlaceholderAds.DOMAIN);
        }
        final LoadAdError result = error;
        loading = true;
        PlaceholderAds.post(() -> {
            loading = false;
            if (result != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(result);
                }
                return;
            }
            nativeAdLoadedListener.onNativeAdLoaded(new PlaceholderNativeAd(adUnitId, adListener));
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new IllegalArgumentException("context cannot be null");
            }
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
