/*
 * Concrete AdInfoBuilder that only forwards its w6 argument to the superclass.
 */
package io;

public final class ProtoAdapterLite extends AdInfoBuilder {
    public ProtoAdapterLite(com.google.android.gms.internal.ads.w6 w6) {
        super(w6);
    }
}
