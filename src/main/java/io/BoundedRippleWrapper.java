/*
 * Public subclass that forwards the bounded flag, radius and color state to the ripple base class
 * unchanged.
 */
package io;

public final class BoundedRippleWrapper extends androidx.compose.material.ripple.b {
    public BoundedRippleWrapper(final boolean bounded, final float radius, final ColorState color) {
        super(bounded, radius, color);
    }
}
