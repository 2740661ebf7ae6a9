package qr.barcode.scanner.image;

import android.graphics.Bitmap;
import android.net.Uri;

import io.FlowOnDispatcherKt;
import io.j92;
import io.u93;

/**
 * Failure path of the full-image scan: any exception leads to the same crop-and-recognize retry as
 * an empty result.
 */
public final class CropOnFailureListener implements u93 {

    public final ImageProcessManager processor;
    public final Uri uri;
    public final Bitmap bitmap;

    public CropOnFailureListener(ImageProcessManager imageProcessManager, Bitmap bitmap, Uri uri) {
        this.processor = imageProcessManager;
        this.bitmap = bitmap;
        this.uri = uri;
    }

    @Override
    public final void d(Exception exc) {
        j92.e(exc, "it");
        // The retry is tied to the camera owner's lifecycle, so it is dropped if that owner is
        // destroyed.
        FlowOnDispatcherKt.flowOnDispatcher(androidx.lifecycle.a.c(this.processor.cameraX), new ImageProcessManager$cropAndRecognize$1(this.processor, this.bitmap, this.uri, null));
    }
}
