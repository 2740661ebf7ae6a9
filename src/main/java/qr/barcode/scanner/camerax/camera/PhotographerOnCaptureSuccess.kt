/*
 * Turns a captured CameraX frame into a cropped bitmap. The receiver Long is the capture start
 * time. The ImageProxy becomes a bitmap, which is then rotated and cropped off the caller's
 * thread. The result, or any thrown error, goes to the matching callback, and the ImageProxy is
 * closed in every case.
 */
package qr.barcode.scanner.camerax.camera

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.CaptureStrategy
import io.kb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun Long.photographerOnCaptureSuccess(
    image: ImageProxy,
    onCaptureSuccess: (Bitmap) -> Unit,
    onError: (t: Throwable) -> Unit,
    captureStrategy: CaptureStrategy
) {
    try {
        // Time since capture began; for example, a start of 1000 and a current time of 1350 give
        // 350 ms, which is logged to Crashlytics.
        val millis = System.currentTimeMillis().minus(this)
        "image captured in ${millis} ms"
        val capturedImage = image.toBitmap()
        FirebaseCrashlytics.getInstance()
            .log("image captured in $millis ms, bitmap ${capturedImage.kb}kb")


        val processTiming = System.currentTimeMillis()

        val processedImage = withContext(Dispatchers.Default) {
            capturedImage.photographerCaptureResult(captureStrategy, image)
        }

        val processTime = System.currentTimeMillis().minus(processTiming)
        val totalTime = System.currentTimeMillis().minus(this)

        "image processTime ${processTime} ms, total ${totalTime} ms"


        onCaptureSuccess(processedImage)
    } catch (t: Throwable) {
        onError(t)
    } finally {
        // Closing happens only after processing, which still reads the rotation from image, and it
        // runs even when conversion or cropping throws.
        image.close()
    }
}

/** Processes a captured frame in scope: the coroutine that PhotoCaptureCallback.onCaptureSuccess starts. */
fun launchPhotographerOnCaptureSuccess(
    scope: CoroutineScope,
    startTimeMillis: Long,
    image: ImageProxy,
    onCaptureSuccess: (Bitmap) -> Any?,
    onError: (Throwable) -> Any?,
    captureStrategy: CaptureStrategy,
) = scope.launch {
    // Wrapping the callbacks adapts the caller's Any?-returning functions to the Unit-returning
    // ones that the processing function expects.
    startTimeMillis.photographerOnCaptureSuccess(image, { onCaptureSuccess(it) }, { onError(it) }, captureStrategy)
}
