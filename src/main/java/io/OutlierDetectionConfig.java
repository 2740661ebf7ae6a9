package io;

public final class OutlierDetectionConfig {

    /**
     * A kind of 1 requires a success-rate ejection setting; other kinds accept any settings.
     */
    public final int kind;
    public final OutlierSettings config;
    public final Monitor monitor;

    public OutlierDetectionConfig(OutlierSettings settings, Monitor monitor, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.config = settings;
            this.monitor = monitor;
        } else {
            // Fails with the given message before any field is assigned.
            StateChecks.checkState("success rate ejection config is null", settings.successRateEjection != null);
            this.config = settings;
            this.monitor = monitor;
        }
    }
}
