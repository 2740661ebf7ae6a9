package qr.barcode.scanner.activity

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.view.animation.AnimationUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The coroutine started when a special offer dialog closes: it binds the plans again, with the
 * list's layout animation, so that the page shows the paywall the offer applied.
 */
class `VipActivity$popSpecialOffer$1$1`(
    private val activity: VipActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = AnimationUtils.loadLayoutAnimation(activity, R.anim.recyclerview_layout_animation)
        activity.binding.vipPlans.layoutAnimation = controller
        val planStates = activity.billingProvider.skuInfo.first()
        VipActivity.bindPlans(activity, planStates)
    }
}
