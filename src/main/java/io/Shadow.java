package io;

/**
 * Shadow described by colour, packed offset and blur radius; Default equals the no-argument form.
 */
public final class Shadow {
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
        // Fields are compared through their own equality helpers rather than as raw longs; blur
        // uses float ==, so NaN never equals itself.
        return ComposeColor.isEqual(color, otherColor) && OffsetCompat.isEqual(offset, shadow.offset) && blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int color = ComposeColor.hashSeed;
        // Combines colour, offset and blur so that shadows equal under equals hash alike.
        return Float.hashCode(this.blurRadius) + HashUtils.mixLong(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Shadow(color=");
        ColorFormat.appendColor(this.color, ", offset=", builder);
        return HashUtils.finish(builder.append((Object) OffsetCompat.describe(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }

    public Shadow() {
        // opaque black, zero offset, no blur
        this(0.0f, ColorFactory.fromArgb(4278190080L), 0L);
    }
}
