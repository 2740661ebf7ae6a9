/*
 * Passes a w6 request to AdInfoBuilder and adds no behaviour.
 */
package io;

public final class RequestWrapper extends AdInfoBuilder {
    public RequestWrapper(com.google.android.gms.internal.ads.w6 request) {
        super(request);
    }
}
