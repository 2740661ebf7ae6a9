package qr.barcode.scanner.camerax.camera

import androidx.camera.core.ImageProxy
import io.CropCaptureStrategy
import io.ScanActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine of a capture's success ("takePhoto$1$1$onCaptureSuccess$1"): turns the captured
 * image into the cropped bitmap and hands it to onSuccess, or the failure to onError.
 */
class `Photographer$takePhoto$1$1$onCaptureSuccess$1`(
    private val startTimeMillis: Long,
    private val image: ImageProxy,
    private val onSuccess: ScanActionHandler,
    private val onError: ScanActionHandler,
    private val captureStrategy: CropCaptureStrategy,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        startTimeMillis.photographerOnCaptureSuccess(image, { onSuccess.invoke(it) }, { onError.invoke(it) }, captureStrategy)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
