/*
 * Turns the on-screen finder rectangle into a crop rectangle on a captured bitmap. It assumes the
 * preview fills the view's height and is centred across its width. Both the raw result and the
 * clamped result are logged to Crashlytics, and any clamping is also recorded as a non-fatal
 * exception.
 */
package qr.barcode.scanner.camerax

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Size
import androidx.core.util.component1
import androidx.core.util.component2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.util.Log
import io.RotationUtils
import kotlin.math.abs

/**
 * Maps the finder rectangle from preview coordinates into bitmap coordinates,
 * clamped to the bitmap bounds.
 */
class CaptureRectCalculator(private val fragment: CameraFragment) :
    (Bitmap, Int) -> Rect {
    override fun invoke(imageBitmap: Bitmap, rotation: Int): Rect {
        val previewView = fragment.binding!!.previewView
        val finderRect = fragment.binding!!.finderView.finderRect
        val imageSize = Size(imageBitmap.width, imageBitmap.height)
        val (imageWidth, imageHeight) = RotationUtils.rotate(imageSize, rotation)
        // The scale is the preview height divided by the image's vertical extent: the first
        // rotated component for 90 or 270 degrees, otherwise the second.
        val imageProportion = previewView.height.toFloat() / when (rotation) {
            90, 270 -> imageWidth
            else -> imageHeight
        }.toFloat()
        val dimension =
            imageProportion * if (rotation == 90 || rotation == 270) imageHeight else imageWidth
        // For a 1080x1440 image in a 1080x2160 view, the scale is 1.5, the scaled width is 1620
        // and the offset is 270. A finder left of 240 then maps to (240+270)/1.5 = 340.
        val abs = abs((dimension - previewView.width) / 2.0f)
        // A scaled image wider than the view is cropped on both sides, so the offset is added; a
        // narrower one is shifted the other way.
        val offsetX = if (dimension > previewView.width) abs else -abs
        val rect = Rect(
            ((finderRect.left + offsetX) / imageProportion).toInt(),
            (finderRect.top / imageProportion).toInt(),
            ((finderRect.right + offsetX) / imageProportion).toInt(),
            (finderRect.bottom / imageProportion).toInt(),
        )
        FirebaseCrashlytics.getInstance().log(
            "computeActualRect rotation=$rotation, result=$rect rect=${finderRect} imageSize=$imageSize, ${previewView.width}x${previewView.height}, scale=$imageProportion, offsetX=$abs"
        )
        // Clamps against the unrotated bitmap's own width and height.
        val imageRect = Rect(
            if (rect.left < 0) 0 else rect.left,
            if (rect.top < 0) 0 else rect.top,
            if (rect.right > imageBitmap.width) imageBitmap.width else rect.right,
            if (rect.bottom > imageBitmap.height) imageBitmap.height else rect.bottom
        )
        FirebaseCrashlytics.getInstance().log(
            "computeFinderRect ${imageBitmap.width}x${imageBitmap.height} ${fragment.binding!!.finderView.finderRect} -> $imageRect, $rotation degree"
        )
        // A difference means the finder reached outside the image; this is reported without
        // failing the scan.
        if (rect != imageRect) {
            val message = "invalid $rect -> $imageRect"
            Log.d("CaptureRectCalculator", message)
            FirebaseCrashlytics.getInstance().recordException(Exception(message))
        }
        return imageRect
    }
}
