package io;

/**
 * Outlier-detection settings; OutlierDetectionConfig of kind 1 needs successRateEjection set.
 */
public final class OutlierSettings {
    public final Object successRateEjection;

    public OutlierSettings(Object successRateEjection) {
        this.successRateEjection = successRateEjection;
    }
}
