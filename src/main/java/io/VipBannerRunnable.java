package io;

import android.view.View;

import qr.barcode.scanner.widgets.VipBannerView;

/**
 * Posted work of the settings VIP banner. Kind 0 runs after a refresh and lets the stars twinkle
 * once; kind 1 runs a second after an offer countdown starts and gives the banner a short pulse
 * to draw the eye to the offer.
 */
public final class VipBannerRunnable implements Runnable {
    public final VipBannerView banner;
    public final int kind;

    public VipBannerRunnable(VipBannerView banner, int kind) {
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            twinkle(banner.star1Icon);
            twinkle(banner.star2Icon);
            return;
        }
        View layout = banner.adFreeLayout;
        layout.animate().scaleX(1.04f).scaleY(1.04f).setDuration(200L)
                .withEndAction(() -> layout.animate().scaleX(1f).scaleY(1f).setDuration(200L).start())
                .start();
    }

    private static void twinkle(View star) {
        star.setAlpha(0.3f);
        star.animate().alpha(1f).setDuration(600L).start();
    }
}
