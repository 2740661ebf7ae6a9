/*
 * Declares static configuration flags for CUI monitoring: four boolean switches that default to
 * enabled, and a session sample rate that defaults to 0.03. The sample-rate flag is built in its
 * field initializer, which runs before the static block creates the other four.
 */
package io;

public abstract class CuiMonitoringFlags {
    public static final ConfigFlag monitoringEnabled;
    public static final ConfigFlag monitoringV2Enabled;
    public static final ConfigFlag monitoringV3Enabled;
    public static final ConfigFlag monitoringV4Enabled;
    public static final ConfigFlag sampleRate = new ConfigFlag("gads:cui_monitoring_session_sample_rate", Double.valueOf(0.03d), 3, 19);

    static {
        monitoringEnabled = ConfigFlag.booleanFlag("gads:cui_monitoring_enabled", true);
        monitoringV2Enabled = ConfigFlag.booleanFlag("gads:cui_monitoring_v2_enabled", true);
        monitoringV3Enabled = ConfigFlag.booleanFlag("gads:cui_monitoring_v3_enabled", true);
        monitoringV4Enabled = ConfigFlag.booleanFlag("gads:cui_monitoring_v4_enabled", true);
    }
}
