/*
 * Immutable pair of horizontal scale and skew, compared by value; IDENTITY has scale 1 and no
 * skew.
 */
package io;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextGeometricTransform)) return false;
        TextGeometricTransform otherTransform = (TextGeometricTransform) other;
        if (scaleX != otherTransform.scaleX) return false;
        if (skewX != otherTransform.skewX) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(scaleX);
        // Combines both float hashes with a multiplier of 31; for example, IDENTITY hashes to 31
        // times Float.hashCode(1.0f), because a skew of 0.0f hashes to 0.
        result = result * 31 + Float.hashCode(skewX);
        return result;
    }

    @Override
    public final String toString() {
        // For IDENTITY this produces TextGeometricTransform(scaleX=1.0, skewX=0.0).
        return new StringBuilder("TextGeometricTransform(scaleX=").append(scaleX).append(", skewX=").append(skewX).append(')').toString();
    }
}
