package io

import kotlin.jvm.internal.Ref
import qr.barcode.scanner.activity.SplashActivity

/**
 * The splash's listener of its two ad loads (open ad and switch ad, kind 18): the first ad that
 * loads shows and the app opens when it closes; once both loads have failed, the splash leaves as
 * soon as its other conditions allow.
 */
class SplashAdCallback(val kind: Int, val activity: SplashActivity, val failures: Ref.IntRef) : AdListener {
    override fun onLoaded(ad: AdSlot) {
        if (activity.pendingAdSlot != null || activity.navigated) return
        activity.pendingAdSlot = ad.slotName
        activity.readyToNavigate = true
        ad.show(activity)
    }

    override fun onAdClosed(ad: AdSlot) {
        SplashActivity.navigateToMain(activity)
    }

    override fun onFailed(error: String) {
        if (activity.pendingAdSlot != null) {
            SplashActivity.navigateToMain(activity)
            return
        }
        failures.element++
        if (failures.element >= 2) {
            activity.adFailed = true
            activity.navigateIfReady()
        }
    }
}
