/*
 * Decides whether a response carries an ad signal with an ad unit and, for such requests, starts
 * signal work that runs on the injected executor. The two constructors build the same immutable
 * configuration and differ only in the media holder type they take; variant records which one was
 * used. handle builds a SignalTask around this object, the request context, the response and a new
 * ResultHolder. It hands that task, with the shared dispatcher and the executor, to l.S, then
 * attaches a DispatchRunnable5 on the same slot through a(...) before returning the result.
 */
package io;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class AdRequestTask implements AdSignalSource {
    /**
     * 0 when built with an AdComponent and 1 with an AdDependencyContainer; in this class it only
     * picks the mode codes used in handle.
     */
    public final int variant;
    public final ToggleState tokenProvider;
    public final ResponseSink responseSink;
    public final Context context;
    public final Executor executor;
    /**
     * Typed as Object so it can hold either constructor's holder type.
     */
    public final Object mediaHolder;
    public final RequestSource requestSource;
    public final AdSpec listener;
    public final VersionInfoParcel versionInfo;
    public final com.google.android.gms.internal.ads.g3 signalGenerator;
    public final ResponseHandler responseHandler;
    public final boolean enabled;

    public AdRequestTask(Context context, VersionInfoParcel versionInfoParcel, AdSpec listener, Executor executor, AdComponent mediaHolder, RequestSource requestSource,
            ToggleState tokenProvider, com.google.android.gms.internal.ads.g3 signalGenerator, ResponseHandler responseHandler, ResponseSink responseSink) {
        this.variant = 0;
        this.context = context;
        this.listener = listener;
        this.mediaHolder = mediaHolder;
        this.executor = executor;
        this.versionInfo = versionInfoParcel;
        this.requestSource = requestSource;
        this.tokenProvider = tokenProvider;
        // Read once per instance, so later flag changes never reach an existing task; a null flag
        // value would throw NullPointerException on unboxing.
        this.enabled = (Boolean) FlagProvider.instance.flags.read(FlagKeys.requestTaskEnabled);

        this.signalGenerator = signalGenerator;
        this.responseHandler = responseHandler;
        this.responseSink = responseSink;
    }

    public AdRequestTask(Context context, VersionInfoParcel versionInfoParcel, AdSpec listener, Executor executor, AdDependencyContainer mediaHolder, RequestSource requestSource, ToggleState tokenProvider , com.google.android.gms.internal.ads.g3 signalGenerator, ResponseHandler responseHandler, ResponseSink responseSink) {
        this.variant = 1;
        this.context = context;
        this.listener = listener;
        this.mediaHolder = mediaHolder;
        this.executor = executor;
        this.versionInfo = versionInfoParcel;
        this.requestSource = requestSource;
        this.tokenProvider = tokenProvider;
        this.enabled = (Boolean) FlagProvider.instance.flags.read(FlagKeys.requestTaskEnabled);

        this.signalGenerator = signalGenerator;
        this.responseHandler = responseHandler;
        this.responseSink = responseSink;
    }

    @Override
    public final boolean canHandle(AdRequestContext adRequestContext, com.google.android.gms.internal.ads.o3 response) {
        // Both variants apply the same test: true only when response.s is non-null and its adUnit
        // is non-null.
        switch (this.variant) {
            case 0:
                AdSignal signal = response.s;
                return signal != null && signal.adUnit != null;
            default:
                AdSignal signal2 = response.s;
                return signal2 != null && signal2.adUnit != null;
        }
    }

    @Override
    public final DelegatingFuture handle(AdRequestContext adRequestContext, com.google.android.gms.internal.ads.o3 requestPayload) {
        switch (this.variant) {
            case 0:
                // A new slot for each call, shared by the SignalTask and the DispatchRunnable5
                // below, so separate calls never share a slot.
                ResultHolder slot = new ResultHolder(17);
                ExecutorHolder dispatcher = ExecutorHolder.dispatcher;
                // Variant 0 uses mode 7 with dispatch code 12, while variant 1 uses 9 and 13.
                SignalTask signaltask = new SignalTask(this, requestPayload, adRequestContext, slot, 7);
                com.google.android.gms.internal.ads.w4 l = com.google.android.gms.internal.ads.l.S(dispatcher, signaltask, this.executor);
                l.a(new DispatchRunnable5(slot, 12), this.executor);

                return l;
            default:
                ResultHolder slot2 = new ResultHolder(17);
                ExecutorHolder dispatcher2 = ExecutorHolder.dispatcher;
                SignalTask signaltask2 = new SignalTask(this, requestPayload, adRequestContext, slot2, 9);
                com.google.android.gms.internal.ads.w4 l2 = com.google.android.gms.internal.ads.l.S(dispatcher2, signaltask2, this.executor);
                l2.a(new DispatchRunnable5(slot2, 13), this.executor);

                return l2;
        }
    }
}
