/*
 * Builds a signal future. It checks availability with the given context, starts a collection task
 * that fills resultHolder only for status 0 or 2, and wraps the holder in a future. That future is
 * passed through helpers along with SignalCallback modes 0 and 1, the listening executor, a
 * flag-driven timeout and the scheduled executor.
 */
package io;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PlayServicesSignalProvider implements SignalProvider {
    public final Context context;
    public final ScheduledExecutorService scheduledExecutor;
    public final SignalExecutor listeningExecutor;
    public final boolean allowAsync;
    public final boolean allowRetry;

    public PlayServicesSignalProvider(SignalSource signalSource, Context context, ScheduledExecutorService scheduledExecutorService, SignalExecutor signalExecutor, int i, boolean z, boolean z2) {
        this.context = context;
        this.scheduledExecutor = scheduledExecutorService;
        this.listeningExecutor = signalExecutor;
        this.allowAsync = z;
        this.allowRetry = z2;
    }

    @Override // io.SignalProvider
    public final int getVersion() {
        // A fixed version number, independent of any constructor argument.
        return 40;
    }

    @Override // io.SignalProvider
    public final DelegatingFuture getSignal() {
        ResultHolder resultHolder = new ResultHolder();
        ClientUtil clientUtil = ClientSingletons.instance.clientUtil;
        com.google.android.gms.common.b availability = com.google.android.gms.common.b.b;
        Context context = this.context;
        int status = availability.c(context, 12451000);
        // For any other status no collection task is started here.
        if (status == 0 || status == 2) {
            com.google.android.gms.internal.ads.n2.a.execute(new SignalCollectTask(context, resultHolder));
        }
        FutureWrapper wrap = FutureWrapper.wrap(resultHolder);
        SignalCallback transform = new SignalCallback(this, 0);
        SignalExecutor listeningExecutor = this.listeningExecutor;
        ApplyFunctionTask applyFunctionTask = com.google.android.gms.internal.ads.l.R(wrap, transform, listeningExecutor);
        FlagKey flagKey = FlagKeys.signalTimeout;
        // The timeout is read from the flag provider on every call and is interpreted in
        // milliseconds. The last helper receives Throwable.class with SignalCallback mode 1 and
        // the listening executor.
        return com.google.android.gms.internal.ads.l.w((FutureWrapper) com.google.android.gms.internal.ads.l.U(applyFunctionTask, ((Long) FlagProvider.flags.provider.get(flagKey)).longValue(), TimeUnit.MILLISECONDS, this.scheduledExecutor), Throwable.class, new SignalCallback(this, 1), listeningExecutor);
    }
}
