/*
 * Rotates a camera bitmap by the given degrees and then cuts out the rectangle that the crop
 * strategy chooses, recycling each intermediate bitmap along the way.
 */
package qr.barcode.scanner.camerax.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import io.CropCaptureStrategy
import io.kb

internal suspend fun Bitmap.cropCaptureStrategyProcess(rotation: Int, captureStrategy: CropCaptureStrategy):
        Bitmap {

    val matrix = Matrix()
    matrix.postRotate(rotation.toFloat())
    val rotatedBitmap =
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    // With rotation 0, createBitmap can hand back this same bitmap, so recycling it in that case
    // would destroy the image still in use.
    if (rotatedBitmap != this) recycle()

    "capturedImage ${rotatedBitmap.width}x${rotatedBitmap.height} ${rotatedBitmap.kb}"

    val rect = captureStrategy.cropRect(rotatedBitmap, rotation)

    val result = Bitmap.createBitmap(
        rotatedBitmap,
        rect.left,
        rect.top,
        rect.width(),
        rect.height()
    )

    rotatedBitmap.recycle()

    return result
}
