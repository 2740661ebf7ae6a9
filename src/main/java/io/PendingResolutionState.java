/*
 * Resolution state for a result that is not yet available; calling resolve always throws
 * IllegalStateException.
 */
package io;

public final class PendingResolutionState extends ResolutionState {
    @Override
    public final ResolutionResult resolve() {
        throw new IllegalStateException("Resolution is pending");
    }
}
