package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import qr.barcode.scanner.camerax.anyscan.CreditManager

/**
 * Gives the scan tab's credit rewards: invoked with the remote-config key of a reward
 * ("daily_reward_credit", "widget_reward_credit"), it adds that many credits, records the time of
 * the reward, tells the user and marks [rewarded]. A reward of 0 gives nothing.
 */
class RewardPrompt(private val fragment: Fragment, private val rewarded: Ref.BooleanRef) : (String) -> Unit {
    override fun invoke(key: String) {
        val amount = RemoteConfigReader.getLong(key).toInt()
        if (amount <= 0) return
        CreditManager.grant(fragment.activity, amount)
        DeepLearnPrefs.putLong(AppContextProvider.getApp(), "last_reward_time", System.currentTimeMillis(), true)
        rewarded.element = true
        val from = if (CreditManager.fromCheckIn) "checkin_widget" else "scan"
        CreditManager.fromCheckIn = false
        AnalyticsLogger.logEvent(key, bundleOf("from" to from, "credit" to amount))
        fragment.context?.let { Toast.makeText(it, it.getString(R.string.credits_earned, amount), Toast.LENGTH_SHORT).show() }
    }
}
