package io;

/**
 * What a ResolutionState resolves to.
 */
public interface ResolutionResult {
}
