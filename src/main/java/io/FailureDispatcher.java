package io;

import java.util.concurrent.TimeUnit;

public final class FailureDispatcher implements com.google.android.gms.tasks.OnFailureListener {

    public final int kind;

    public final Object target;

    public FailureDispatcher(int i, Object instance) {
        this.kind = i;this.target = instance;

    }

    @Override
    public final void onFailure(Exception arg3) {
        switch(this.kind) {
            /* Left out: Firebase App Check internals (DefaultTokenRefresher, not served) are not reachable here, and no app code uses this kind.
            case 0: {
                ((CallbackTaskHolder)this.target).cancel();
                CallbackTaskHolder aVar = (CallbackTaskHolder)this.target;
                // exponential backoff, capped at 960 seconds
                aVar.delaySeconds = aVar.delaySeconds == -1 ? 30 : aVar.delaySeconds * 2 < 60 * 16 ? aVar.delaySeconds * 2 : 960;
                aVar = (CallbackTaskHolder)this.target;
                // The previous future was cancelled above, so at most one retry is pending.
                aVar.future = aVar.scheduler.schedule(new SwitchRunnable(29, aVar), ((CallbackTaskHolder)this.target).delaySeconds, TimeUnit.SECONDS);
                return;

            }

            */
            case 1:
            {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg3, "it");
                ((BitmapResultHandler) this.target).perform();
                return;
            }

            /* Left out: library internals (ErrorObserver, in no source here) are not reachable here, and no app code uses this kind.
            case 2: {
                ((ErrorObserver) this.target).onError(arg3);
                ((ErrorObserver) this.target).close();
                return;
            }
            */
        }

        /* Left out: library internals (ExceptionSink, in no source here) are not reachable here, and no app code uses the other kinds.
        ((ExceptionSink) this.target).accept(arg3);
        */
    }
}
