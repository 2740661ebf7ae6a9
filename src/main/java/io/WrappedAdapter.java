/*
 * Passes a w6 adapter straight to AdInfoBuilder and adds no behaviour of its own.
 */
package io;

public final class WrappedAdapter extends AdInfoBuilder {
    public WrappedAdapter(com.google.android.gms.internal.ads.w6 adapter) {
        super(adapter);
    }
}
