package io;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

import qr.barcode.scanner.extension.ScannerExtensionsKt;
import qr.barcode.scanner.widgets.VipBannerView;

/**
 * Counts an offer's remaining time down on the settings VIP banner, once a second, showing it as
 * "offer expires in hh:mm:ss"; when time runs out the expiry text is hidden. The special offer
 * dialog's timer (DiscountOfferDialog) counts the same way in its timer text; when time runs out
 * it shows the paywall's text instead, or hides when there is none.
 */
public final class OfferCountDownTimer extends CountDownTimer {
    public final VipBannerView banner;
    public final TextView timerText;
    public final PayWallConfig config;

    public OfferCountDownTimer(long millisInFuture, VipBannerView banner) {
        super(millisInFuture, 1000L);
        this.banner = banner;
        this.timerText = null;
        this.config = null;
    }

    public OfferCountDownTimer(long millisInFuture, TextView timerText, PayWallConfig config) {
        super(millisInFuture, 1000L);
        this.banner = null;
        this.timerText = timerText;
        this.config = config;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (banner == null) {
            timerText.setText(timerText.getContext().getString(R.string.offer_expire_in, ScannerExtensionsKt.formatDuration(millisUntilFinished)));
            return;
        }
        banner.offerExpireText.setText(banner.getContext().getString(R.string.offer_expire_in, ScannerExtensionsKt.formatDuration(millisUntilFinished)));
    }

    @Override
    public final void onFinish() {
        if (banner == null) {
            String fallbackText = config.localizeFor(Locale.getDefault().getLanguage()).desc;
            if (fallbackText == null || fallbackText.length() == 0) {
                timerText.setVisibility(8);
            } else {
                timerText.setText(fallbackText);
            }
            return;
        }
        banner.offerExpireText.setVisibility(8);
        banner.offerTimer = null;
    }
}
