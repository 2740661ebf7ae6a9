package io

import android.view.View
import qr.barcode.scanner.activity.VipActivity

/**
 * Clicks of the VIP page: kind 0 the close button (leaves as back does, so a special offer or the
 * reward dialog may come first), kind 1 the purchase button (buys the selected plan; a plan with a
 * free trial first shows the trial message with its animation).
 */
class VipClickListener(private val activity: VipActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressed()
            else -> {
                val plan = activity.plans.getOrNull(activity.selectedIndex)
                if (plan != null && plan.trialDays > 0) {
                    activity.binding.payingLayout.visibility = View.VISIBLE
                    activity.binding.freeTrialAnimation.playAnimation()
                }
                activity.buyPlan(plan)
            }
        }
    }
}
