package io

import android.graphics.Bitmap

/** The bitmap's pixel memory in kilobytes (logged, and tested against 5120 before a gallery image is cropped). */
val Bitmap.kb: Int get() = allocationByteCount / 1024

/**
 * A copy of the bitmap no larger than 1280 px on its long side, in ARGB_8888, for recognition
 * uploads and the preview; smaller bitmaps come back as they are.
 */
fun prepareBitmap(bitmap: Bitmap): Bitmap {
    val longSide = maxOf(bitmap.width, bitmap.height)
    val source = if (bitmap.config == Bitmap.Config.ARGB_8888) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, false)
    if (longSide <= 1280) return source
    val scale = 1280f / longSide
    return Bitmap.createScaledBitmap(source, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
}
