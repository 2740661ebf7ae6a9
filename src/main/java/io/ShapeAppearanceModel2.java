package io;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R$styleable;

/**
 * Treatments, sizes and edges for four corners. The no-arg constructor gives rounded corners of
 * size 0 with plain SharedStubs edges.
 */
public final class ShapeAppearanceModel2 {
    public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);
    public CornerTreatment bottomLeftCorner;
    public CornerSize bottomLeftCornerSize;
    public SharedStubs bottomLeftEdge;
    public CornerTreatment bottomRightCorner;
    public CornerSize bottomRightCornerSize;
    public SharedStubs bottomRightEdge;
    public CornerTreatment topLeftCorner;
    public CornerSize topLeftCornerSize;
    public SharedStubs topLeftEdge;
    public CornerTreatment topRightCorner;
    public CornerSize topRightCornerSize;
    public SharedStubs topRightEdge;

    public ShapeAppearanceModel2() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topLeftEdge = new SharedStubs(0);
        this.topRightEdge = new SharedStubs(0);
        this.bottomRightEdge = new SharedStubs(0);
        this.bottomLeftEdge = new SharedStubs(0);
    }

    /**
     * Argument order differs from fromResources: i is the base style and i2 the overlay. Sizes not
     * set in the style default to 0 px.
     */
    public static ShapeAppearanceModel builder(int i, Context context, int i2) {
        return fromResources(context, i, i2, new AbsoluteCornerSize(0));
    }

    /**
     * i is the base shape style and i2 an optional overlay themed on top of it; 0 skips the
     * overlay.
     */
    public static ShapeAppearanceModel fromResources(Context context, int i, int i2, CornerSize defaultCornerSize) {
        Context contextThemeWrapper = new ContextThemeWrapper(context, i);
        if (i2 != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, i2);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(R$styleable.ShapeAppearance);
        ShapeAppearanceModel builder;
        try {
            // Fallback chain: a per-corner family defaults to cornerFamily, which defaults to 0.
            // Sizes likewise fall back to cornerSize, then to defaultCornerSize.
            int cornerFamily = obtainStyledAttributes.getInt(R$styleable.ShapeAppearance_cornerFamily, 0);
            int topLeftFamily = obtainStyledAttributes.getInt(R$styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int topRightFamily = obtainStyledAttributes.getInt(R$styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int bottomRightFamily = obtainStyledAttributes.getInt(R$styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int bottomLeftFamily = obtainStyledAttributes.getInt(R$styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            CornerSize cornerSize = readCornerSize(obtainStyledAttributes, R$styleable.ShapeAppearance_cornerSize, defaultCornerSize);
            CornerSize topLeftSize = readCornerSize(obtainStyledAttributes, R$styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            CornerSize topRightSize = readCornerSize(obtainStyledAttributes, R$styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            CornerSize bottomRightSize = readCornerSize(obtainStyledAttributes, R$styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            CornerSize bottomLeftSize = readCornerSize(obtainStyledAttributes, R$styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            builder = new ShapeAppearanceModel();
            ShapeAppearanceModel.cornerTreatmentSize(builder.topLeftCorner = CornerTreatments.forFamily(topLeftFamily));
            builder.topLeftCornerSize = topLeftSize;
            ShapeAppearanceModel.cornerTreatmentSize(builder.topRightCorner = CornerTreatments.forFamily(topRightFamily));
            builder.topRightCornerSize = topRightSize;
            ShapeAppearanceModel.cornerTreatmentSize(builder.bottomRightCorner = CornerTreatments.forFamily(bottomRightFamily));
            builder.bottomRightCornerSize = bottomRightSize;
            ShapeAppearanceModel.cornerTreatmentSize(builder.bottomLeftCorner = CornerTreatments.forFamily(bottomLeftFamily));
            builder.bottomLeftCornerSize = bottomLeftSize;
        } finally {
            // Recycled even when reading throws; the array must not be touched afterwards.
            obtainStyledAttributes.recycle();
        }
        return builder;
    }

    public static ShapeAppearanceModel fromAttributeSet(Context context, AttributeSet attributeSet, int i, int i2) {
        return fromAttributeSetWithDefault(context, attributeSet, i, i2, new AbsoluteCornerSize(0));
    }

    public static ShapeAppearanceModel fromAttributeSetWithDefault(
            Context context,
            AttributeSet attributeSet,
            int i,
            int i2,
            CornerSize defaultCornerSize) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.MaterialShape, i, i2);
        // Only the two style references are taken from the attribute set; fromResources reads the
        // corner values themselves.
        int resourceId = obtainStyledAttributes.getResourceId(R$styleable.MaterialShape_shapeAppearance, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(R$styleable.MaterialShape_shapeAppearanceOverlay, 0);
        // Recycled before fromResources opens its own typed array; only the two ids are kept.
        obtainStyledAttributes.recycle();
        return fromResources(context, resourceId, resourceId2, defaultCornerSize);
    }

    public static CornerSize readCornerSize(TypedArray typedArray, int i, CornerSize defaultValue) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            // Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels (8dp at density 2
            // gives 16 px). Type 6 is TYPE_FRACTION, kept relative through getFraction(1, 1), so
            // 50% gives 0.5. Any other type, or no value, yields defaultValue.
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
     * SharedStubs (subclasses fail), and equal corner sizes.
     */
    public final boolean isRoundedRect(RectF rectF) {
        boolean sizesEqual = false;
        boolean edgesDefault = this.bottomLeftEdge.getClass().equals(SharedStubs.class)
                && this.topRightEdge.getClass().equals(SharedStubs.class)
                && this.topLeftEdge.getClass().equals(SharedStubs.class)
                && this.bottomRightEdge.getClass().equals(SharedStubs.class);
        float topLeftSize = this.topLeftCornerSize.getCornerSize(rectF);
        // Sizes are resolved against rectF and compared with exact float equality, so the result
        // can differ from one rect to another.
        if (this.topRightCornerSize.getCornerSize(rectF) == topLeftSize
                && this.bottomLeftCornerSize.getCornerSize(rectF) == topLeftSize
                && this.bottomRightCornerSize.getCornerSize(rectF) == topLeftSize) {
            sizesEqual = true;
        }
        if ((this.topRightCorner instanceof RoundedCornerTreatment)
                && (this.topLeftCorner instanceof RoundedCornerTreatment)
                && (this.bottomRightCorner instanceof RoundedCornerTreatment)
                && (this.bottomLeftCorner instanceof RoundedCornerTreatment)) {
            return edgesDefault && sizesEqual;
        }
        return false;
    }

    /**
     * Copies references only; corner, size and edge objects stay shared with this model.
     */
    public final ShapeAppearanceModel toBuilder() {
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(0);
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
     * Applies transform to the four sizes of a copy. Treatments and edges stay shared, and this
     * model is left unchanged.
     */
    public final ShapeAppearanceModel2 withCornerSizeTransform(CornerSizeTransform transform) {
        ShapeAppearanceModel builder = toBuilder();
        builder.topLeftCornerSize = transform.apply(this.topLeftCornerSize);
        builder.topRightCornerSize = transform.apply(this.topRightCornerSize);
        builder.bottomLeftCornerSize = transform.apply(this.bottomLeftCornerSize);
        builder.bottomRightCornerSize = transform.apply(this.bottomRightCornerSize);
        return builder.build();
    }

    /**
     * Leaves every field null, unlike the no-arg constructor, which fills in defaults.
     */
    public ShapeAppearanceModel2(int i) {
    }
}
