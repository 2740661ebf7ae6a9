/*
 * Bundles outlier settings, a channel logger and a kind code. When kind is 1, construction fails
 * with IllegalStateException unless the settings carry a success-rate ejection config; for any
 * other kind, the settings and logger are stored as given.
 */
package io;

import com.google.common.base.Preconditions;
import io.grpc.ChannelLogger;

public final class OutlierDetectionConfig {

    public final int kind;
    public final OutlierSettings config;
    public final ChannelLogger monitor;

    public OutlierDetectionConfig(OutlierSettings settings, ChannelLogger monitor, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.config = settings;
            this.monitor = monitor;
        } else {
            Preconditions.checkState(settings.successRateEjection != null, "success rate ejection config is null");
            this.config = settings;
            this.monitor = monitor;
        }
    }
}
