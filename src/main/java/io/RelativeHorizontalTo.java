/*
 * A path segment that moves horizontally by a relative dx, with value equality on dx.
 */
package io;

public final class RelativeHorizontalTo extends PathSegment {

    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeHorizontalTo)) return false;
        RelativeHorizontalTo pathNode = (RelativeHorizontalTo) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This agrees
        // with Float.hashCode, so equal segments hash alike.
        return Float.compare(this.dx, pathNode.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeHorizontalTo(dx=");
        return sb.append(this.dx)
                .append(')')
                .toString();
    }
}
