package io;

import java.util.concurrent.TimeUnit;

public final class FailureDispatcher implements FailureCallback {

    public final int kind;

    public final Object target;

    public FailureDispatcher(int i, Object instance) {
        this.kind = i;this.target = instance;

    }

    @Override
    public final void onFailure(Exception arg3) {
        switch(this.kind) {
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

            case 1:
            {
                Equality.checkNotNullParameter(arg3, "it");
                ((BitmapResultHandler) this.target).perform();
                return;
            }

            case 2: {
                ((ErrorObserver) this.target).onError(arg3);
                ((ErrorObserver) this.target).close();
                return;
            }
        }

        ((ExceptionSink) this.target).accept(arg3);
    }
}
