/*
 * AdInfoBuilder subclass that only passes its source to the parent constructor.
 */
package io;

public final class WrapperAdapter extends AdInfoBuilder {
    public WrapperAdapter(com.google.android.gms.internal.ads.w6 source) {
        super(source);
    }
}
