/*
 * Immutable value that holds a fling's start velocity, distance and duration, with field-by-field
 * equality, hashing and text form.
 */
package io;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlingInfo)) {
            return false;
        }
        FlingInfo other = (FlingInfo) o;
        float otherVelocity = other.initialVelocity;
        // Float.compare treats NaN as equal to NaN but treats 0.0f and -0.0f as different, unlike
        // ==.
        if (Float.compare(this.initialVelocity, otherVelocity) != 0) {
            return false;
        }
        if (Float.compare(distance, other.distance) != 0) {
            return false;
        }
        return duration == other.duration;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (h(velocity)*31 + h(distance))*31 + h(duration). Float.hashCode
        // agrees with Float.compare, so equal objects hash alike.
        int result = (Float.hashCode(initialVelocity) * 31 + Float.hashCode(this.distance)) * 31;
        return Long.hashCode(duration) + result;
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + initialVelocity + ", distance=" + distance + ", duration=" + duration + ")";
    }
}
