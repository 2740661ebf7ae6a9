/*
 * Passes the ad request unchanged to the AdInfoBuilder constructor.
 */
package io;

public final class AdRequestWrapper3 extends AdInfoBuilder {
    public AdRequestWrapper3(com.google.android.gms.internal.ads.w6 adRequest) {
        super(adRequest);
    }
}
