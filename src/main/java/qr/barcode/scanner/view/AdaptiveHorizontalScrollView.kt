/*
 * Builds a row of cards from a list of ItemSelection values inside a horizontal scroller. setItems
 * inflates one card per item into the single inner LinearLayout, with an 8dp right margin on every
 * card except the last. On each measure pass, if the row fits within the padded width, the cards
 * are resized to share that width equally and touch scrolling is turned off. Otherwise scrolling
 * stays on. The scrollable flag is the only state onMeasure passes to onTouchEvent.
 */
package qr.barcode.scanner.view

import all.qrcodescanner.barcode.qrcode.scanner.R

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.forEach

import com.bumptech.glide.Glide

import com.blankj.utilcode.util.SizeUtils

import io.ItemSelection
import io.SwitchClickListener
import io.ViewFinder

class AdaptiveHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * The scroller's only child, added at construction via also(::addView). Both setItems and
     * onMeasure work only on this row.
     */
    private val itemsLayout = LinearLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.HORIZONTAL
    }.also(::addView)

    private var scrollable = true

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This is read after super.onMeasure, so it reflects the current card sizes plus the
        // margins set in setItems.
        val currentItemsWidth = itemsLayout.measuredWidth
        val currentParentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val availableWidth = currentParentWidth - paddingLeft - paddingRight

        // Cards fit without scrolling: stretch them evenly over the available width
        if (currentItemsWidth <= availableWidth) {
            scrollable = false
            if (itemsLayout.childCount > 0) {
                val padding: Int = SizeUtils.dp2px(8.0F)

                // The 8dp gaps match the margins from setItems. Example: 1000px available, three
                // cards, and 8dp = 24px gives (1000 - 48) / 3 = 317px per card. Then 3 * 317 + 48
                // = 999 still fits, so the next pass keeps the row unscrollable.
                val cardWidth = (availableWidth - padding * (itemsLayout.childCount - 1)) / itemsLayout.childCount
                // Height follows width by a fixed ratio. For example, 317 / 0.754 = 420.4, which
                // is truncated to 420.
                val cardHeight = (cardWidth / 0.754F).toInt()

                itemsLayout.forEach { view ->
                    val layoutParams = view.layoutParams
                    layoutParams.width = cardWidth
                    layoutParams.height = cardHeight
                    view.layoutParams = layoutParams
                }

                // The row is re-measured with exact specs so the new card sizes take effect in
                // this pass.
                itemsLayout.measure(
                    MeasureSpec.makeMeasureSpec(currentParentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cardHeight, MeasureSpec.EXACTLY)
                )
            }
        } else scrollable = true

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When the cards fit, touches are not consumed here, so the row cannot be dragged. The
        // cards still receive their own clicks.
        return if (scrollable) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    fun setItems(items: List<ItemSelection>, onClick: (ItemSelection) -> Unit) {
        itemsLayout.removeAllViews()
        items.forEachIndexed { index, data ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_discovery_popular, itemsLayout, false).run {
                val imageView = ViewFinder.findChildViewById(R.id.image, this) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.image))
                val titleView = ViewFinder.findChildViewById(R.id.title, this) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title))
                val item = this as CardView
                Glide.with(context).load(data.image).placeholder(R.drawable.image_placeholder).into(imageView)
                titleView.text = data.label
                val layoutParams = item.layoutParams as LinearLayout.LayoutParams
                // The last card gets no margin, so n cards have n - 1 gaps, as onMeasure assumes.
                if (index < items.size - 1) layoutParams.rightMargin = SizeUtils.dp2px(8.0F)
                item.layoutParams = layoutParams
                item.setOnClickListener(SwitchClickListener(0, onClick, data))
                item
            }
            itemsLayout.addView(itemView)
        }
    }
}
