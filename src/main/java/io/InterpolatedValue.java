/*
 * Base for animated values that hold an index, a duration and a progress set from outside;
 * getInterpolatedProgress passes progress through the interpolator, or returns it unchanged when
 * there is none.
 */
package io;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class InterpolatedValue {
    public final Interpolator interpolator;
    public float progress;
    public final int index;
    public final long duration;

    public InterpolatedValue(int index, Interpolator interpolator, long duration) {
        this.index = index;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public float getInterpolatedProgress() {
        TimeInterpolator interpolator = this.interpolator;
        if (interpolator != null) {
            return interpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getIndex() {
        return index;
    }

    public void setProgress(float progress) {
        // Stored without clamping, so values outside 0 to 1 reach the interpolator as given.
        this.progress = progress;
    }
}
