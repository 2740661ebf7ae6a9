/*
 * Rebuilds Compose constraints, packed in a long, from the four bounds read through ComposeBridge:
 * one method reorients them by layout direction, one drops minimum bounds, one copies them as they
 * are.
 */
package io;

import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.ui.unit.ConstraintsKt;

public abstract class ConstraintUtils {
    /**
     * Horizontal keeps each bound in its own slot; any other orientation trades width for height,
     * so min width 10, max 50, min height 0, max 200 becomes 0, 200, 10, 50.
     */
    public static long swapForOrientation(long constraints, LayoutOrientation orientation) {
        return ConstraintsKt.Constraints(
                orientation == LayoutOrientation.Horizontal ? ComposeBridge.minWidth(constraints) : ComposeBridge.minHeight(constraints),
                orientation == LayoutOrientation.Horizontal ? ComposeBridge.maxWidth(constraints) : ComposeBridge.maxHeight(constraints),
                orientation == LayoutOrientation.Horizontal ? ComposeBridge.minHeight(constraints) : ComposeBridge.minWidth(constraints),
                orientation == LayoutOrientation.Horizontal ? ComposeBridge.maxHeight(constraints) : ComposeBridge.maxWidth(constraints)
        );
    }

    /**
     * The int is read as a bit mask: min height survives only when bit value 4 is set, so 4 keeps
     * it and 3 gives 0; min width is always 0.
     */
    public static long withHeightConstraints(int height, long constraints) {
        return ConstraintsKt.Constraints(
                0,
                ComposeBridge.maxWidth(constraints),
                (height & 4) != 0 ? ComposeBridge.minHeight(constraints) : 0,
                ComposeBridge.maxHeight(constraints)
        );
    }

    public static final long copyConstraints(long constraint) {
        return ConstraintsKt.Constraints(ComposeBridge.minWidth(constraint), ComposeBridge.maxWidth(constraint),
                ComposeBridge.minHeight(constraint), ComposeBridge.maxHeight(constraint));
    }

}
