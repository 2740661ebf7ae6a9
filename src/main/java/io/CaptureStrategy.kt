package io

import android.graphics.Bitmap
import android.graphics.Rect

/** How a captured picture is cut down before recognition. */
interface CaptureStrategy

/**
 * Crops the upright capture to the rectangle that [rectComputer] gives for it (the finder's area,
 * CaptureRectCalculator); RectComputer callers point here.
 */
class CropCaptureStrategy(private val rectComputer: (Bitmap, Int) -> Rect) : CaptureStrategy {
    fun cropRect(bitmap: Bitmap, rotation: Int): Rect = rectComputer(bitmap, rotation)
}
