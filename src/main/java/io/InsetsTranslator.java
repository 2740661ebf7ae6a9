package io;

import android.view.View;

import java.util.List;

public final class InsetsTranslator extends InsetsAnimationCallback {
    public final View view;
    public final int[] location;
    public int startY;
    public int offset;

    public InsetsTranslator(View view) {
        super(0);
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare() {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        this.startY = location[1];
    }

    @Override
    public final WindowInsetsState onProgress(WindowInsetsState insets, List list) {
        for (InsetsAnimation animation : (List<InsetsAnimation>) list) {
            // Only the keyboard animation (type mask 8) moves the view
            if ((animation.impl.getTypeMask() & 8) != 0) {
                float translation = MathUtils.lerp(this.offset, animation.impl.getInterpolatedFraction(), 0);
                this.view.setTranslationY(translation);
                break;
            }
        }
        return insets;
    }

    @Override
    public final AnimationBounds onStart(AnimationBounds bounds) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int translation = this.startY - location[1];
        this.offset = translation;
        view.setTranslationY(translation);
        return bounds;
    }
}
