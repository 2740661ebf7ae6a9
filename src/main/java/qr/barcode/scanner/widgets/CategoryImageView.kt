package qr.barcode.scanner.widgets

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import io.ItemSelection

/**
 * The icon of the category picked in Discovery, shown on the scan tab just above the finder's
 * top-left corner; no selection hides it.
 */
class CategoryImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    fun setCategory(selection: ItemSelection?, finderRect: RectF) {
        val icon = selection?.image.orEmpty()
        if (icon.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        x = finderRect.left
        y = finderRect.top - SizeUtils.dp2px(48f)
        Glide.with(this).load(icon).into(this)
    }
}
