/*
 * Specializes AdInfoBuilder by passing the given w6 value unchanged to its constructor.
 */
package io;

public final class AdRequestWrapper extends AdInfoBuilder {
    public AdRequestWrapper(com.google.android.gms.internal.ads.w6 w6Var) {
        super(w6Var);
    }
}
