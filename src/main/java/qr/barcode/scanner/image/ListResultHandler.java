/*
 * Receives a recognition result list for one bitmap and uri. If ScanResultChecker.hasResults
 * accepts the list, it goes to the processor's callback with true; otherwise the processor crops
 * the same image and recognizes it again.
 */
package qr.barcode.scanner.image;

import android.graphics.Bitmap;
import android.net.Uri;

import io.ScanResultChecker;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListResultHandler implements Function1<Object, Unit> {

    public final ImageProcessManager processor;
    public final Uri uri;
    public final Bitmap bitmap;

    public ListResultHandler(ImageProcessManager imageProcessManager, Bitmap bitmap, Uri uri) {
        this.processor = imageProcessManager;
        this.bitmap = bitmap;
        this.uri = uri;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null result throws here, before any check or callback runs.
        Intrinsics.checkNotNull((List) obj);
        boolean b = ScanResultChecker.hasResults((List) obj);
        ImageProcessManager imageProcessManager = this.processor;
        if (b) {
            imageProcessManager.getCallback().invoke((List) obj, true);
        } else {
            // nothing usable on the full image: crop and recognize again
            imageProcessManager.cropAndRecognize(this.bitmap, this.uri);
        }
        return Unit.INSTANCE;
    }
}
