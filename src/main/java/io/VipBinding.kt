/*
 * Holds the VIP page's views as lateinit fields filled by whoever inflates the layout; reading one
 * before it is assigned throws UninitializedPropertyAccessException.
 */
package io

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import qr.barcode.scanner.view.ShaderButton

/** The views of fragment_vip_subscribe that the VIP page uses. */
class VipBinding {
    lateinit var root: FrameLayout
    lateinit var close: ImageView
    lateinit var freeTrialAnimation: LottieAnimationView
    lateinit var freeTrialEnableMsg: TextView
    lateinit var loading: ProgressBar
    /**
     * Made visible, with freeTrialAnimation played, when a trial plan is bought.
     */
    lateinit var payingLayout: RelativeLayout
    lateinit var pricePhaseDetail: TextView
    lateinit var purchase: TextView
    lateinit var purchaseLayout: ShaderButton
    lateinit var restore: TextView
    lateinit var vipPlans: RecyclerView
}
