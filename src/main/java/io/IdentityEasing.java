/*
 * Easing that returns its input unchanged, giving linear progress.
 */
package io;

public final class IdentityEasing implements androidx.compose.animation.core.Easing {
    @Override
    public final float transform(float v) {
        return v;
    }
}
