/*
 * Keeps a view drawn at its old screen position when a window insets animation moves it in layout,
 * then eases it into the new place. onPrepare must run before onStart, because it records the
 * screen Y that onStart compares against to get the offset. onProgress shrinks that offset to zero
 * with the keyboard animation's fraction, and onEnd clears it.
 */
package io;

import android.view.View;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

import java.util.List;

public final class InsetsTranslator extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public final int[] location;
    public int startY;
    public int offset;

    public InsetsTranslator(View view) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so descendants do not receive this animation.
        super(0);
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        this.startY = location[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List list) {
        for (WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>) list) {
            // Only the keyboard animation (type mask 8) moves the view
            if ((animation.getTypeMask() & 8) != 0) {
                // Offset 300 at fraction 0.5 gives 150.
                float translation = AnimationUtils.lerp(this.offset, 0, animation.getInterpolatedFraction());
                this.view.setTranslationY(translation);
                break;
            }
        }
        return insets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        // Example: Y 1200 before and 900 after layout gives offset 300, pulling the view back down
        // to where it was.
        int translation = this.startY - location[1];
        this.offset = translation;
        view.setTranslationY(translation);
        return bounds;
    }
}
