/*
 * Wraps the given w6 delegate by handing it straight to the AdInfoBuilder constructor.
 */
package io;

public final class AdRequestWrapper2 extends AdInfoBuilder {
    public AdRequestWrapper2(final com.google.android.gms.internal.ads.w6 delegate) {
        super(delegate);
    }
}
