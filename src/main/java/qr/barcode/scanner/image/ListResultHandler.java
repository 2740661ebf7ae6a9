package qr.barcode.scanner.image;

import android.graphics.Bitmap;
import android.net.Uri;

import io.FlowOnDispatcherKt;
import io.ir1;
import io.j92;
import io.t05;
import io.ScanResultChecker;

import java.util.List;

/**
 * Handles the result list of a full-image scan: sends usable results on, or else tries again on a
 * cropped image.
 */
public final class ListResultHandler implements ir1 {

    public final ImageProcessManager processor;
    public final Uri uri;
    public final Bitmap bitmap;

    public ListResultHandler(ImageProcessManager imageProcessManager, Bitmap bitmap, Uri uri) {
        this.processor = imageProcessManager;
        this.bitmap = bitmap;
        this.uri = uri;
    }

    @Override
    public final Object j(Object obj) {
        j92.b((List) obj);
        boolean b = ScanResultChecker.hasResults((List) obj);
        ImageProcessManager imageProcessManager = this.processor;
        if (b) {
            // The true flag marks the results as coming from this first pass.
            imageProcessManager.callback.i(obj, true);
        } else {
            // nothing usable on the full image: crop and recognize again
            FlowOnDispatcherKt.flowOnDispatcher(androidx.lifecycle.a.c(imageProcessManager.cameraX), new ImageProcessManager$cropAndRecognize$1(this.processor, this.bitmap, this.uri, null));
        }
        return t05.a;
    }
}
