/*
 * Exposes AdInfoBuilder as a final class and hands the delegate to its constructor.
 */
package io;

public final class AdWrapper extends AdInfoBuilder {
    public AdWrapper(com.google.android.gms.internal.ads.w6 delegate) {
        super(delegate);
    }
}
