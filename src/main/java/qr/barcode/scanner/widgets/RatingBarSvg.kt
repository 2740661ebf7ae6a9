/*
 * Rebuilds a rating bar's progress drawable so that one star image repeats across the bar. The
 * constructor runs convertDrawable on the current progress drawable. It walks wrappers and layer
 * lists, turns each image into a rounded ShapeDrawable tiled sideways, and clips the progress
 * layers from the left. The first bitmap found is kept, and onMeasure sizes the bar from its width
 * times numStars.
 */
package qr.barcode.scanner.widgets

import all.qrcodescanner.barcode.qrcode.scanner.R

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatRatingBar

class RatingBarSvg  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyle) {

    private var sourceBitmap: Bitmap? = null


    init {
        // The converted drawable must be a LayerDrawable, or this cast throws.
        val drawable = convertDrawable(progressDrawable, false) as LayerDrawable
        progressDrawable = drawable
    }
    private fun getDrawableShape(): Shape {
        val r = 5f // Corner radius
        // The eight values are the x and y radii for the four corners.
        val outerR = floatArrayOf(r, r, r, r, r, r, r, r)

        return RoundRectShape(outerR, null, null)
    }
    fun convertDrawable(drawable: Drawable, clip: Boolean): Drawable {
        // A wrapper is kept and returned, with only its inner drawable replaced.
        if (drawable is DrawableWrapper) {
            val inner = drawable.drawable
            if (inner != null) {
                drawable.drawable = convertDrawable(inner, clip)
            }
        } else if (drawable is LayerDrawable) {
            val d = drawable
            val N = d.numberOfLayers
            val outD = arrayOfNulls<Drawable>(N)

            for (i in 0 until N) {
                val id = d.getId(i)
                // Only the progress and secondary progress layers are clipped; other layers draw
                // at full width.
                outD[i] = convertDrawable(d.getDrawable(i),
                        (id == android.R.id.progress || id == android.R.id.secondaryProgress))
            }
            // The original ids are copied over so the rating bar can still find its layers.
            val dr = LayerDrawable(outD)
            for (i in 0 until N) {
                dr.setId(i, d.getId(i))
            }
            return dr
        } else if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // store first encountered bitmap for calculating star size
            if (sourceBitmap == null) {
                sourceBitmap = bitmap
            }
            var shape = ShapeDrawable(getDrawableShape())
            // REPEAT tiles the star horizontally across the width, while CLAMP keeps its height
            // unchanged.
            val bitmapShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shape.paint.shader = bitmapShader
            shape.paint.colorFilter = drawable.paint.colorFilter
            if (clip) {
                // The clip shows only the rated fraction of the tiled stars, starting from the
                // left.
                return ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL)
            }
            return shape
        } else {
            // Other drawables are drawn into a bitmap two pixels wider than their intrinsic width,
            // which leaves transparent columns between tiles, and are then converted as bitmaps.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth+2, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return convertDrawable(BitmapDrawable(resources, bitmap), clip)
        }
        return drawable
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val b = sourceBitmap
        if (b != null) {
            // Example: a 48px bitmap with five stars requests 240px against the width spec, and
            // the height from super is kept.
            setMeasuredDimension(resolveSizeAndState(b.width * numStars, widthMeasureSpec, 0), measuredHeight)
        }
    }

}
