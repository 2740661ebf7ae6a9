/*
 * Abstract base for a color space identified by a name, packed color model bits and an id;
 * subclasses supply component ranges, packing, luminance and conversion. The constructor validates
 * the name and id, and equals, hashCode and toString all work from those three fields.
 */
package io;

import kotlin.jvm.internal.Intrinsics;

/**
 * A named color space with a color model and a numeric id.
 */
public abstract class ColorSpaceModel {
    public final String name;
    public final long modelBits;
    public final int id;

    public ColorSpaceModel(int id, long modelBits, String name) {
        this.name = name;
        this.modelBits = modelBits;
        this.id = id;
        // A null name fails here with NullPointerException; an empty one gets the message below.
        if (name.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        // Accepted ids run from -1 to 63 inclusive: 63 and -1 pass, while 64 and -2 are rejected.
        if (id < -1 || id > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
    }

    public abstract float getMinComponent(int index);

    public abstract float getMaxComponent(int index);

    public abstract long packComponents(float v1, float v2, float v3);

    public abstract float computeLuminance(float r, float g, float b);

    public abstract long convertTo(float v1, float v2, float v3, float v4, ColorSpaceModel dest);

    public boolean isSrgb() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requiring the exact same class means two different subclasses with equal fields are
        // still unequal.
        if (other != null && getClass() == other.getClass()) {
            ColorSpaceModel model = (ColorSpaceModel) other;
            if (id != model.id) {
                return false;
            }
            if (!Intrinsics.areEqual(name, model.name)) {
                return false;
            }
            // Model bits are compared as ColorModel equality does, on the packed value.
            return modelBits == model.modelBits;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash combines name, model bits and id, the same fields equals checks.
        int result = name.hashCode() * 31;
        // Example: name hash h, model bits m and id 5 give (31h + Long.hashCode(m)) * 31 + 5, with
        // int overflow wrapping.
        return (result + Long.hashCode(modelBits)) * 31 + id;
    }

    @Override
    public final String toString() {
        return name + " (id=" + id + ", model=" + ComposeBridge.colorModelToString(modelBits) + ")";
    }
}
