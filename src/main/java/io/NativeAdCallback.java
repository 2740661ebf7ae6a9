package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.view.View;
import android.view.ViewGroup;

import qr.barcode.scanner.fragment.HistoryContainerFragment;

/**
 * Listener of the history tab's native ad (slot_history_native): a loaded ad is drawn with the
 * native_ad_history_banner layout into the screen's ad container, replacing the one shown before.
 */
public final class NativeAdCallback implements AdListener {
    public final HistoryContainerFragment fragment;

    public NativeAdCallback(HistoryContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(AdSlot ad) {
        Sink binding = this.fragment.binding;
        // After the view is gone there is nothing to draw into.
        if (binding == null || this.fragment.getActivity() == null) {
            return;
        }
        NativeAdBinder spec = new NativeAdBinder(R.layout.native_ad_history_banner);
        spec.titleId = R.id.ad_title;
        spec.subtitleId = R.id.ad_subtitle_text;
        spec.iconId = R.id.ad_icon_image;
        spec.ctaId = R.id.ad_cta_text;
        View view = ad.createView(this.fragment.getActivity(), new NativeAdBinder(spec));
        if (view != null) {
            ViewGroup container = (ViewGroup) binding.adContainer;
            container.removeAllViews();
            container.addView(view);
            container.setVisibility(View.VISIBLE);
        }
    }
}
