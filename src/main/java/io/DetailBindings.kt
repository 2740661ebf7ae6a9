package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.chip.ChipGroup
import qr.barcode.scanner.anyscan.autolayout.widget.AutoLayout

/** The bottom bar of the detail page (activity_scanner_new), as view binding would give it. */
class BottomBarBinding(
    @JvmField val deepExplore: CardView,
    @JvmField val favoriteLayout: LinearLayout,
    @JvmField val heartAnimation: LottieAnimationView,
    @JvmField val rescan: LinearLayout,
)

/**
 * The scrolling content of the detail page (content_scanner): the title block, the tags, the
 * components' AutoLayout, the loading animation and the error panel. The content container is the
 * scroll view itself, so it is both [root] and [scrollView].
 */
class ContentBinding(
    @JvmField val root: NestedScrollView,
    @JvmField val autoLayout: AutoLayout,
    @JvmField val categoryGroup: ChipGroup,
    @JvmField val error: ErrorBinding,
    @JvmField val name: TextView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val progress: LottieAnimationView,
    @JvmField val scanTip: TextView,
    @JvmField val subTitle1: TextView,
    @JvmField val subTitle2: TextView,
    @JvmField val subtitleConnect: TextView,
    @JvmField val subtitleLayout: LinearLayout,
    @JvmField val titleLayout: LinearLayout,
)

/** The error panel of a detail page (layout_detail_error): a message and a retry text. ErrorLayoutBinding callers point here. */
class ErrorBinding(
    @JvmField val container: LinearLayout,
    @JvmField val retryText: TextView,
) {
    companion object {
        @JvmStatic
        fun bind(view: View): ErrorBinding {
            val retry = view.findViewById<TextView>(R.id.retry)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.retry))
            return ErrorBinding(view as LinearLayout, retry)
        }
    }
}
