/*
 * Colours a text in two parts: everything up to and including a chosen separator, and everything
 * after it. Both colours come from styled attributes, falling back to blue and black, and
 * setColors can replace them. setSplitText uses the earliest separator match when searching
 * forward and the latest when searching backward.
 */
package qr.barcode.scanner.anyscan.welcome.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import all.qrcodescanner.barcode.qrcode.scanner.R

class SplitColorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var matchColor: Int = Color.BLUE
    private var textColor: Int = Color.BLACK

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SplitColorTextView
        ).apply {
            // Attributes are read by index, so they depend on the order of entries in the
            // styleable.
            matchColor = getColor(
                0,
                Color.BLUE
            )
            textColor = getColor(
                1,
                Color.BLACK
            )
            recycle()
        }
    }

    /**
     * Does not recolour text that is already set; setSplitText must be called again.
     */
    fun setColors(matchColor: Int, textColor: Int) {
        this.matchColor = matchColor
        this.textColor = textColor
    }

    fun setSplitText(
        fullText: String,
        separators: Array<String>,
        isForward: Boolean = true
    ) {
        val spannable = SpannableString(fullText)

        // "Scan any\ncode" with separators [" ", "\n"] gives 4 forward (earliest match) and 8
        // backward (latest match). An empty separator matches at 0 forward and at the text length
        // backward.
        val firstIndex = if (isForward) {
            (
                separators.map { fullText.indexOf(it) }
                    .filter { it != -1 }
            ).minOrNull()
        } else {
            separators.map { fullText.lastIndexOf(it) }
                .filter { it != -1 }
                .maxOrNull()
        }

        // With no separator found, the whole text gets the text colour.
        if (firstIndex == null) {
            spannable.setSpan(
                ForegroundColorSpan(textColor),
                0, fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannable
            return
        }

        // If separators tie at the same index, array order picks which one, and so how long the
        // coloured prefix is.
        val sep = separators.firstOrNull {
            val idx = if (isForward) fullText.indexOf(it) else fullText.lastIndexOf(it)
            idx == firstIndex
        } ?: return

        // Text up to and including the separator gets the match color, the rest the text color.
        spannable.setSpan(
            ForegroundColorSpan(matchColor),
            0, firstIndex + sep.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A separator at the very end leaves this span empty.
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            firstIndex + sep.length, fullText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannable
    }
}
