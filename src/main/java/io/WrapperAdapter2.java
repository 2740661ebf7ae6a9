/*
 * AdInfoBuilder subclass that only forwards its w6 argument to the superclass constructor.
 */
package io;

public final class WrapperAdapter2 extends AdInfoBuilder {
    public WrapperAdapter2(com.google.android.gms.internal.ads.w6 w6Var) {
        super(w6Var);
    }
}
