package io;

/**
 * Stop engine of a motion: where it is at a time, the velocity it starts with, and whether it
 * has come to rest (ConstraintLayout StopEngine's shape as io.SpringInterpolator uses it).
 */
public interface InterpolatorEngine {
    boolean isSettled();

    float getStartVelocity();

    float getInterpolation(float time);
}
