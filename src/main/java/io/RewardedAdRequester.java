/*
 * Starts a rewarded-ad load and builds the response object for its result. loadAd rejects a null
 * ad unit or a load that is still running. Otherwise it fills the shared o38 builder, asks
 * adsProvider for a future, stores that future in pendingFuture, and attaches a listener that runs
 * on executor. buildResponse turns a v28 result into an m57 using the context and configProvider.
 * pendingFuture is the only per-load state, so only one load can be outstanding at a time.
 */
package io;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.internal.ads.zzdre;

import java.util.concurrent.Executor;

public final class RewardedAdRequester
{
    public el2 pendingFuture;
    public final Context context;
    public final Executor executor;
    public final q47 serviceProvider;
    public final u18 adsProvider;
    public final t28 requestFactory;
    public final o38 requestBuilder;
    public final m38 configProvider;
    /**
     * Taken once at construction from serviceProvider.c().
     */
    public final com.google.android.gms.internal.ads.q3 signalProvider;

    public RewardedAdRequester(Context context, Executor executor, q47 serviceProvider, u18 adsProvider, t28 requestFactory, o38 requestBuilder, m38 configProvider)
    {
        this.context = context;
        this.executor = executor;
        this.serviceProvider = serviceProvider;
        this.adsProvider = adsProvider;
        this.requestFactory = requestFactory;
        this.requestBuilder = requestBuilder;
        this.configProvider = configProvider;
        this.signalProvider = serviceProvider.c();
    }

    public final boolean loadAd(zzm adRequest, String adUnitId, l56 adParams, mw7 ctx)
    {
        u28 callback = (u28)adParams;

        // A null ad unit ID is reported through z56.g and through an fq7 task posted to executor.
        // The method returns false without touching pendingFuture.
        if (adUnitId == null) {
            z56.g("Ad unit ID should not be null for rewarded video ad.");
            Executor executor = this.executor;
            executor.execute(new fq7(8, this));
            return false;
        } else {
            // A load whose future exists and is not yet done blocks any new load, so overlapping
            // calls return false. A finished future does not block.
            if (this.pendingFuture != null && !this.pendingFuture.isDone()) {
                return false;
            }

            v58 trace;
            // A trace is built only when the ri6.c flag is on and adsProvider.zzd() is non-null.
            // Otherwise trace stays null and is passed on as null.
            if ((Boolean)ri6.c.z() && this.adsProvider.zzd() != null) {
                trace = (v58)((a67)this.adsProvider.zzd()).g.zzb();
                trace.i(5);
                trace.b(adRequest.Y);
                trace.f(adRequest.y);
            } else {
                trace = null;
            }

            Context context = this.context;
            t56.a(context, adRequest.f);
            // Both the ah6.z8 flag and adRequest.f must be true before e(true) runs.
            if ((Boolean)ki6.d.c.a(ah6.z8) && adRequest.f) {
                ((jn7)((k57)this.serviceProvider).w.zzb()).e(true);
            }

            // Timing extras: the public-call entry carries adRequest.I0, and the entry step
            // carries the current wall-clock time in milliseconds.
            Bundle bundle = a56.a(
                    new Pair[]{
                            new Pair(zzdre.PUBLIC_API_CALL.a(), adRequest.I0),
                            new Pair(zzdre.DYNAMITE_ENTER.a(), System.currentTimeMillis())
                    }
            );
            // requestBuilder is a single shared instance. Each call overwrites its c, b, a and t
            // fields before a() builds the spec.
            o38 builder = this.requestBuilder;
            builder.c = adUnitId;
            builder.b = new zzs("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
            builder.a = adRequest;
            builder.t = bundle;
            p38 spec = builder.a();
            p58 backend = z56.c(this.context, a66.b(spec), 5, adRequest);
            v28 request = new v28();
            request.a = spec;

            m26 requestWrapper = new m26(18, request, null, false);
            el2 future = this.adsProvider.k(requestWrapper, new w97(5, this));
            // pendingFuture is set before the listener is attached, so a call that arrives while
            // this load runs is turned away by the check above.
            this.pendingFuture = future;
            gn6 holder = new gn6(this, ctx, trace, backend, request, 7, false);
            // The completion listener rf8 runs on executor and carries gn6 with this requester,
            // ctx, the trace, the backend and the request.
            future.a(new rf8(0, future, holder), this.executor);
            return true;
        }
    }

    /**
     * The result must be a v28, or the cast throws ClassCastException. Its a field, the built
     * spec, goes into the fb7 together with the context and configProvider. That fb7 is copied
     * into a second fb7 stored on the response.
     */
    public final m57 buildResponse(s18 result) {
        v28 callback = (v28)result;
        k57 provider = (k57)this.serviceProvider;
        m57 response = new m57(provider.c, 1);
        fb7 request = new fb7();
        request.a = this.context;
        request.b = callback.a;
        request.d = this.configProvider;
        response.f = new fb7(request);
        x42 config = new x42();
        response.e = new re7(config);
        return response;
    }
}
