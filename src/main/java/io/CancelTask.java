/*
 * Runnable that, when run, cancels the held scheduled future with interruption allowed; both
 * switch branches make the same cancel(true) call whatever the mode holds.
 */
package io;

import java.util.concurrent.ScheduledFuture;

public final class CancelTask implements Runnable {

    public final int mode;
    public final ScheduledFuture future;

    public CancelTask(ScheduledFuture future, int mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> future.cancel(true);
            default -> future.cancel(true);
        }
    }
}
