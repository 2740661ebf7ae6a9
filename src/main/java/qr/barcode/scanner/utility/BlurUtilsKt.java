/*
 * Exposes bitmap blurring as a suspending call that runs the blur block on a background dispatcher
 * and returns its result through the continuation.
 */
package qr.barcode.scanner.utility;

import android.graphics.Bitmap;

import io.BaseDispatcher;
import io.Continuation;
import io.CoroutineBuilders;
import io.DispatcherDefaults;
import io.DispatcherRegistry;

public abstract class BlurUtilsKt {
    public static final Object createBlurBitmap(Bitmap bitmap, Continuation continuation) {
        BaseDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        return CoroutineBuilders.withContext(DispatcherDefaults.backgroundDispatcher, new BlurUtilsKt$createBlurBitmap$2(bitmap, null), continuation);
    }
}
