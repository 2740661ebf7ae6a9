/*
 * Holds two cubic-Bezier easing curves for Compose animations. PRIMARY uses control points (0.2,
 * 0) and (0, 1). SECONDARY uses (0, 0) and (1, 1), which lie on the diagonal and so give linear
 * motion.
 */
package io;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ColorTokens {

    public static final CubicBezierEasing PRIMARY = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
    public static final CubicBezierEasing SECONDARY;

    static {
        new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        SECONDARY = new CubicBezierEasing(0.0f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
