/*
 * Forwards both spatializer notifications, availability changes and enablement changes, to
 * target.c(). The Spatializer and the new boolean are dropped, so c receives no details of what
 * changed.
 */
package io;

import android.media.Spatializer;

import com.google.android.gms.internal.ads.zzxt;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final zzxt target;

    public SpatializerStateListener(zzxt target) {
        this.target = target;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.target.c();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.target.c();
    }
}
