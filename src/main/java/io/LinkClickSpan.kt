package io

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import qr.barcode.scanner.activity.WebviewActivity

/**
 * A link of the VIP page's terms text (kind 0): opens the link's page (terms of service, privacy
 * policy) in the in-app web view, titled with the link's text.
 */
class LinkClickSpan(private val span: URLSpan, private val activity: Activity, @Suppress("unused") private val kind: Int) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        val text = (widget as? TextView)?.text as? Spanned
        val title = if (text != null && text.getSpanStart(this) >= 0) {
            text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString()
        } else {
            ""
        }
        WebviewActivity.start(activity, title, span.url, "vip")
    }
}
