package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import androidx.fragment.app.FragmentActivity
import qr.barcode.scanner.fragment.EarnCreditFragment

/**
 * The prompt for a user out of credits: the reward dialog (watch a video for a credit, or join
 * premium); where the reward slot is off, the VIP page.
 */
object CreditPrompt {
    @JvmStatic
    fun show(activity: FragmentActivity, from: String) {
        if (RemoteConfigReader.getString("slot_vip_auto_reward").isEmpty()) {
            VipLauncher.start(activity, from)
            return
        }
        EarnCreditFragment.showRewardDialog(
            activity, from, 1,
            activity.getString(R.string.no_credit_title), activity.getString(R.string.no_credit_message), 5000L
        )
    }
}
