/*
 * Layout modifier node base that passes all four intrinsic measurement queries straight to the
 * wrapped measurable and ignores the scope, so the node adds nothing to intrinsic width or height;
 * subclasses still supply measure. Each query passes on its cross-axis argument: a width for
 * height queries and a height for width queries.
 */
package io;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

/**
 * A modifier node whose intrinsic measurements are those of the measurable it wraps.
 */
public abstract class IntrinsicSizeModifier extends Modifier.Node implements LayoutModifierNode {

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }
}
