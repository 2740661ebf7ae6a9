package io

import android.content.Context
import android.content.Intent
import qr.barcode.scanner.activity.VipActivity

/**
 * Opens the VIP page for a user who has not bought VIP yet, with the source ("setting",
 * "welcome", "deep_learn", ...) that the page logs and decides its offers by.
 */
object VipLauncher {
    @JvmStatic
    fun start(context: Context, from: String) {
        if (DeepLearnCheck.isVip()) return
        // The first pop at a scan count ("first_anyscan_pop_capture" or "..._result") comes once:
        // its time is kept, which the pop's check reads.
        if (from.startsWith("first_")) DeepLearnPrefs.putLong(context, "first_vip_pop_time", System.currentTimeMillis())
        val intent = Intent(context, VipActivity::class.java)
            .putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", from)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
