package io;

import android.view.View;

public final class PropertyAnimator extends ViewPropertyCurve {
    public final int propertyId;

    public PropertyAnimator(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public final boolean setProperty(float position, long time, View view, CurveCache cache) {
        switch (this.propertyId) {
            case 0:
                view.setAlpha(getValue(position, time, view, cache));
                return continuous;
            case 1:
                view.setElevation(getValue(position, time, view, cache));
                return continuous;
            case 2:
                view.setRotation(getValue(position, time, view, cache));
                return continuous;
            case 3:
                view.setRotationX(getValue(position, time, view, cache));
                return continuous;
            case 4:
                view.setRotationY(getValue(position, time, view, cache));
                return continuous;
            case 5:
                view.setScaleX(getValue(position, time, view, cache));
                return continuous;
            case 6:
                view.setScaleY(getValue(position, time, view, cache));
                return continuous;
            case 7:
                view.setTranslationX(getValue(position, time, view, cache));
                return continuous;
            case 8:
                view.setTranslationY(getValue(position, time, view, cache));
                return continuous;
            default:
                view.setTranslationZ(getValue(position, time, view, cache));
                return continuous;
        }
    }
}
