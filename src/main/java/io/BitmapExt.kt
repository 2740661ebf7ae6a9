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

/**
 * A copy that fits in dstW x dstH, shrunk once more by quality (2 or 4) so that blurring it is
 * cheap; bitmaps already small enough are only shrunk by quality.
 */
fun Bitmap.scale(dstW: Int, dstH: Int, quality: Int): Bitmap {
    val fit = minOf(1f, dstW.toFloat() / width, dstH.toFloat() / height) / quality.coerceAtLeast(1)
    return Bitmap.createScaledBitmap(this, maxOf(1, (width * fit).toInt()), maxOf(1, (height * fit).toInt()), true)
}
