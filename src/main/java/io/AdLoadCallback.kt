package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import qr.barcode.scanner.activity.CreateActivity
import qr.barcode.scanner.activity.MainActivity
import qr.barcode.scanner.fragment.CreateFragment

/**
 * Listeners of ad loads, by kind. 8: the home banner of MainActivity, which puts the loaded ad's
 * view in the banner container and shows it. 7: CreateActivity's native ad; 9: the create tab's
 * native ad; both put the ad in the screen's ad_container and pass on the remote ignore time.
 */
class AdLoadCallback(val kind: Int, val target: Any) : AdListener {
    override fun onLoaded(ad: AdSlot) {
        when (kind) {
            8 -> {
                val activity = target as MainActivity
                showIn(activity.binding.adContainer, ad.createView(activity, bannerBinder()))
            }
            7 -> {
                val activity = target as CreateActivity
                activity.disposable = ad
                val binder = NativeAdBinder(R.layout.native_ad_create)
                binder.titleId = R.id.ad_title
                binder.subtitleId = R.id.ad_subtitle_text
                binder.coverImageId = R.id.ad_cover_image
                binder.mediaViewId = R.id.ad_adm_mediaview
                binder.iconId = R.id.ad_icon_image
                binder.ctaId = R.id.ad_cta_text
                showIn(activity.findViewById(R.id.ad_container), ad.createView(activity, NativeAdBinder(binder)))
                passIgnoreTime(ad, activity)
            }
            9 -> {
                val fragment = target as CreateFragment
                val activity = fragment.activity ?: return
                showIn(fragment.view?.findViewById(R.id.ad_container), ad.createView(activity, bannerBinder()))
                passIgnoreTime(ad, activity)
            }
        }
    }

    /** The history-banner layout's native ad views (a copy, as createView takes). */
    private fun bannerBinder(): NativeAdBinder {
        val binder = NativeAdBinder(R.layout.native_ad_history_banner)
        binder.titleId = R.id.ad_title
        binder.subtitleId = R.id.ad_subtitle_text
        binder.iconId = R.id.ad_icon_image
        binder.ctaId = R.id.ad_cta_text
        return NativeAdBinder(binder)
    }

    /** The remote setting is in seconds; the ad takes milliseconds. */
    private fun passIgnoreTime(ad: AdSlot, context: Context) {
        if (ad is TimedNativeAd) ad.setIgnoreMillis(context, RemoteConfigReader.getLong("conf_pole_ignore_sec") * 1000)
    }

    private fun showIn(container: ViewGroup?, view: View?) {
        if (view == null || container == null) return
        container.removeAllViews()
        container.addView(view)
        container.visibility = View.VISIBLE
    }
}
