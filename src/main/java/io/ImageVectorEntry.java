/*
 * Pairs an ImageVector with an int of config flags as a value: equality, hashing and text all use
 * both fields, so entries with equal vectors and the same flags act as the same map key.
 */
package io;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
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
        return Intrinsics.areEqual(this.imageVector, other2.imageVector) && this.configFlags == other2.configFlags;
    }

    public final int hashCode() {
        // Needs a non-null imageVector, unlike equals, where areEqual tolerates null; a null
        // vector makes this throw.
        return (this.imageVector.hashCode() * 31) + Integer.hashCode(this.configFlags);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        sb.append(this.configFlags);
        sb.append(')');
        return sb.toString();
    }
}
