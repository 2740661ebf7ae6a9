package qr.barcode.scanner.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The scan tab's hint line: one scrolling (marquee) line of text, through which TipsBoundsAction
 * rotates the scanning tips, fading each one in.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Binding(@JvmField val textView: TextView)

    @JvmField
    val binding: Binding

    /** Whether the tips are rotating, so a second rotation is not started. */
    @JvmField
    var isRunning = false

    /** The tip now shown. */
    @JvmField
    var index = 0

    @JvmField
    val marqueeHandler = Handler(Looper.getMainLooper())

    init {
        val textView = TextView(context).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            isSelected = true
        }
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding = Binding(textView)
    }

    /** Shows the next of the texts and fades it in. */
    fun showNext(texts: List<String>) {
        if (texts.isEmpty()) return
        index = (index + 1) % texts.size
        binding.textView.text = texts[index]
        ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(500L).start()
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0
    }
}
