package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.view.View
import qr.barcode.scanner.activity.MainActivity

/**
 * Listeners of ad loads, by kind. 8: the home banner of MainActivity, which puts the loaded ad's
 * view in the banner container and shows it.
 */
class AdLoadCallback(val kind: Int, val target: Any) : AdListener {
    override fun onLoaded(ad: AdSlot) {
        when (kind) {
            8 -> {
                val activity = target as MainActivity
                val binder = NativeAdBinder(R.layout.native_ad_history_banner)
                binder.titleId = R.id.ad_title
                binder.subtitleId = R.id.ad_subtitle_text
                binder.iconId = R.id.ad_icon_image
                binder.ctaId = R.id.ad_cta_text
                val view = ad.createView(activity, NativeAdBinder(binder)) ?: return
                val container = activity.binding.adContainer
                container.removeAllViews()
                container.addView(view)
                container.visibility = View.VISIBLE
            }
        }
    }
}
