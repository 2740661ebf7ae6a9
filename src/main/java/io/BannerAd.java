package io;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * A banner ad ("ab_banner") of one slot, in the size its loader asks for. Its view is the AdView
 * itself, whatever native layout the caller offers.
 */
public final class BannerAd extends AdSlot {
    public AdSize adSize = AdSize.BANNER;
    public AdView adView;

    @Override
    public String getSource() {
        return "ab_banner";
    }

    @Override
    public void loadAd(Context context, AdListener listener) {
        this.listener = listener;
        reset();
        AdView view = new AdView(context);
        view.setAdUnitId(adId);
        view.setAdSize(adSize);
        view.setAdListener(new AdListenerAdapter(this));
        adView = view;
        view.loadAd(new AdRequest.Builder().build());
        startTimeout();
    }

    /** The load took too long. */
    @Override
    public void show() {
        AdListener listener = this.listener;
        if (listener != null) {
            listener.onFailed("TIME_OUT");
        }
    }

    @Override
    public View createView(Context context, NativeAdBinder config) {
        AdView view = adView;
        if (view == null) {
            return null;
        }
        // A banner moved to a new container leaves the old one first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        trackImpression(view);
        return view;
    }

    @Override
    public void reset() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
