/*
 * Describes a four-corner shape: each corner has a treatment (rounded or cut) and a size, and each
 * side has an edge treatment. Static factories resolve theme attributes into a
 * ShapeAppearanceBuilder. fromAttributeSet reads the shapeAppearance and overlay style ids from
 * view attributes and passes them to fromResources. fromResources layers the two themes and reads
 * corner family and size, with per-corner overrides, using readCornerSize to turn a typed value
 * into an absolute or relative size. toBuilder turns an instance back into a builder, and
 * withCornerSizeTransform uses it to derive a model with rewritten sizes.
 */
package io;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;

/**
 * Treatments, sizes and edges for four corners. The no-arg constructor gives rounded corners of
 * size 0 with plain EdgeTreatment edges.
 */
public final class ShapeAppearanceModel2 {
    /**
     * Relative corner size of 0.5, scaled by the bounds passed to getCornerSize.
     */
    public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);
    public CornerTreatment bottomLeftCorner;
    public CornerSize bottomLeftCornerSize;
    public EdgeTreatment bottomLeftEdge;
    public CornerTreatment bottomRightCorner;
    public CornerSize bottomRightCornerSize;
    public EdgeTreatment bottomRightEdge;
    public CornerTreatment topLeftCorner;
    public CornerSize topLeftCornerSize;
    public EdgeTreatment topLeftEdge;
    public CornerTreatment topRightCorner;
    public CornerSize topRightCornerSize;
    public EdgeTreatment topRightEdge;

    /**
     * Zero-size corners mean the default outline is a plain rectangle.
     */
    public ShapeAppearanceModel2() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topLeftEdge = new EdgeTreatment();
        this.topRightEdge = new EdgeTreatment();
        this.bottomRightEdge = new EdgeTreatment();
        this.bottomLeftEdge = new EdgeTreatment();
    }

    /**
     * Takes the theme style as i and the overlay as i2, and falls back to a zero absolute size
     * when no corner size attribute is set.
     */
    public static ShapeAppearanceBuilder builder(int i, Context context, int i2) {
        return fromResources(context, i, i2, new AbsoluteCornerSize(0));
    }

    /**
     * A non-zero i2 is wrapped over the base theme so the overlay's values win, while i2 == 0
     * means no overlay. A family value of 1 gives CutCornerTreatment and anything else gives
     * rounded. For example, cornerFamily 1 with only cornerFamilyTopLeft set to 0 yields a rounded
     * top-left corner and three cut corners.
     */
    public static ShapeAppearanceBuilder fromResources(Context context, int i, int i2, CornerSize defaultCornerSize) {
        Context contextThemeWrapper = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, i2);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(R.styleable.ShapeAppearance);
        ShapeAppearanceBuilder builder;
        try {
            // Each per-corner family defaults to cornerFamily, which itself defaults to 0
            // (rounded).
            int cornerFamily = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
            int topLeftFamily = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int topRightFamily = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int bottomRightFamily = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int bottomLeftFamily = obtainStyledAttributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // Each corner size falls back from its per-corner attribute to cornerSize, and then to
            // defaultCornerSize.
            CornerSize cornerSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
            CornerSize topLeftSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            CornerSize topRightSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            CornerSize bottomRightSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            CornerSize bottomLeftSize = readCornerSize(obtainStyledAttributes, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            builder = new ShapeAppearanceBuilder();
            ShapeAppearanceBuilder.validateCorner(builder.topLeftCorner = topLeftFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment());
            builder.topLeftCornerSize = topLeftSize;
            ShapeAppearanceBuilder.validateCorner(builder.topRightCorner = topRightFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment());
            builder.topRightCornerSize = topRightSize;
            ShapeAppearanceBuilder.validateCorner(builder.bottomRightCorner = bottomRightFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment());
            builder.bottomRightCornerSize = bottomRightSize;
            ShapeAppearanceBuilder.validateCorner(builder.bottomLeftCorner = bottomLeftFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment());
            builder.bottomLeftCornerSize = bottomLeftSize;
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading an attribute
            // throws.
            obtainStyledAttributes.recycle();
        }
        return builder;
    }

    public static ShapeAppearanceBuilder fromAttributeSet(Context context, AttributeSet attributeSet, int i, int i2) {
        return fromAttributeSetWithDefault(context, attributeSet, i, i2, new AbsoluteCornerSize(0));
    }

    /**
     * Reads only the two style resource ids (0 when absent) and recycles the array before
     * fromResources resolves them.
     */
    public static ShapeAppearanceBuilder fromAttributeSetWithDefault(
            Context context,
            AttributeSet attributeSet,
            int i,
            int i2,
            CornerSize defaultCornerSize) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.MaterialShape, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
        obtainStyledAttributes.recycle();
        return fromResources(context, resourceId, resourceId2, defaultCornerSize);
    }

    /**
     * Type 5 is TypedValue.TYPE_DIMENSION and 6 is TYPE_FRACTION. A dimension becomes an absolute
     * pixel size, so 8dp at density 2 gives 16 px. A fraction such as 50% becomes a
     * RelativeCornerSize of 0.5. Any other type, or no value at index i, returns defaultValue.
     */
    public static CornerSize readCornerSize(TypedArray typedArray, int i, CornerSize defaultValue) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            int type = peekValue.type;
            if (type == 5) {
                return new AbsoluteCornerSize(
                        TypedValue.complexToDimensionPixelSize(
                                peekValue.data,
                                typedArray.getResources().getDisplayMetrics()));
            }
            if (type == 6) {
                return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
            }
            return defaultValue;
        }
        return defaultValue;
    }

    /**
     * True only for four RoundedCornerTreatment corners, four edges whose class is exactly
     * EdgeTreatment (subclasses fail), and equal corner sizes.
     */
    public final boolean isRoundedRect(RectF rectF) {
        boolean sizesEqual = false;
        boolean edgesDefault = this.bottomLeftEdge.getClass().equals(EdgeTreatment.class)
                && this.topRightEdge.getClass().equals(EdgeTreatment.class)
                && this.topLeftEdge.getClass().equals(EdgeTreatment.class)
                && this.bottomRightEdge.getClass().equals(EdgeTreatment.class);
        // Sizes are resolved against rectF and compared with exact float equality. Four absolute
        // sizes of 8 match, but 8, 8, 8 and 7.5 do not; relative sizes may match or not depending
        // on the rect.
        float topLeftSize = this.topLeftCornerSize.getCornerSize(rectF);
        if (this.topRightCornerSize.getCornerSize(rectF) == topLeftSize
                && this.bottomLeftCornerSize.getCornerSize(rectF) == topLeftSize
                && this.bottomRightCornerSize.getCornerSize(rectF) == topLeftSize) {
            sizesEqual = true;
        }
        // All three conditions are required. Corner treatments are checked with instanceof, so,
        // unlike the edges, subclasses of RoundedCornerTreatment pass.
        if ((this.topRightCorner instanceof RoundedCornerTreatment)
                && (this.topLeftCorner instanceof RoundedCornerTreatment)
                && (this.bottomRightCorner instanceof RoundedCornerTreatment)
                && (this.bottomLeftCorner instanceof RoundedCornerTreatment)) {
            return edgesDefault && sizesEqual;
        }
        return false;
    }

    /**
     * Copies references, not objects: the builder receives this model's own treatment, size and
     * edge instances.
     */
    public final ShapeAppearanceBuilder toBuilder() {
        ShapeAppearanceBuilder shapeAppearanceModel = new ShapeAppearanceBuilder(0);
        shapeAppearanceModel.topLeftCorner = this.topLeftCorner;
        shapeAppearanceModel.topRightCorner = this.topRightCorner;
        shapeAppearanceModel.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceModel.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceModel.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceModel.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceModel.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceModel.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceModel.topLeftEdge = this.topLeftEdge;
        shapeAppearanceModel.topRightEdge = this.topRightEdge;
        shapeAppearanceModel.bottomRightEdge = this.bottomRightEdge;
        shapeAppearanceModel.bottomLeftEdge = this.bottomLeftEdge;
        return shapeAppearanceModel;
    }

    /**
     * Only the four sizes pass through transform; treatments and edges come unchanged from
     * toBuilder, and build produces a new model.
     */
    public final ShapeAppearanceModel2 withCornerSizeTransform(com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator transform) {
        ShapeAppearanceBuilder builder = toBuilder();
        builder.topLeftCornerSize = transform.apply(this.topLeftCornerSize);
        builder.topRightCornerSize = transform.apply(this.topRightCornerSize);
        builder.bottomLeftCornerSize = transform.apply(this.bottomLeftCornerSize);
        builder.bottomRightCornerSize = transform.apply(this.bottomRightCornerSize);
        return builder.build();
    }

    /**
     * Leaves every corner, size and edge field null, unlike the no-arg constructor.
     */
    public ShapeAppearanceModel2(int i) {
    }
}
