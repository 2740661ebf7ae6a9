/*
 * Adapts a Compose horizontal BiasAlignment to DirectionalOffsetProvider, turning available space
 * and layout direction into an x offset, with equality and hashing tied to the wrapped alignment.
 */
package io;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment extends DirectionalOffsetProvider {
    public final BiasAlignment.Horizontal horizontal;

    public HorizontalCrossAxisAlignment(BiasAlignment.Horizontal horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final int resolveOffset(int offset, LayoutDirection direction) {
        // Aligns a zero-width item in offset pixels; with bias 1 and offset 100 it gives 100
        // left-to-right and 0 right-to-left.
        return this.horizontal.align(0, offset, direction);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HorizontalCrossAxisAlignment) && Intrinsics.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment) obj).horizontal);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the bias, consistent with equals comparing the alignments.
        return Float.hashCode(this.horizontal.getBias());
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ')';
    }
}
