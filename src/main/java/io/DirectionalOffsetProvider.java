/*
 * Abstract strategy that turns an int into an offset which may depend on the layout direction.
 */
package io;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class DirectionalOffsetProvider {
    public abstract int resolveOffset(int i, LayoutDirection layoutDirection);
}
