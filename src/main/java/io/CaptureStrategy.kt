package io

import android.graphics.Bitmap
import android.graphics.Rect

/** How a captured picture is cut down after it is turned upright. */
interface CaptureStrategy

/** Crops the upright picture to the rectangle that computeRect gives (the finder's place in it). */
class CropCaptureStrategy(private val computeRect: (Bitmap, Int) -> Rect) : CaptureStrategy {
    fun cropRect(bitmap: Bitmap, rotation: Int): Rect = computeRect(bitmap, rotation)
}
