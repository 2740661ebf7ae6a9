/*
 * Ties the blur helper's shared static resources to a lifecycle. On create it starts the
 * initialization job in the owner's lifecycle scope and stores it. On destroy it cancels that job,
 * destroys the script before its RenderScript context, and clears both references so later readers
 * see null.
 */
package qr.barcode.scanner.utility;

import android.renderscript.BaseObj;
import android.renderscript.RenderScript;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.BlurHelper;

import kotlinx.coroutines.Job;

public final class BlurResourceObserver implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner lifecycleHost) {
        BlurHelper.allocation = InitBlurHelperKt.launchInitBlurHelper(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleHost));
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleHost) {
        // Any Throwable during teardown is caught and wrapped rather than rethrown, so onDestroy
        // does not propagate a failure.
        try {
            Job jobHandle = BlurHelper.allocation;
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
            BlurHelper.blurScript = null;
            BlurHelper.renderScript = null;
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
