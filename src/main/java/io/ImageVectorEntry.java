package io;

public final class ImageVectorEntry {
    public final StyleSpec imageVector;
    public final int configFlags;

    /**
     * Equality and hashing both use imageVector and configFlags.
     */
    public ImageVectorEntry(StyleSpec imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry other2 = (ImageVectorEntry) other;
        return NullChecks.areEqual(this.imageVector, other2.imageVector) && this.configFlags == other2.configFlags;
    }

    public final int hashCode() {
        // hashCode calls imageVector directly, so a null imageVector throws here even though
        // equals accepts it. For example, hash 5 and flags 2 give 5 * 31 + 2 = 157.
        return (this.imageVector.hashCode() * 31) + Integer.hashCode(this.configFlags);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return StringUtils.finish(sb, this.configFlags, ')');
    }
}
