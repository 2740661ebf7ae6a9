/*
 * Holds one Settings reference, set at construction and never reassigned.
 */
package io;

public final class SettingsHolder {

    public final Settings settings;

    public SettingsHolder(Settings settings) {
        this.settings = settings;
    }

}
