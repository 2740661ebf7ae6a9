package qr.barcode.scanner.camerax.camera;

import androidx.camera.core.ImageCaptureException;

import io.CoroutineScopeHandle;
import io.ScanActionHandler;
import io.CoroutineLauncher;
import io.Checks;
import io.CapturedImage;
import io.RectComputer;
import io.LogUtils;
import io.PendingResultHolder;

/**
 * Holds the handlers for one capture; the start time measures how long the capture took.
 */
public final class PhotoCaptureCallback {
    public final ScanActionHandler onError;
    public final ScanActionHandler onSuccess;
    public final RectComputer computeRect;
    public final PendingResultHolder holder;
    public final long startTimeMillis;

    public PhotoCaptureCallback(PendingResultHolder holder, long startTimeMillis, ScanActionHandler onSuccess, ScanActionHandler onError, RectComputer computeRect) {
        this.holder = holder;
        this.startTimeMillis = startTimeMillis;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.computeRect = computeRect;
    }

    public final void onCaptureSuccess(CapturedImage image) {
        Checks.checkParameter(image, "image");
        // Image processing runs in the holder's coroutine scope, not on the camera callback
        // thread.
        CoroutineLauncher.launch((CoroutineScopeHandle) this.holder.scope, null, new Photographer$takePhoto$1$1$onCaptureSuccess$1(this.startTimeMillis, image, this.onSuccess, this.onError, this.computeRect, null), 3);
    }

    public final void onCaptureError(ImageCaptureException exception) {
        // Logs elapsed ms from the click, e.g. start 1000 and now 1350 gives "after 350 ms".
        LogUtils.log("capture error after " + (System.currentTimeMillis() - this.startTimeMillis) + " ms: " + exception.getMessage());
        this.onError.invoke(exception);
    }
}
