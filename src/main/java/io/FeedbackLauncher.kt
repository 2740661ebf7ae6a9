package io

import android.app.Activity
import android.content.Context
import android.content.Intent
import qr.barcode.scanner.activity.FeedbackActivity

/**
 * Opens the feedback page. content names what the feedback is about (sent along as the session
 * line of the mail), tags prefill the description, and from tells where it was opened.
 */
object FeedbackLauncher {
    @JvmStatic
    fun open(context: Context, content: String?, tags: String?, from: String) {
        val intent = Intent(context, FeedbackActivity::class.java)
        if (!tags.isNullOrEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, tags)
        }
        if (!content.isNullOrEmpty()) {
            intent.putExtra("all.qrcodescanner.barcode.qrcode.scanner.session", content)
        }
        intent.putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", from)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
