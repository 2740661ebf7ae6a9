/*
 * Holds three final ad flags. One constructor copies them from the fields a, b and c of a zzga;
 * the other sets only enabled, whatever AdResponse it gets.
 */
package io;

import com.google.android.gms.ads.internal.client.zzga;

public final class AdSettings {
    public final boolean enabled;
    public final boolean muted;
    public final boolean skippable;

    public AdSettings(zzga adData) {
        this.enabled = adData.a;
        this.muted = adData.b;
        this.skippable = adData.c;
    }

    public AdSettings(AdResponse response) {
        this.enabled = true;
        this.muted = false;
        this.skippable = false;
    }
}
