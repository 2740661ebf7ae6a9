package io;

/**
 * Ad debug mode: this device is registered as a test device with each request. ScannerApp turns
 * it on when the marker file "polelog" exists on external storage.
 */
public final class AdDebug {
    public static volatile boolean enabled;

    private AdDebug() {
    }
}
