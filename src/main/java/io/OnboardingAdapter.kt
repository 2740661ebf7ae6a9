/*
 * Feeds a RecyclerView with either language rows or welcome pages, chosen once by which
 * constructor built the adapter. onCreateViewHolder inflates the matching layout, checks its
 * required child views and wraps them in a binding held by a holder. onBindViewHolder casts the
 * holder and the item at that position to the types of the active mode and fills in the views. It
 * also installs click listeners that receive the holder's adapter. Every position uses the same
 * layout, so viewType is ignored.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import qr.barcode.scanner.anyscan.welcome.widget.SplitColorTextView

/**
 * The two constructors differ only in parameter type, so Kotlin picks by the argument's static
 * type. An ArrayList argument gives mode 0 (language rows), while an argument typed as List gives
 * mode 1 (welcome pages).
 */
class OnboardingAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val mode: Int
    val items : List<Any>
    val listener: ((Any?) -> Any?)?

    constructor(items: ArrayList<Any>, listener: ((Any?) -> Any?)?) {
        this.items = items
        this.listener = listener
        mode = 0
    }
    constructor(items: List<Any>, listener: ((Any?) -> Any?)?) {
        this.items = items
        this.listener = listener
        mode = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
                // missingId always holds the id checked last, so the exception names the first
                // required view that was not found.
                var missingId = R.id.checkBox
                val checkBox = ViewFinder.findChildViewById(R.id.checkBox, view) as RadioButton?
                if (checkBox != null) {
                    missingId = R.id.titleText
                    val titleText = ViewFinder.findChildViewById(R.id.titleText, view) as TextView?
                    if (titleText != null) {
                        val layout = view as LinearLayout
                        return LayoutCounter(this, ItemLanguageBinding(layout, checkBox, titleText))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_welcome_page, parent, false)
                // Checks run in the order btnNext, ivImage, privacyLayout, privacy_text, tvTitle.
                // The first absent view stops the chain, and its id appears in the exception
                // message.
                var missingId = R.id.btnNext
                val btnNext = ViewFinder.findChildViewById(R.id.btnNext, view) as TextView?
                if (btnNext != null) {
                    missingId = R.id.ivImage
                    val ivImage = ViewFinder.findChildViewById(R.id.ivImage, view) as LottieAnimationView?
                    if (ivImage != null) {
                        missingId = R.id.privacyLayout
                        val privacyLayout = ViewFinder.findChildViewById(R.id.privacyLayout, view) as LinearLayout?
                        if (privacyLayout != null) {
                            missingId = R.id.privacy_text
                            val privacyText = ViewFinder.findChildViewById(R.id.privacy_text, view) as TextView?
                            if (privacyText != null) {
                                missingId = R.id.tvTitle
                                val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, view) as SplitColorTextView?
                                if (tvTitle != null) {
                                    val root = view as ConstraintLayout
                                    return PageHolder(
                                        this,
                                        ItemWelcomePageBinding(root, btnNext, ivImage, privacyLayout, privacyText, tvTitle, 6)
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // The casts assume the holder came from this adapter in the same mode and that
                // every item is a LanguageChoice; otherwise they throw ClassCastException.
                holder as LayoutCounter
                val item = items[position] as LanguageChoice
                holder.apply {
                    binding.titleText.text = item.label
                    binding.checkBox.isChecked = item.checked
                    // The listener gets the holder itself, not the position, so it can read the
                    // holder's current position when clicked.
                    binding.llItem.setOnClickListener(DispatchClickListener(6, holder.adapter, holder))
                }
            }
            else -> {
                holder as PageHolder
                val item = items[position] as WelcomePage
                holder.binding.apply {
                    ivImage.setAnimation(item.animation)
                    tvTitle.setSplitText(item.title, arrayOf(item.highlight))
                    // The position is captured when the page is bound and passed to the listener
                    // together with the adapter.
                    btnNext.setOnClickListener(PositionClickListener(position, 1, holder.adapter))

                    with(root.context) {
                        val htmlText = getString(R.string.privacy_terms_text)
                        // The privacy string resource is parsed as HTML, so its anchor tags become
                        // URLSpan objects in the resulting text.
                        val spannedText = Html.fromHtml(htmlText)

                        privacyText.text = spannedText
                        // LinkMovementMethod is needed for the spans in the TextView to receive
                        // clicks.
                        privacyText.movementMethod = LinkMovementMethod.getInstance()
                        // The text is copied into a SpannableString so its spans can be replaced
                        // one by one.
                        val spannableString = SpannableString(privacyText.text)
                        spannableString.getSpans(
                            0,
                            spannableString.length,
                            URLSpan::class.java
                        ).forEach { span ->
                            val start = spannableString.getSpanStart(span)
                            val end = spannableString.getSpanEnd(span)
                            val flags = spannableString.getSpanFlags(span)

                            // Each URLSpan is swapped for a CustomUrlSpan that wraps the original
                            // span and the binding. The replacement keeps the original start, end
                            // and flags, so the same characters stay linked.
                            spannableString.removeSpan(span)
                            spannableString.setSpan(
                                CustomUrlSpan(span, this@apply, 2),
                                start,
                                end,
                                flags
                            )
                        }
                        // Setting the text again is what makes the replaced spans take effect.
                        privacyText.text = spannableString
                    }

                    // INVISIBLE keeps the privacy layout's space when it is hidden, so the page
                    // layout does not shift between pages.
                    privacyLayout.visibility = if (!item.showPrivacy) View.INVISIBLE else View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
