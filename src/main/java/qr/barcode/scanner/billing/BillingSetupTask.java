/*
 * Finishes billing-client setup: it starts a background coroutine on the IO dispatcher for the
 * listener's target provider, marks that provider ready, then hands off to the manager's own
 * setup-finished handling.
 */
package qr.barcode.scanner.billing;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class BillingSetupTask implements Runnable{
    public final BillingManager provider;

    public BillingSetupTask(BillingManager billingProvider) {
        this.provider = billingProvider;
    }

    @Override
    public final void run() {
        BillingManager provider = this.provider;
        BillingProvider provider2 = provider.getListener().getTarget();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingProvider$1$onBillingClientSetupFinished$1(provider2, null));
        // launch returns without waiting, so the provider is marked ready while the IO coroutine
        // may still be running.
        provider2.isReady().setValue(Boolean.TRUE);
        provider.handleSetupFinished();
    }
}
