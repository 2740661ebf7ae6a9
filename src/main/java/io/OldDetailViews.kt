package io

import android.app.Activity
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.chip.ChipGroup
import qr.barcode.scanner.activity.WebviewActivity
import qr.barcode.scanner.anyscan.autolayout.widget.AutoLayout
import kotlin.reflect.KClass

/*
 * Pieces of the legacy detail page (AnyscanDetailOldActivity, layout activity_scanner).
 */

/** The scrolling content of activity_scanner, as view binding would give it. */
class Content(
    @JvmField val autoLayout: AutoLayout,
    @JvmField val categoryGroup: ChipGroup,
    @JvmField val contentLayout: LinearLayout,
    @JvmField val error: ErrorBinding,
    @JvmField val like: ImageView,
    @JvmField val name: TextView,
    @JvmField val scrollView: NestedScrollView,
    @JvmField val progress: LottieAnimationView,
)

/** The result's description at the top of the legacy page's components. */
class ResultHeaderComponent(private val description: String) {
    fun addTo(layout: ViewGroup) {
        if (description.isBlank()) return
        val pad = SizeUtils.dp2px(16f)
        layout.addView(TextView(layout.context).apply {
            text = description
            setPadding(pad, pad / 2, pad, pad / 2)
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}

/** What a search card looks up: the recognised entity. */
class SearchQuery(@JvmField val query: String)

/** A card that searches the web for the entity ("anyscan_search"), in the in-app browser. */
class SearchCard(private val search: SearchQuery) {
    fun addTo(layout: ViewGroup) {
        val pad = SizeUtils.dp2px(16f)
        layout.addView(TextView(layout.context).apply {
            text = search.query
            setTypeface(typeface, Typeface.BOLD)
            setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_menu_search, 0, 0, 0)
            compoundDrawablePadding = pad / 2
            setPadding(pad, pad, pad, pad)
            setOnClickListener {
                val url = "https://www.google.com/search?q=" + Uri.encode(search.query)
                WebviewActivity.start(context as Activity, search.query, url, "anyscan_search")
            }
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}

/** Looks views up in a tree. */
object ViewTreeUtils {
    /** The views under [root] tagged with the simple name of [type] (how components tag their roots). */
    @JvmStatic
    fun findViews(root: View, type: KClass<*>): List<View> {
        val found = ArrayList<View>()
        fun walk(view: View) {
            if (view.tag == type.simpleName) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }
}

/** Small view helpers of the detail pages. */
object ViewExtensions {
    /** The view's position on the screen, as (x, y). */
    @JvmStatic
    fun locationOnScreen(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0] to location[1]
    }

    /** Lays the view out again after its children changed. */
    @JvmStatic
    fun refresh(view: View) {
        view.requestLayout()
        view.invalidate()
    }
}
