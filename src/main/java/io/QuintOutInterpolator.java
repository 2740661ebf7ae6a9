/*
 * Interpolator computing (t - 1)^5 + 1 for every kind, since all three branches compute the same
 * curve, which starts fast and eases into 1.
 */
package io;

import android.view.animation.Interpolator;

public final class QuintOutInterpolator implements Interpolator {
    public final int kind;

    public QuintOutInterpolator(int kindArg) {
        this.kind = kindArg;
    }

    @Override
    public final float getInterpolation(float dayOfWeek) {
        switch (this.kind) {
            case 0: {
                int zeroIndex = 1;
    // For t = 0.5, (-0.5)^5 is -0.03125, so the output is 0.96875; t = 0 gives 0 and t = 1 gives
    // 1.
    float calculation = dayOfWeek - zeroIndex;
    return (calculation * calculation * calculation * calculation * calculation) + zeroIndex;
            }
            case 1: {
                int startIndex = 1;
    float offset = dayOfWeek - startIndex;
    return (offset * offset * offset * offset * offset) + startIndex;
            }
            default: {
                float baseOffset = 1.0f;
                float adjusted = dayOfWeek - baseOffset;
                return (adjusted * adjusted * adjusted * adjusted * adjusted) + baseOffset;
            }
        }
    }
}
