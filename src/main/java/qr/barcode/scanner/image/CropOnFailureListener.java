/*
 * Failure callback for a Play services Task. Whatever the exception, it falls back to
 * ImageProcessManager.cropAndRecognize on the same bitmap and uri it was built with, and the
 * exception itself is only null-checked.
 */
package qr.barcode.scanner.image;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class CropOnFailureListener implements OnFailureListener {

    public final ImageProcessManager processor;
    public final Uri uri;
    public final Bitmap bitmap;

    public CropOnFailureListener(ImageProcessManager imageProcessManager, Bitmap bitmap, Uri uri) {
        this.processor = imageProcessManager;
        this.bitmap = bitmap;
        this.uri = uri;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        this.processor.cropAndRecognize(this.bitmap, this.uri);
    }
}
