/*
 * Decides whether an ad request may load and, if it may, submits the load through a timeout
 * handler. eligible needs two things: a non-null source in the request's spec and approval from
 * the bid provider. When the logging flag is on, it also records both results. submitAdLoad
 * packages the checker, the request and the ad into a DispatchTask. All fields are public and
 * fixed at construction, so that task can reach them through the checker reference.
 */
package io;

import java.util.concurrent.ScheduledExecutorService;

public final class AdEligibilityChecker implements AdLoadStrategy {
    public final RendererComponent requestSource;
    public final BidProvider bidProvider;
    public final SignalCollector signalCollector;
    public final ScheduledExecutorService scheduler;
    public final TimeoutHandler timeoutHandler;
    public final EventLog eventLog;

    public AdEligibilityChecker(RendererComponent requestSource_, BidProvider bidProvider, SignalCollector signalCollector_, ScheduledExecutorService scheduler, TimeoutHandler timeoutHandler, EventLog eventLog) {
        super();
        this.requestSource = requestSource_;
        this.bidProvider = bidProvider;
        this.signalCollector = signalCollector_;
        this.scheduler = scheduler;
        this.timeoutHandler = timeoutHandler;
        this.eventLog = eventLog;
    }

    @Override
    public final boolean eligible(AdRequestContext request, com.google.android.gms.internal.ads.o3 ad) {
        AdSource source = ((AdSpec)request.payload.spec).source();
        // Called even when source is null, so the bid provider is consulted, and its answer
        // logged, on every check.
        boolean allowed = this.bidProvider.canLoad(request, ad);
        FeatureFlag flag = FlagKeys.eligibilityLogging;
        if((Boolean)FlagValues.instance.store.get(flag)) {
            String s = source == null ? "0" : "1";
            this.eventLog.params.put("", s);
            this.eventLog.params.put("", (allowed ? "1" : "0"));
        }
        return source != null && allowed;
    }

    @Override
    public final FutureResult submitAdLoad(AdRequestContext request, com.google.android.gms.internal.ads.o3 ad) {
        DispatchTask task = new DispatchTask(this, request, ad, 7);
        return this.timeoutHandler.submit(task);
    }
}
