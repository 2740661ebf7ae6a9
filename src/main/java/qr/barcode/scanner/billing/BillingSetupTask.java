package qr.barcode.scanner.billing;

import io.ContextRegistry;
import io.CoroutineDispatcherRef;
import io.CoroutineLauncher;
import io.DispatcherRegistry;
import io.ScopeFactory;
import io.ValueHolder;

/**
 * Runnable run once billing client setup finishes; it starts the post-setup coroutine, marks
 * billing ready, then hands off to the manager.
 */
public final class BillingSetupTask implements Runnable{
    public final BillingManager provider;

    public BillingSetupTask(BillingManager billingProvider) {
        this.provider = billingProvider;
    }

    @Override
    public final void run() {
        BillingManager provider = this.provider;
        ValueHolder provider2 = provider.ownerRef;
        CoroutineDispatcherRef dispatcher = DispatcherRegistry.dispatcher;
        // The coroutine is launched before isReady is set, so observers of isReady may run while
        // that coroutine is still pending.
        CoroutineLauncher.launch(ScopeFactory.create(ContextRegistry.context), null, new BillingProvider$1$onBillingClientSetupFinished$1((BillingManager2) provider2.value, null), 3);
        ((BillingManager2) provider2.value).isReady.j(null, Boolean.TRUE);
        // Called last, after the ready flag is already true.
        provider.handleSetupFinished();
    }
}
