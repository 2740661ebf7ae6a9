/*
 * A shared instance whose getVersion returns VersionSource.read() on each call.
 */
package io;

public final class VersionProvider {
    public static final VersionProvider instance = new VersionProvider();

    public final int getVersion() {
        return VersionSource.read();
    }
}
