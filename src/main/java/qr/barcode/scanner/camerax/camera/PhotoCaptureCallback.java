/*
 * Receives the outcome of a CameraX image capture. A captured image is passed to a coroutine
 * launched in the holder's scope, together with the start time and the success, error and
 * crop-rectangle handlers. A capture failure is logged with its elapsed time and sent to the error
 * handler.
 */
package qr.barcode.scanner.camerax.camera;

import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import io.ScanActionHandler;
import io.CropCaptureStrategy;
import io.PendingResultHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCaptureCallback extends ImageCapture.OnImageCapturedCallback {
    public final ScanActionHandler onError;
    public final ScanActionHandler onSuccess;
    public final CropCaptureStrategy computeRect;
    public final PendingResultHolder holder;
    public final long startTimeMillis;

    public PhotoCaptureCallback(PendingResultHolder holder, long startTimeMillis, ScanActionHandler onSuccess, ScanActionHandler onError, CropCaptureStrategy computeRect) {
        this.holder = holder;
        this.startTimeMillis = startTimeMillis;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.computeRect = computeRect;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");
        // The image is not closed here; it goes to the launched work along with both handlers and
        // the rectangle strategy.
        PhotographerOnCaptureSuccessKt.launchPhotographerOnCaptureSuccess(this.holder.scope, this.startTimeMillis, image, this.onSuccess, this.onError, this.computeRect);
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        // Elapsed time is measured from the timestamp taken at the click. For example, a start at
        // 1000 and a failure at 1350 logs 350 ms.
        Log.d("PhotoCaptureCallback", "capture error after " + (System.currentTimeMillis() - this.startTimeMillis) + " ms: " + exception.getMessage());
        this.onError.invoke(exception);
    }
}
