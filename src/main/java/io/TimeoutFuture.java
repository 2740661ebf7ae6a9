/*
 * Future tied to an input future and a scheduled timeout. c builds its status text from both. d
 * cancels both and then clears the references, so neither is held after completion.
 */
package io;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture extends it7 {
    public sz7 inputFuture;
    public ScheduledFuture timeoutFuture;

    @Override
    public final String c() {
        sz7 input = this.inputFuture;
        Delayed timeout = this.timeoutFuture;
        if (input != null) {
            String objectToString = d1.C("inputFuture=[", input.toString(), "]");
            if (timeout != null) {
                long delay = timeout.getDelay(TimeUnit.MILLISECONDS);
                if (delay > 0L) {
                    objectToString = objectToString + ", remaining delay=[" + delay + " ms]";
                }
            }
            return objectToString;
        }
        return null;
    }

    @Override
    public final void d() {
        Future input = this.inputFuture;
        // The input is cancelled only when field a holds an so7, and that so7's a flag is passed
        // as mayInterruptIfRunning.
        if (input != null & this.a instanceof so7) {
            Object value = this.a;
            input.cancel(value instanceof so7 && ((so7) value).a);
        }

        Future timeout = this.timeoutFuture;
        if (timeout != null) {
            // The timeout task is cancelled without interrupting it.
            timeout.cancel(false);
        }

        // Both fields are cleared after cancelling, so a later call to c returns null.
        this.inputFuture = null;
        this.timeoutFuture = null;
    }
}
