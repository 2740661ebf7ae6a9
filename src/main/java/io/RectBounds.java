/*
 * Describes an outline from a rounded rect, building an explicit path only when the rect is not
 * simple, so a simple rect leaves holder null.
 */
package io;

public final class RectBounds extends OutlineShape {
    public final RoundedRect bounds;
    public final GraphicsPath holder;

    public RectBounds(RoundedRect roundedRect) {
        this.bounds = roundedRect;
        // Only a rect that is not simple needs an explicit path.
        GraphicsPath path = null;
        if (!RoundRectUtils.isSimple(roundedRect)) {
            path = PathFactory.create();
            PathOps.addRoundRect(path, roundedRect);
        }
        this.holder = path;
    }

    @Override // io.OutlineShape
    public final BoundsRect toRect() {
        return new BoundsRect(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);
    }

    /**
     * Equality and hashing look only at bounds; holder is derived from bounds, so two instances
     * with equal bounds count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RectBounds)) {
            return false;
        }
        return Checks.areEqual(this.bounds, ((RectBounds) obj).bounds);
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }
}
