package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.os.CountDownTimer;

import qr.barcode.scanner.extension.ScannerExtensionsKt;
import qr.barcode.scanner.widgets.VipBannerView;

/**
 * Counts an offer's remaining time down on the settings VIP banner, once a second, showing it as
 * "offer expires in hh:mm:ss"; when time runs out the expiry text is hidden.
 */
public final class OfferCountDownTimer extends CountDownTimer {
    public final VipBannerView banner;

    public OfferCountDownTimer(long millisInFuture, VipBannerView banner) {
        super(millisInFuture, 1000L);
        this.banner = banner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        banner.offerExpireText.setText(banner.getContext().getString(R.string.offer_expire_in, ScannerExtensionsKt.formatDuration(millisUntilFinished)));
    }

    @Override
    public final void onFinish() {
        banner.offerExpireText.setVisibility(8);
        banner.offerTimer = null;
    }
}
