/*
 * Immutable shadow description holding a packed color, a packed offset and a blur radius, with
 * value equality, hashing and a readable toString.
 */
package io;

import androidx.compose.ui.graphics.ColorKt;

public final class Shadow {
    /**
     * Shared instance built by the no-argument constructor, so it has zero offset and zero blur.
     */
    public static final Shadow Default = new Shadow();
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        long otherColor = shadow.color;
        // Color and Offset equality compare their packed longs; blur uses float ==, so NaN never
        // equals itself.
        return color == otherColor && offset == shadow.offset && blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        // Combines as (hash(color) * 31 + hash(offset)) * 31 + hash(blurRadius), so field order
        // matters and color and offset are not interchangeable.
        return Float.hashCode(this.blurRadius) + (Long.hashCode(this.color) * 31 + Long.hashCode(this.offset)) * 31;
    }

    @Override
    public final String toString() {
        // Produces Shadow(color=..., offset=..., blurRadius=...), with color and offset formatted
        // by ComposeBridge and the float appended as Java prints it, e.g. 0.0 for Default.
        StringBuilder builder = new StringBuilder("Shadow(color=");
        builder.append(ComposeBridge.colorToString(this.color)).append(", offset=");
        return builder.append(ComposeBridge.offsetToString(this.offset)).append(", blurRadius=").append(this.blurRadius).append(')').toString();
    }

    public Shadow() {
        // opaque black, zero offset, no blur
        this(0.0f, ColorKt.Color(4278190080L), 0L);
    }
}
