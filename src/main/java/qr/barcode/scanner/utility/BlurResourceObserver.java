package qr.barcode.scanner.utility;

import android.renderscript.BaseObj;
import android.renderscript.RenderScript;

import io.BlurHelper;
import io.FlowOnDispatcherKt;
import io.JobHandle;
import io.LifecycleCallbacks;
import io.LifecycleHost;

/**
 * Ties the blur resources held in BlurHelper to a lifecycle: it starts a job on create and
 * releases everything on destroy.
 */
public final class BlurResourceObserver implements LifecycleCallbacks {
    @Override
    public final void onCreate(LifecycleHost lifecycleHost) {
        BlurHelper.allocation = FlowOnDispatcherKt.flowOnDispatcher(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleHost), new BlurUtils$init$1$onCreate$1(2, null));
    }

    @Override
    public final void onDestroy(LifecycleHost lifecycleHost) {
        // Any exception during release is caught and dropped so onDestroy never throws.
        try {
            JobHandle jobHandle = BlurHelper.allocation;
            if (jobHandle != null) {
                jobHandle.cancel(null);
            }
            BaseObj baseObj = BlurHelper.blurScript;
            if (baseObj != null) {
                baseObj.destroy();
            }
            RenderScript renderScript = BlurHelper.renderScript;
            if (renderScript != null) {
                renderScript.destroy();
            }
            // The fields are cleared so a later onCreate does not reuse destroyed objects.
            BlurHelper.blurScript = null;
            BlurHelper.renderScript = null;
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
