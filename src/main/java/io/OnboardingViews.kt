package io

import android.app.Activity
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import qr.barcode.scanner.activity.WebviewActivity
import qr.barcode.scanner.anyscan.welcome.widget.SplitColorTextView

/** The rows of OnboardingAdapter: language rows (item_language) and welcome pages (item_welcome_page). */

class LanguageChoice(@JvmField val label: String, @JvmField var checked: Boolean)

class ItemLanguageBinding(@JvmField val llItem: LinearLayout, @JvmField val checkBox: RadioButton, @JvmField val titleText: TextView)

class ItemWelcomePageBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val btnNext: TextView,
    @JvmField val ivImage: LottieAnimationView,
    @JvmField val privacyLayout: LinearLayout,
    @JvmField val privacyText: TextView,
    @JvmField val tvTitle: SplitColorTextView,
    @JvmField val kind: Int,
)

class PageHolder(@JvmField val adapter: OnboardingAdapter, @JvmField val binding: ItemWelcomePageBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Kind 6: a language row was tapped; it becomes the only checked row and the listener hears its position. */
class DispatchClickListener(val kind: Int, val adapter: OnboardingAdapter, val holder: RecyclerView.ViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.items.forEachIndexed { i, item -> (item as LanguageChoice).checked = i == position }
        adapter.notifyDataSetChanged()
        adapter.listener?.invoke(position)
    }
}

/** Kind 1: the page's Next button; the listener hears the page's position. */
class PositionClickListener(val position: Int, val kind: Int, val adapter: OnboardingAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.invoke(position)
    }
}

/** Kind 2: a link of the welcome's privacy line opens its page in the in-app browser. */
class CustomUrlSpan(val span: URLSpan, val binding: ItemWelcomePageBinding, val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        val activity = binding.root.context as Activity
        val text = binding.privacyText.text as Spanned
        val title = text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString()
        WebviewActivity.start(activity, title, span.url, "welcome")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
