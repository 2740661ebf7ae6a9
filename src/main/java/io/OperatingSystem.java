/*
 * Immutable value holding a Crashlytics session's operating-system fields: platform, version,
 * buildVersion and the jailbroken flag. equals, hashCode and toString all use these four fields,
 * and the getters return them unchanged.
 */
package io;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class OperatingSystem extends CrashlyticsReport.Session.OperatingSystem {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    /**
     * Parameter order differs from field order: version comes before platform. version and
     * buildVersion must be non-null, because equals and hashCode call methods on them.
     */
    public OperatingSystem(final String version, final int platform, final String buildVersion, final boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any Session.OperatingSystem passes the instanceof test, but the cast to OperatingSystem throws
        // ClassCastException for other subclasses.
        if (o instanceof CrashlyticsReport.Session.OperatingSystem) {
            final CrashlyticsReport.Session.OperatingSystem osInfo = (CrashlyticsReport.Session.OperatingSystem)o;
            if (this.platform == ((OperatingSystem)osInfo).platform) {
                final OperatingSystem operatingSystem = (OperatingSystem)osInfo;
                // Strings are compared by content, while platform and jailbroken are compared by
                // value.
                return this.version.equals(operatingSystem.version) && this.buildVersion.equals(operatingSystem.buildVersion) && this.jailbroken == operatingSystem.jailbroken;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from platform XOR 1000003 (0xF4243). Each later step multiplies by 1000003 and
        // XORs the next field. jailbroken maps to 1231 or 1237, as Boolean.hashCode does. The int
        // arithmetic is allowed to overflow.
        return (((this.platform ^ 0xF4243) * 1000003 ^ this.version.hashCode()) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ (this.jailbroken ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        final String version = this.version;
        final String buildVersion = this.buildVersion;
        final boolean jailbroken = this.jailbroken;
        final StringBuilder sb = new StringBuilder();
        // Produces text such as OperatingSystem{platform=3, version=13, buildVersion=A1,
        // jailbroken=false}.
        sb.append("OperatingSystem{platform=");
        sb.append(this.platform);
        sb.append(", version=");
        sb.append(version);
        sb.append(", buildVersion=");
        sb.append(buildVersion);
        sb.append(", jailbroken=");
        sb.append(jailbroken);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int getPlatform() {
        return this.platform;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final String getBuildVersion() {
        return this.buildVersion;
    }

    @Override
    public final boolean isJailbroken() {
        return this.jailbroken;
    }
}
