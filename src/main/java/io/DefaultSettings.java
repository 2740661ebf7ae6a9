/*
 * A singleton SettingsSpec whose equality and hash ignore state, so any two DefaultSettings
 * instances are equal.
 */
package io;

import java.util.Arrays;
import java.util.Objects;

public final class DefaultSettings implements SettingsSpec {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    @Override
    public final int hashCode() {
        // Hashes a fixed nine-value array, giving every instance the same hash, which keeps
        // hashCode consistent with equals.
        Object[] values = {false, false, null, false, false, null, null, null, null};
        return Arrays.hashCode(values);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DefaultSettings)) {
            return false;
        } else {
            // Only null is compared with null here, so this branch returns true for any
            // DefaultSettings.
            return Objects.equals(null, null) &&
                    Objects.equals(null, null) &&
                    Objects.equals(null, null) &&
                    Objects.equals(null, null) &&
                    Objects.equals(null, null);
        }
    }
}
