/*
 * Reads the frame's rotation from the ImageProxy and runs the rotate-and-crop step on the Default
 * dispatcher; the strategy must be a CropCaptureStrategy, or the cast throws.
 */
package qr.barcode.scanner.camerax.camera

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import io.CaptureStrategy
import io.CropCaptureStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Bitmap.photographerCaptureResult(captureStrategy: CaptureStrategy, image: ImageProxy): Bitmap {

    val rotation = image.imageInfo.rotationDegrees

    return withContext(Dispatchers.Default) {
        this@photographerCaptureResult.cropCaptureStrategyProcess(
            rotation,
            captureStrategy as CropCaptureStrategy
        )
    }
}
