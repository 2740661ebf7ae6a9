/*
 * A ConstraintLayout overlay that shows a captured bitmap as an animated scanning preview.
 * setupPreview makes it visible, rounds the bitmap's corners on an IO thread, shows it with a
 * createBlurBitmap copy behind it, then slides the image and scanning line upward, starting the
 * line and category animations when the image's slide ends. finishLoading fast-forwards the hint,
 * runs the caller's callback, waits half a second and calls resetViews, which hides the overlay
 * and clears bitmaps and translations. setPosition sizes and places the image inside a given
 * rectangle. Every coroutine runs in one main-thread scope that is cancelled on detach.
 */
package qr.barcode.scanner.camerax.view

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import android.view.animation.DecelerateInterpolator
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import io.AppContextProvider
import io.PreviewBinding
import io.prepareBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min
import qr.barcode.scanner.utility.createBlurBitmap

class PreviewLayout : ConstraintLayout {

    private val binding: PreviewBinding
    /**
     * Cancelled in onDetachedFromWindow, after which coroutines launched here no longer run, so
     * setupPreview and finishLoading do nothing on this instance.
     */
    private val scope = MainScope()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_preview, this)
        binding = PreviewBinding.bind(this)

        // Starts hidden; only setupPreview makes it visible.
        this.visibility = GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    /**
     * The callback runs before the 500 ms delay, so the caller acts while the preview is still on
     * screen, and only then is everything hidden and cleared.
     */
    fun finishLoading(endCallback: () -> Unit) {
        scope.launch {
            binding.scanningHint.fastForward()

            endCallback()
            delay(500L)

            resetViews()
        }
    }

    /**
     * Zeroing translationY matters because setupPreview animates to absolute translations computed
     * from the current y, so a leftover offset would shift the next run.
     */
    fun resetViews() {
        with(binding) {
            this@PreviewLayout.visibility = GONE
            previewImage.apply {
                translationY = 0F
                setImageBitmap(null)
            }
            scanningLine.apply {
                translationY = 0F
                cancelAnimation()
                visibility = GONE
            }
            scanningCategories.apply {
                cancelAnimation()
                visibility = GONE
            }
            scanningHint.run {
                translationY = 0F
                visibility = GONE
            }
            previewBurImage.apply {
                setImageBitmap(null)
            }
        }
    }

    /**
     * Insets the rectangle by 4 px per side, e.g. (0,100,400,500) becomes (4,104,396,496), a 392
     * by 392 image.
     */
    fun setPosition(contentRect: Rect) {
        val view = binding.previewImage

        val margin = 4
        val newRect = Rect(
            contentRect.left + margin,
            contentRect.top + margin,
            contentRect.right - margin,
            contentRect.bottom - margin,
        )
        if (view.parent is ConstraintLayout) {
            val parentLayout = view.parent as ConstraintLayout
            view.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = newRect.width()
                height = newRect.height()
            }

            val constraintSet = ConstraintSet().apply {
                clone(parentLayout)

                // Reset the view's previous constraint before anchoring it to the new position
                getConstraint(view.id)?.layout?.apply {
                    topToBottom = ConstraintSet.UNSET
                    bottomToTop = ConstraintSet.UNSET
                    topMargin = 0
                    goneTopMargin = Int.MIN_VALUE
                }

                // The left and top margins equal the inset rectangle's coordinates, so the view is
                // placed relative to the parent's top-left corner.
                connect(view.id, ConstraintSet.LEFT, parentLayout.id, ConstraintSet.LEFT, newRect.left)
                connect(view.id, ConstraintSet.TOP, parentLayout.id, ConstraintSet.TOP, newRect.top)
            }
            constraintSet.applyTo(parentLayout)
            return
        }

        // Without a ConstraintLayout parent, setting x and y moves the view through its
        // translation rather than its layout position.
        view.x = newRect.left.toFloat()
        view.y = newRect.top.toFloat()
        view.updateLayoutParams {
            width = newRect.width()
            height = newRect.height()
        }
    }

    fun setupPreview(content: Bitmap) {
        this.visibility = VISIBLE
        scope.launch {
            // Corner rounding happens off the main thread; the result is handed back to the main
            // dispatcher.
            val roundedBitmap = withContext(Dispatchers.IO) {
                val source = prepareBitmap(content)
                val roundedBitmap =
                    Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(roundedBitmap)
                val paint = Paint()
                val rect = Rect(0, 0, source.width, source.height)
                val rectF = RectF(rect as Rect?)
                // Radius is 5% of the shorter side, e.g. 800 by 600 gives 30 px.
                val cornerRadius = min(source.width * 0.05F, source.height * 0.05F)
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
                // The rounded rectangle drawn first acts as a mask: SRC_IN keeps source pixels
                // only where it is opaque, leaving the corners transparent.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(source, rect, rect, paint)
                        roundedBitmap
            }
            val blurredBitmap = content.createBlurBitmap()
            binding.previewImage.setImageBitmap(roundedBitmap)
            binding.previewBurImage.setImageBitmap(blurredBitmap)

            // If the image has no positive y yet, the start is taken as 20% of the real screen
            // height, e.g. 2000 px gives 400; a missing WindowManager gives -1, so -0.2.
            val startToY = if (binding.previewImage.y > 0) {
                binding.previewImage.y
            } else {
                val wm =
                    AppContextProvider.getApp()
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                val height = wm?.run {
                    val newPoint = Point()
                    defaultDisplay.getRealSize(newPoint)
                    newPoint.y
                } ?: -1
                height * 0.2F
            }
            // Translating by origin puts the view's top just below the status bar, e.g. y 400 and
            // a 60 px bar give -340, then 36 dp lower.
            val origin = -startToY + BarUtils.getStatusBarHeight()
            val steps = 36F
            animateTranslationY(
                binding.previewImage,
                origin + SizeUtils.dp2px(steps)
            ) {
                // Once the picture has moved up, the scanning line and the category animation run.
                binding.scanningLine.visibility = VISIBLE
                binding.scanningLine.playAnimation()
                binding.scanningCategories.visibility = VISIBLE
                binding.scanningCategories.playAnimation()
            }
            animateTranslationY(binding.scanningLine, origin + SizeUtils.dp2px(steps)) {}
            // The hint and categories are placed at the final offset at once, 18 dp below the
            // status bar, not animated.
            binding.scanningHint.translationY = origin + SizeUtils.dp2px(18F)
            binding.scanningHint.visibility = VISIBLE
            binding.scanningHint.start()
            binding.scanningCategories.translationY = origin + SizeUtils.dp2px(18F)
        }
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Animates to the absolute translation y over one second with deceleration; endCallback
         * runs from the animator's end action.
         */
        fun animateTranslationY(view: View, y: Float, endCallback: () -> Unit) {
            view.animate()
                .translationY(y)
                .setDuration(1000L)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction { endCallback() }
                .start()
        }
    }
}
