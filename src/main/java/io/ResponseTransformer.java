/*
 * Builds a follow-up future in one of two modes chosen by kind. Mode 0 takes a response as input
 * and the other mode takes a Throwable. Both first set a true "ls" flag on the request's extras
 * bundle. They then call zzc (mode 0) or zzd on the service from the target's service provider,
 * passing the stored argument. That result, a BundleResultMapper tagged 1 or 2 and the target's
 * executor go to l.S, whose result is returned.
 */
package io;

import android.os.BaseBundle;

import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.internal.ads.zzdyh;

public final class ResponseTransformer implements FutureTransform {

    public final int kind;
    public final Object target;
    public final zzbvk request;
    public final int argument;

    public ResponseTransformer(Object target, zzbvk request, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.request = request;
        this.argument = argument;
    }

    @Override
    public final DelegatingFuture apply(Object input) {
        // Any kind other than 0 takes the error path, and the target must then be a ContextHolder
        // instead of an AdRequestHandler, or the cast throws.
        switch (this.kind) {
            case 0:
                zzdyh response = (zzdyh) input;
                AdRequestHandler handler = (AdRequestHandler) this.target;
                zzbvk currentRequest = this.request;
                // A null request or null extras skips the flag, but the service call still runs
                // with that request.
                if (currentRequest != null) {
                    BaseBundle extras = currentRequest.y;
                    if (extras != null) {
                        extras.putBoolean("ls", true);
                    }
                }
                return com.google.android.gms.internal.ads.l.S(((com.google.android.gms.internal.ads.f3) ((ServiceProvider) handler.serviceProvider).get()).zzc(currentRequest, this.argument), new BundleResultMapper(currentRequest, 1), (TaskExecutor) handler.executor);
            default:
                Throwable error = (Throwable) input;
                ContextHolder holder = (ContextHolder) this.target;
                zzbvk failedRequest = this.request;
                if (failedRequest != null) {
                    BaseBundle failedExtras = failedRequest.y;
                    if (failedExtras != null) {
                        failedExtras.putBoolean("ls", true);
                    }
                }
                return com.google.android.gms.internal.ads.l.S(((com.google.android.gms.internal.ads.f3) ((ServiceProvider) holder.serviceProvider).get()).zzd(failedRequest, this.argument), new BundleResultMapper(failedRequest, 2), (TaskExecutor) holder.executor);
        }
    }
}
