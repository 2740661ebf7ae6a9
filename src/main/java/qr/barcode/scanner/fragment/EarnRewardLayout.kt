/*
 * Sets the reward dialog to 360 dp wide, capped at 80% of the screen width, and stores the current
 * time under a prefs key. It then waits the auto-reward delay and shows the reward ad.
 */
package qr.barcode.scanner.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import io.AppContextProvider
import io.DeepLearnPrefs
import kotlinx.coroutines.delay

suspend fun EarnCreditFragment.applyRewardDialogWidth() {

    val layoutParams = (binding.container as ConstraintLayout).layoutParams
    val widthPx = SizeUtils.dp2px(360f)
    val screenWidth = requireActivity().resources.displayMetrics.widthPixels
    val maxWidth = (screenWidth * 0.8f).toInt()

    // At density 2 on a 1080 px screen, the 720 px width stays under the 864 px cap.
    layoutParams.width =
        if (widthPx > maxWidth) maxWidth else widthPx

    DeepLearnPrefs.putLong(
        AppContextProvider.getApp(),
        "last_earn_reward_dialog",
        System.currentTimeMillis(),
        false
    )

    (binding.container as ConstraintLayout).layoutParams = layoutParams

    delay(autoRewardDelayMillis)
    showRewardAd()
}
