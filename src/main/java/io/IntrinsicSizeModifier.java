package io;

/**
 * A modifier node whose intrinsic measurements are those of the measurable it wraps.
 */
public abstract class IntrinsicSizeModifier extends ModifierNodeBase implements androidx.compose.ui.node.f {

    /**
     * Each intrinsic query passes straight to the wrapped measurable, so this node adds no size of
     * its own.
     */
    @Override
    public final int g(androidx.compose.ui.node.i scope, ChildMeasurable measurable, int width) {
        // g maps to max intrinsic height for the given width; c, d and b map to min height, max
        // width and min width.
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int d(androidx.compose.ui.node.i scope, ChildMeasurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int c(androidx.compose.ui.node.i scope, ChildMeasurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int b(androidx.compose.ui.node.i scope, ChildMeasurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }
}
