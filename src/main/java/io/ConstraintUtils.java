package io;

import androidx.compose.foundation.layout.LayoutOrientation;

public abstract class ConstraintUtils {
    /**
     * For Horizontal, constraints pass through unchanged; otherwise width and height are swapped,
     * so main-axis bounds always come first.
     */
    public static long swapForOrientation(long constraints, LayoutOrientation orientation) {
        return ConstraintsFactory.create(
                orientation == LayoutOrientation.Horizontal ? PackedConstraints.minWidth(constraints) : PackedConstraints.minHeight(constraints),
                orientation == LayoutOrientation.Horizontal ? PackedConstraints.maxWidth(constraints) : PackedConstraints.maxHeight(constraints),
                orientation == LayoutOrientation.Horizontal ? PackedConstraints.minHeight(constraints) : PackedConstraints.minWidth(constraints),
                orientation == LayoutOrientation.Horizontal ? PackedConstraints.maxHeight(constraints) : PackedConstraints.maxWidth(constraints)
        );
    }

    /**
     * The minimum width is always dropped; the minimum height is kept only when bit 4 of the flags
     * is set.
     */
    public static long withHeightConstraints(int height, long constraints) {
        return ConstraintsFactory.create(
                0,
                PackedConstraints.maxWidth(constraints),
                (height & 4) != 0 ? PackedConstraints.minHeight(constraints) : 0,
                PackedConstraints.maxHeight(constraints)
        );
    }

    public static final long copyConstraints(long constraint) {
        return ConstraintsFactory.create(PackedConstraints.minWidth(constraint), PackedConstraints.maxWidth(constraint),
                PackedConstraints.minHeight(constraint), PackedConstraints.maxHeight(constraint));
    }

}
