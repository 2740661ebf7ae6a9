/*
 * WorkManager constraint controller that holds back work requiring a not-roaming network until the
 * tracked network state allows it.
 */
package io;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NotRoamingConstraintController extends BaseConstraintController<NetworkState> {
    static { Logger.tagWithPrefix("NetworkNotRoamingCtrlr"); }
    public NotRoamingConstraintController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }
    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only work whose required network type is NOT_ROAMING is governed by this controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }
    @Override
    public final boolean isConstrained(NetworkState value) {
        NetworkState state = (NetworkState) value;
        // Work stays blocked while the network is disconnected or roaming, so it needs to be both
        // connected and not roaming to run.
        return !state.isConnected() || !state.isNotRoaming();
    }
    // The stop reason that WorkManager's base controller now asks of each controller.
    @Override
    protected final int getReason() {
        return WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY;
    }
}
