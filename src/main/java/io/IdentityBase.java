package io;

/**
 * An app's package name and version name.
 */
public abstract class IdentityBase {
    public abstract String getPackageName();

    public abstract String getVersionName();
}
