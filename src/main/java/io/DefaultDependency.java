package io;

/**
 * Stands for "no dependency" as the default of DependsOn.with.
 */
public final class DefaultDependency {
    private DefaultDependency() {
    }
}
