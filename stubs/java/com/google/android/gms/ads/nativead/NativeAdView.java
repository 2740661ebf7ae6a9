// Stand-in for com.google.android.gms.ads.nativead.NativeAdView of the Google Mobile Ads SDK (public
// API not served): the frame around a native ad's views. setNativeAd binds the ad: its asset views
// report clicks, the media view shows the main image, and being on screen reports the impression.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.PlaceholderNativeAd;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        // Only these five views get click handling; the SDK's view also takes image, price, store,
        // star rating and advertiser views.
        View[] assets = {headlineView, bodyView, callToActionView, iconView, mediaView};
        for (View asset : assets) {
            if (asset != null) {
                asset.setOnClickListener(v -> {
                    if (nativeAd instanceof PlaceholderNativeAd) {
                        ((PlaceholderNativeAd) nativeAd).reportClick();
                    }
                });
            }
        }
        if (mediaView != null && ad != null && ad.getImages() != null && !ad.getImages().isEmpty()) {
            mediaView.showImage(ad.getImages().get(0).getDrawable());
        }
        reportImpressionIfShown();
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpressionIfShown();
    }

    /**
     * Counts an impression once the view is both bound and attached, without checking that the ad
     * is visible on screen, as the SDK's tracking does.
     */
    private void reportImpressionIfShown() {
        if (nativeAd instanceof PlaceholderNativeAd && isAttachedToWindow()) {
            ((PlaceholderNativeAd) nativeAd).reportImpression();
        }
    }

    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        removeAllViews();
    }
}
