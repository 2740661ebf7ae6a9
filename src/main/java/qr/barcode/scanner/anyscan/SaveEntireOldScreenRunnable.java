/*
 * A Runnable that starts the save of the whole older detail screen in the activity's lifecycle
 * scope, passing on the binding and keepOpen. It then resets the header, body and footer of the
 * activity's component holder.
 */
package qr.barcode.scanner.anyscan;

import androidx.lifecycle.LifecycleOwnerKt;

import io.AnyscanCompanion;
import io.ComponentHolder;
import io.FlowOnDispatcherKt;
import io.LayoutBinding;

public final class SaveEntireOldScreenRunnable implements Runnable {
    public final AnyscanDetailOldActivity activity;
    public final LayoutBinding binding;
    /**
     * Passed unchanged to the save coroutine on each run.
     */
    public final boolean keepOpen;

    public SaveEntireOldScreenRunnable(AnyscanDetailOldActivity anyscanActivity, LayoutBinding layoutBinding, boolean keepOpen) {
        activity = anyscanActivity;
        binding = layoutBinding;
        this.keepOpen = keepOpen;
    }

    @Override
    public final void run() {
        AnyscanCompanion companion = AnyscanDetailOldActivity.adRequestHolder;
        AnyscanDetailOldActivity activity = this.activity;
        // The three resets below follow this hand-off within the same run call.
        FlowOnDispatcherKt.flowOnDispatcher(LifecycleOwnerKt.getLifecycleScope(activity), new AnyscanDetailOldActivity$saveEntireScreen$1$1$1(binding, activity, keepOpen, null));

        ComponentHolder componentHolder = activity.componentHolder;
        componentHolder.header.reset();
        componentHolder.body.reset();
        componentHolder.footer.reset();
    }
}
