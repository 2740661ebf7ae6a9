// Part of the stand-in for the Google Mobile Ads SDK (public API not served): the native ad that
// AdLoader delivers here. Its assets say it is a test ad; its icon and image are plain grey
// shapes. Clicks and the impression that its NativeAdView reports go to the loader's AdListener.
package com.google.android.gms.ads.internal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceholderNativeAd extends NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private final Image icon;
    private final List<Image> images;
    private boolean impressionReported;
    private boolean destroyed;

    public PlaceholderNativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        Uri base = new Uri.Builder().scheme("test-ad").authority("placeholder").appendPath(adUnitId).build();
        this.icon = new PlaceholderImage(new ColorDrawable(Color.LTGRAY), base.buildUpon().appendPath("icon").build());
        ArrayList<Image> list = new ArrayList<>();
        list.add(new PlaceholderImage(new ColorDrawable(Color.GRAY), base.buildUpon().appendPath("image").build()));
        this.images = Collections.unmodifiableList(list);
    }

    @Override
    public String getHeadline() {
        return PlaceholderAds.TEST_AD_TEXT;
    }

    @Override
    public String getBody() {
        return "Placeholder native ad, ad unit " + adUnitId;
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public Image getIcon() {
        return icon;
    }

    @Override
    public List<Image> getImages() {
        return images;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** Called by NativeAdView when one of its asset views is clicked. */
    public void reportClick() {
        if (!destroyed && adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }

    /** Called by NativeAdView when the ad is first on screen. */
    public void reportImpression() {
        if (!destroyed && !impressionReported) {
            impressionReported = true;
            if (adListener != null) {
                adListener.onAdImpression();
            }
        }
    }

    static final class PlaceholderImage extends Image {
        private final Drawable drawable;
        private final Uri uri;

        PlaceholderImage(Drawable drawable, Uri uri) {
            this.drawable = drawable;
            this.uri = uri;
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public double getScale() {
            return 1.0;
        }
    }
}
