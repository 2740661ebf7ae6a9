package io;

/**
 * The motion spec that a TransitionState holds.
 */
public interface Interpolator2 {
}
