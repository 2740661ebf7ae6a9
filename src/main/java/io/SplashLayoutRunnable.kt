package io

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import qr.barcode.scanner.activity.SplashActivity
import qr.barcode.scanner.view.ShimmerTextView

/**
 * Runs once the splash is laid out. The animation plays when it shows (its end marks the splash
 * ready); the static icon has nothing to wait for, so the splash is ready at once and leaves when
 * its minimum time is over.
 */
class SplashLayoutRunnable(
    val slogan: ShimmerTextView,
    val showLottie: Boolean,
    val lottie: LottieAnimationView,
    val imageIcon: View,
    val activity: SplashActivity,
) : Runnable {
    override fun run() {
        if (showLottie) {
            lottie.playAnimation()
        } else {
            activity.adReady = true
        }
    }
}
