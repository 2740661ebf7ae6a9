/*
 * Animator that applies one View property per frame, selected by propertyId. setProperty evaluates
 * the inherited get for the position and time, writes the value to the view and returns the
 * inherited mContinue.
 */
package io;

import android.view.View;

import androidx.constraintlayout.core.motion.utils.KeyCache;
import androidx.constraintlayout.motion.utils.ViewTimeCycle;

public final class PropertyAnimator extends ViewTimeCycle {
    /**
     * 0 to 8 select alpha, elevation, rotation, rotationX, rotationY, scaleX, scaleY, translationX
     * and translationY; any other value, negatives included, selects translationZ.
     */
    public final int propertyId;

    public PropertyAnimator(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public final boolean setProperty(View view, float position, long time, KeyCache cache) {
        switch (this.propertyId) {
            case 0:
                view.setAlpha(get(position, time, view, cache));
                // In every branch, mContinue is read only after get has run for this frame.
                return mContinue;
            case 1:
                view.setElevation(get(position, time, view, cache));
                return mContinue;
            case 2:
                view.setRotation(get(position, time, view, cache));
                return mContinue;
            case 3:
                view.setRotationX(get(position, time, view, cache));
                return mContinue;
            case 4:
                view.setRotationY(get(position, time, view, cache));
                return mContinue;
            case 5:
                view.setScaleX(get(position, time, view, cache));
                return mContinue;
            case 6:
                view.setScaleY(get(position, time, view, cache));
                return mContinue;
            case 7:
                view.setTranslationX(get(position, time, view, cache));
                return mContinue;
            case 8:
                view.setTranslationY(get(position, time, view, cache));
                return mContinue;
            default:
                view.setTranslationZ(get(position, time, view, cache));
                return mContinue;
        }
    }
}
