/*
 * An immutable width, height and scale, with a shared DEFAULT of zero width and height at scale
 * 1.0. The constructor takes width, scale, height in that order, unlike the field order.
 */
package io;

public final class ScaledSize {
    public static final ScaledSize DEFAULT = new ScaledSize(0, 1.0f, 0);
    public final int width;
    public final int height;
    public final float scale;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(3, 36);
    }

    public ScaledSize(int width, float scale, int height) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ScaledSize) {
            ScaledSize size = (ScaledSize) other;
            if (this.width == size.width && this.height == size.height && this.scale == size.scale) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example for DEFAULT: ((0 + 217) * 31 + 0) * 31 is 208537, plus the raw bits of 1.0f,
        // 1065353216, gives 1065561753.
        int i = ((this.width + 217) * 31 + this.height) * 31;
        return Float.floatToRawIntBits(this.scale) + i;
    }
}
