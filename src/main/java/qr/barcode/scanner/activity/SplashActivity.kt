/*
 * Runs the launch screen and moves to MainActivity once. onCreate decides from the stored
 * first-start value and the ad policy whether to load the open and switch ads. It then shows
 * either the Lottie animation or the static icon, and schedules a task after minWaitMillis. Helper
 * callbacks are handed this activity, and the public flags hold the state that navigateIfReady
 * reads. Both navigateIfReady and onResume lead to navigateToMain, whose navigated flag keeps
 * MainActivity from being started twice.
 */
package qr.barcode.scanner.activity

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import io.SplashAnimatorListener
import io.RewardAdLoader
import io.AdRequestConfig
import io.DeepLearnPrefs
import io.RemoteConfigReader
import io.AnalyticsLogger
import io.TaskRunner
import io.SplashLayoutRunnable
import io.SplashAdCallback
import io.StoreLauncher
import com.google.android.gms.ads.AdSize
import io.AdPolicy
import io.AdHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qr.barcode.scanner.view.ShimmerTextView

class SplashActivity : AppCompatActivity() {

    /**
     * Set when onCreate starts the wait; navigateIfReady measures elapsed time from it.
     */
    var startTimeMillis = 0L
    var needsSplashAd = false
    var adFailed = false
    var pendingAdSlot: String? = null
    var adReady = false
    var navigated = false
    /**
     * While this is true, navigateIfReady never navigates, but onResume does.
     */
    var readyToNavigate = false
    var showAd = true
    var minWaitMillis = 0L    // min wait time computed from remote config or default

    companion object {
        @JvmStatic
        fun navigateToMain(activity: SplashActivity) {
            if (activity.navigated) return
            activity.navigated = true

            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("extra_need_open_ad", false)
                putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", "splash")
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // kiểm tra nếu cần load open ad
        navigated = false
        // Ads are skipped when getFirstStart() returns 0; otherwise they depend on the open ad
        // policy.
        needsSplashAd = DeepLearnPrefs.getFirstStart() == 0L
        showAd = !needsSplashAd && AdPolicy.isOpenAdEnabled()
        minWaitMillis = if (showAd) {
            // Remote values below 1000 fall back to 1000, so a configured 500 gives 1000 ms and
            // 3000 gives 3000 ms. Without an ad the wait is always 1000 ms.
            RemoteConfigReader.getLong("conf_open_ad_wait").takeIf { it >= 1000L } ?: 1000L
        } else 1000L
        startTimeMillis = System.currentTimeMillis()
        val needLoadAd = showAd
        if (needLoadAd) {
            // Both slots load with one shared callback and counter, in a coroutine tied to this
            // activity's lifecycle.
            lifecycleScope.launch {
                val counter = Ref.IntRef()
                val cb = SplashAdCallback(18, this@SplashActivity, counter)
                RewardAdLoader.forSlot(this@SplashActivity, "slot_open_ad").load(this@SplashActivity, AdRequestConfig(0), cb)
                RewardAdLoader.forSlot(this@SplashActivity, "slot_switch_ad").load(this@SplashActivity, AdRequestConfig(0), cb)
            }
        } else {
            AnalyticsLogger.logEvent("open_ad_splash_no_need")
        }
        if (AdPolicy.isBannerEnabled()) {
            val bottomLoader = RewardAdLoader.forSlot(this, "slot_home_bottom")
            bottomLoader.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                StoreLauncher.pxToDp(this, StoreLauncher.getScreenWidth(this))
            )
            bottomLoader.load(this)
        }

        val lottie = findViewById<LottieAnimationView>(R.id.splashIcon)
        val animStartTime = System.currentTimeMillis()
        lottie.addAnimatorListener(SplashAnimatorListener(animStartTime, this@SplashActivity))

        System.currentTimeMillis()
        val slogan = findViewById<ShimmerTextView>(R.id.sloganText)
        val imageIcon = findViewById<android.view.View>(R.id.splashImageIcon)
        // The Lottie animation shows whenever an ad may be involved, and the static icon shows
        // otherwise. The slogan is visible in both cases.
        val showLottie = needsSplashAd || showAd
        if (showLottie) {
            lottie.visibility = android.view.View.VISIBLE; imageIcon.visibility =
                android.view.View.GONE; slogan.visibility = android.view.View.VISIBLE
        } else {
            lottie.visibility = android.view.View.GONE; imageIcon.visibility =
                android.view.View.VISIBLE; slogan.visibility = android.view.View.VISIBLE
        }
        imageIcon.post(SplashLayoutRunnable(slogan, showLottie, lottie, imageIcon, this@SplashActivity))
        System.currentTimeMillis()
        // Scheduled to run once the minimum wait has passed.
        lottie.postDelayed(TaskRunner(28, this@SplashActivity), minWaitMillis)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared activity reference is cleared only if it still points here, so a reference to
        // another activity is kept.
        if (AdHelper.currentActivity() === this) AdHelper.activityRef = null
        // Drops the listeners on both slots that onCreate loaded.
        RewardAdLoader.forSlot(this, "slot_open_ad").listener = null
        RewardAdLoader.forSlot(this, "slot_switch_ad").listener = null
    }

    override fun onResume() {
        super.onResume()
        if (readyToNavigate) navigateToMain(this)
    }

    /**
     * Take minWaitMillis 1000 with adReady true, no pending slot and no failure. A call at 600 ms
     * then does nothing, and one at 1000 ms navigates. While adReady is false, this method never
     * navigates.
     */
    fun navigateIfReady() {
        val elapsed = System.currentTimeMillis() - startTimeMillis
        val minWaitPassed = elapsed >= minWaitMillis
        val adSlotDecided = pendingAdSlot != null || adFailed
        // Navigate once an ad is ready and either the minimum wait is over or the slot outcome is known
        val canNavigate = if (adReady && minWaitPassed) true
        else if (adReady && adSlotDecided) true
        else false
        if (!readyToNavigate && canNavigate) navigateToMain(this)
    }
}
