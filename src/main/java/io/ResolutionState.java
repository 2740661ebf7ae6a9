package io;

/**
 * A state that resolves to a result; PendingResolutionState is the one that cannot yet.
 */
public abstract class ResolutionState {
    public abstract ResolutionResult resolve();
}
