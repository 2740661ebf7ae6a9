/*
 * Styles a title TextView. In pro mode it uses 16sp with no drawables and a 20dp top margin, which
 * needs LinearLayout params. Otherwise it uses 22sp with a start drawable chosen from the style.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import java.util.Locale

fun TextView.applyTextStyle(style: String?, isPro: Boolean) {
    if (isPro) {
        this.textSize = 16f
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        val lp = this.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = SizeUtils.dp2px(20f)
        this.layoutParams = lp
    } else {
        this.textSize = 22f
        // For example, the style "Wifi" gives "autolayout_wifi". A null style is sent to the
        // default icon by the check below.
        val drawableName = "autolayout_${style?.lowercase(Locale.ROOT)}"
        setCompoundDrawablesWithIntrinsicBounds(
            taskListAutoLayoutDrawable(style, drawableName),
            0, 0, 0
        )
    }
}

// Uses the drawable named after the style if it exists, otherwise the default text icon.
private fun taskListAutoLayoutDrawable(
    style: String?,
    drawableName: String
) = if (style != null && DrawableLookup.idOf(drawableName) != 0) DrawableLookup.idOf(drawableName) else R.drawable.autolayout_text
