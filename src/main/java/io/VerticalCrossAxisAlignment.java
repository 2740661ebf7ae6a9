/*
 * Places content on the vertical cross axis from a bias alignment, whatever the layout direction,
 * with equality and hashing based on that alignment.
 */
package io;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalCrossAxisAlignment extends DirectionalOffsetProvider {
    public final Alignment.Vertical vertical;

    public VerticalCrossAxisAlignment( Alignment.Vertical vertical) {
        this.vertical = vertical;
    }

    /**
     * Gives the offset of a zero-size item in i pixels of space, rounded from i/2 times (1 +
     * bias). For i = 100 that is 0 at bias -1, 50 at bias 0 and 100 at bias 1; layoutDirection
     * does not affect the result.
     */
    @Override
    public final int resolveOffset(int i, LayoutDirection layoutDirection) {
        // Assumes vertical is a BiasAlignment.Vertical; any other type fails this cast.
        return ((BiasAlignment.Vertical) this.vertical).align(0, i);
    }

    @Override
    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        // areEqual is null-safe, so two instances that both hold null are equal.
        VerticalCrossAxisAlignment verticalCrossAxisAlignment = (VerticalCrossAxisAlignment) obj;
        return Intrinsics.areEqual(this.vertical, verticalCrossAxisAlignment.vertical);
    }

    @Override
    public final int hashCode() {
        // Hashes only the bias, which fits equals as long as vertical is a BiasAlignment.Vertical.
        return Float.hashCode(((BiasAlignment.Vertical) this.vertical).getBias());
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ")";
    }
}
