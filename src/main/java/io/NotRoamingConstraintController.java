package io;

import androidx.work.NetworkType;

public final class NotRoamingConstraintController extends WorkConstraintController {
    static { LogTags.tagged("NetworkNotRoamingCtrlr"); }
    public NotRoamingConstraintController(ConstraintStateTracker tracker) {
        super(tracker);
    }
    @Override
    public final boolean hasConstraint(WorkSpecRecord workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }
    @Override
    public final boolean isConstrained(Object value) {
        NetworkStateSnapshot state = (NetworkStateSnapshot) value;
        return !state.connected || !state.notRoaming;
    }
}
