package qr.barcode.scanner.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/**
 * A line of a list component: a round bullet kept level with the first line of [label], however
 * many lines the label wraps to.
 */
class AlignedDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val label: TextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.TOP
        val size = SizeUtils.dp2px(6f)
        val bullet = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(label.currentTextColor)
            }
        }
        // The bullet's top margin centres it on the label's first line.
        addView(bullet, LayoutParams(size, size).apply {
            topMargin = ((label.lineHeight - size) / 2).coerceAtLeast(0)
            marginEnd = SizeUtils.dp2px(8f)
        })
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setPadding(0, SizeUtils.dp2px(6f), 0, SizeUtils.dp2px(6f))
    }
}
