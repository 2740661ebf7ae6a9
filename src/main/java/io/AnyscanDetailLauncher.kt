package io

import android.app.Activity
import android.content.Context
import android.content.Intent
import qr.barcode.scanner.anyscan.AnyscanDetailActivity

/**
 * Opens the detail page of an AI recognition (AnyscanDetailActivity) with the result's JSON as
 * extra "recognize_result" and where it was opened from (DetailLauncher.open callers point here).
 */
object AnyscanDetailLauncher {
    @JvmStatic
    fun start(context: Context, result: RecognizeResultPro, from: String) = start(context, result.toString(), from)

    @JvmStatic
    fun start(context: Context, resultJson: String, from: String) {
        val intent = Intent(context, AnyscanDetailActivity::class.java)
            .putExtra("recognize_result", resultJson)
            .putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", from)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
