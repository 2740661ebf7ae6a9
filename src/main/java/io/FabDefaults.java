/*
 * Constants for floating action button size, shape and padding, set in the static block from
 * dimension tokens and a large-corner shape key.
 */
package io;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class FabDefaults {
    public static final float PADDING_DEFAULT = DimensionTokens.SMALL;

    /**
     * Recommended size applied to a FloatingActionButton.
     */
    public static final float FAB_SIZE;

    public static final ShapeKeyTokens SHAPE_TOKEN;
    public static final float FAB_WIDTH;
    public static final float PADDING_SECONDARY;
    public static final float PADDING_LARGE;
    public static final float PADDING_TERTIARY;

    static {
        FAB_SIZE = (float) 56.0;
        SHAPE_TOKEN = ShapeKeyTokens.CornerLarge;
        // Width equals the 56 size, and the secondary and tertiary paddings both resolve to the
        // SMALL token through PADDING_DEFAULT.
        FAB_WIDTH = FAB_SIZE;
        PADDING_SECONDARY = PADDING_DEFAULT;
        PADDING_LARGE = DimensionTokens.MEDIUM;
        PADDING_TERTIARY = PADDING_SECONDARY;
    }
}
