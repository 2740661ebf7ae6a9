/*
 * Coroutine exception handler whose behavior depends on kind: kind 0 reports failures to Firebase
 * Crashlytics, and every other kind ignores them.
 */
package io;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CrashlyticsCompletionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Set once in the constructor; only the value 0 makes handleException do anything.
     */
    public final int kind;

    public CrashlyticsCompletionHandler(CoroutineContext.Key<?> key, int i) {
        super(key);
        this.kind = i;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        switch (kind) {
            case 0:
                // Cancellation is rethrown rather than recorded, so a cancelled coroutine is not
                // reported as a crash.
                if (th instanceof CancellationException) {
                    throw (CancellationException) th;
                }
                FirebaseCrashlytics.getInstance().recordException(th);
                return;
            default:
                return;
        }
    }

    private void noOp(Throwable th) {
    }
}
