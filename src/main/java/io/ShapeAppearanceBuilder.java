package io;

/** Builder for creating {@link ShapeAppearance} instances. */
public final class ShapeAppearanceBuilder {

    public CornerStyle topLeftCorner;
    public CornerStyle topRightCorner;
    public CornerStyle bottomRightCorner;
    public CornerStyle bottomLeftCorner;

    public CornerExtent topLeftCornerSize;
    public CornerExtent topRightCornerSize;
    public CornerExtent bottomRightCornerSize;
    public CornerExtent bottomLeftCornerSize;

    public SharedStubs topLeftEdge;
    public SharedStubs topRightEdge;
    public SharedStubs bottomRightEdge;
    public SharedStubs bottomLeftEdge;

    public ShapeAppearanceBuilder() {
        topLeftCorner = new RoundedCornerStyle();
        topRightCorner = new RoundedCornerStyle();
        bottomRightCorner = new RoundedCornerStyle();
        bottomLeftCorner = new RoundedCornerStyle();

        topLeftCornerSize = new AbsoluteCornerExtent(0.0F);
        topRightCornerSize = new AbsoluteCornerExtent(0.0F);
        bottomRightCornerSize = new AbsoluteCornerExtent(0.0F);
        bottomLeftCornerSize = new AbsoluteCornerExtent(0.0F);

        topLeftEdge = new SharedStubs(0);
        topRightEdge = new SharedStubs(0);
        bottomRightEdge = new SharedStubs(0);
        bottomLeftEdge = new SharedStubs(0);
    }

    /** Leaves every field unset. */
    public ShapeAppearanceBuilder(int ignored) {
    }

    public final void setAllCornerSizes(float size) {
        this.topLeftCornerSize = new AbsoluteCornerExtent(size);
        this.topRightCornerSize = new AbsoluteCornerExtent(size);
        this.bottomRightCornerSize = new AbsoluteCornerExtent(size);
        this.bottomLeftCornerSize = new AbsoluteCornerExtent(size);
    }

    public final ShapeAppearance build() {
        ShapeAppearance model = new ShapeAppearance(0);
        model.topLeftCorner = topLeftCorner;
        model.topRightCorner = topRightCorner;
        model.bottomRightCorner = bottomRightCorner;
        model.bottomLeftCorner = bottomLeftCorner;
        model.topLeftCornerSize = topLeftCornerSize;
        model.topRightCornerSize = topRightCornerSize;
        model.bottomRightCornerSize = bottomRightCornerSize;
        model.bottomLeftCornerSize = bottomLeftCornerSize;
        model.topLeftEdge = topLeftEdge;
        model.topRightEdge = topRightEdge;
        model.bottomRightEdge = bottomRightEdge;
        model.bottomLeftEdge = bottomLeftEdge;
        return model;
    }

    public static void validateCorner(CornerStyle corner) {
        if (corner instanceof RoundedCornerStyle) {
            ((RoundedCornerStyle) corner).getClass();
        } else if (corner instanceof CutCornerStyle) {
            ((CutCornerStyle) corner).getClass();
        }
    }
}
