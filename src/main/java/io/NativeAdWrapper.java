/*
 * Forwards its ad argument to the AdInfoBuilder constructor and adds nothing else.
 */
package io;

public final class NativeAdWrapper extends AdInfoBuilder {
    public NativeAdWrapper(com.google.android.gms.internal.ads.w6 ad) {
        super(ad);
    }
}
