package io;

/**
 * Common type of the settings values; DefaultSettings is the one with every field unset.
 */
public interface SettingsSpec {
}
