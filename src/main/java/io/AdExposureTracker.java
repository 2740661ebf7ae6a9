/*
 * Turns visibility events into ad exposure reports. onAdEvent passes each event's visible flag to
 * updateExposure. That method reports "beginAdUnitExposure" when the unit becomes visible and
 * "endAdUnitExposure" when it stops being visible. It drops repeated events with the same
 * visibility, and it compares and changes the flag under lock, so concurrent events report each
 * transition once.
 */
package io;

import android.content.Context;
import android.text.TextUtils;

/**
 * 广告曝光监听 跟踪
 */
public final class AdExposureTracker implements AdEventListener {

    public final Context appContext;
    public final String adUnitId;
    /**
     * Last visibility applied. It starts false, so a first hidden event reports nothing.
     */
    public boolean exposed;
    public final Object lock;


    public AdExposureTracker(Context context, String adUnitId) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
        exposed = false;
        lock = new Object();

    }


    public final void updateExposure(boolean exposed) {
        AdServices zs = AdServices.instance;
        ExposureReporter x = zs.exposureReporter;
        // While reporting is disabled the flag is not updated either, so after re-enabling, the
        // next event is compared against the older state.
        boolean exposureEnabled = x.isEnabled(this.appContext);
        if (!exposureEnabled) return;

        synchronized (lock) {
            if (this.exposed == exposed) {
                return;
            }

            this.exposed = exposed;
            // With an empty ad unit id the state still flips, but nothing is reported.
            if (TextUtils.isEmpty(this.adUnitId)) {
                return;
            }

            if (this.exposed) {
                ExposureReporter executor = zs.exposureReporter;
                Context context = this.appContext;
                String adUnitId = this.adUnitId;
                if (executor.isEnabled(context)) {
                    executor.report(context, adUnitId, "beginAdUnitExposure");
                }

            } else {
                ExposureReporter executor = zs.exposureReporter;
                Context context = this.appContext;
                String adUnitId = this.adUnitId;
                if (executor.isEnabled(context)) {
                    executor.report(context, adUnitId, "endAdUnitExposure");
                }
            }

        }

    }


    @Override
    public void onAdEvent(AdEvent event) {
        this.updateExposure(event.visible);
    }

}
