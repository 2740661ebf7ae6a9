/*
 * Updates the reward dialog text once per second, counting down from the auto-reward delay in
 * whole seconds to zero.
 */
package qr.barcode.scanner.fragment

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.widget.TextView
import kotlinx.coroutines.delay

suspend fun EarnCreditFragment.runRewardCountdown() {
    var remainingSeconds = autoRewardDelayMillis / 1000

    while (remainingSeconds >= 0) {
        // A 3000 ms delay shows 3, 2 and 1, then a blank count.
        val countdownText =
            if (remainingSeconds == 0L) "" else remainingSeconds.toString()

        (binding.videoAdsText as TextView).text =
            getString(R.string.reward_dialog_video_starting, countdownText)

        delay(1000L)
        remainingSeconds--
    }
}
