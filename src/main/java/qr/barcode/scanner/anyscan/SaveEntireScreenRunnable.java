/*
 * A Runnable whose each run passes the detail activity and keepOpen to the save-entire-screen
 * coroutine in that activity's lifecycle scope, with null as the coroutine's first argument.
 */
package qr.barcode.scanner.anyscan;

import androidx.lifecycle.LifecycleOwnerKt;

import io.FlowOnDispatcherKt;

public final class SaveEntireScreenRunnable implements Runnable {
    public final AnyscanDetailActivity activity;
    public final boolean keepOpen;

    public SaveEntireScreenRunnable(AnyscanDetailActivity anyscanDetailActivity, boolean keepOpen) {
        activity = anyscanDetailActivity;
        this.keepOpen = keepOpen;
    }

    @Override
    public final void run() {
        AnyscanDetailActivity activity = this.activity;

        FlowOnDispatcherKt.flowOnDispatcher(LifecycleOwnerKt.getLifecycleScope(activity), new AnyscanDetailActivity$saveEntireScreen$1$1$1(null, activity, keepOpen));
    }
}
