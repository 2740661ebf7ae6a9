/*
 * Collects four corner treatments, four corner sizes and four edge treatments, then copies them
 * into a new ShapeAppearanceModel2. The no-argument constructor fills every slot with rounded
 * corners, zero absolute sizes and plain edges. The int constructor leaves all twelve fields null,
 * so callers must assign each one before build. Fields are public and can be set directly between
 * construction and build.
 */
package io;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

/** Builder for creating {@link ShapeAppearanceModel2} instances. */
public final class ShapeAppearanceBuilder {

    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;

    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;

    public EdgeTreatment topLeftEdge;
    public EdgeTreatment topRightEdge;
    public EdgeTreatment bottomRightEdge;
    public EdgeTreatment bottomLeftEdge;

    public ShapeAppearanceBuilder() {
        topLeftCorner = new RoundedCornerTreatment();
        topRightCorner = new RoundedCornerTreatment();
        bottomRightCorner = new RoundedCornerTreatment();
        bottomLeftCorner = new RoundedCornerTreatment();

        // With a size of zero the rounded treatments have no radius until a size is set.
        topLeftCornerSize = new AbsoluteCornerSize(0.0F);
        topRightCornerSize = new AbsoluteCornerSize(0.0F);
        bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
        bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);

        topLeftEdge = new EdgeTreatment();
        topRightEdge = new EdgeTreatment();
        bottomRightEdge = new EdgeTreatment();
        bottomLeftEdge = new EdgeTreatment();
    }

    /** Leaves every field unset. */
    public ShapeAppearanceBuilder(int ignored) {
    }

    /**
     * Gives each corner its own AbsoluteCornerSize with the same value; for example 8f sets all
     * four corners to 8, and the corner treatments stay unchanged.
     */
    public final void setAllCornerSizes(float size) {
        this.topLeftCornerSize = new AbsoluteCornerSize(size);
        this.topRightCornerSize = new AbsoluteCornerSize(size);
        this.bottomRightCornerSize = new AbsoluteCornerSize(size);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(size);
    }

    public final ShapeAppearanceModel2 build() {
        // Every builder field is then copied by reference, so later reassigning a builder field
        // does not change this model, but the treatment and size objects themselves are shared.
        ShapeAppearanceModel2 model = new ShapeAppearanceModel2(0);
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

    /**
     * Distinguishes rounded and cut treatments by type and calls nothing beyond getClass() on
     * either; a null corner or any other treatment matches neither branch.
     */
    public static void validateCorner(CornerTreatment corner) {
        if (corner instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) corner).getClass();
        } else if (corner instanceof CutCornerTreatment) {
            ((CutCornerTreatment) corner).getClass();
        }
    }
}
