/*
 * Keeps a WindowInsetsHolder's animationSource, animationTarget and state in step with type 8
 * window insets, both when insets are applied and while an insets animation runs. onApplyInsets
 * stores the newest insets in pendingInsets and always updates animationSource, but updates the
 * target and holder at once only when neither flag is set. markAnimating sets both flags;
 * onPrepare clears both and applies pendingInsets; onEnd clears only animationRunning. onProgress
 * updates the holder every frame.
 */
package io;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends InsetsAnimationCallbackBase implements Runnable, ApplyInsetsListener, View.OnAttachStateChangeListener {
    public final WindowInsetsHolder owner;
    public boolean animationRunning;
    public boolean animationEnded;
    public WindowInsetsData pendingInsets;

    public InsetsAnimationCallback(WindowInsetsHolder view) {
        super(!view.consumesInsets ? 1 : 0);
        owner = view;
    }

    @Override
    public final void onPrepare(InsetsAnimation p) {
        animationRunning = false;
        animationEnded = false;
        WindowInsetsData windowInsetsCompat = pendingInsets;
        // A zero-duration animation or no stored insets skips the update, but pendingInsets is
        // cleared either way.
        if (p.impl.getDurationMillis() != 0 && windowInsetsCompat != null) {
            WindowInsetsHolder d = owner;
            d.getClass();
            WindowInsetsImpl v0 = windowInsetsCompat.impl;
            d.animationTarget.setValue(InsetsConverter.toValueInsets(v0.getInsets(8)));
            d.animationSource.setValue(InsetsConverter.toValueInsets(v0.getInsets(8)));
            WindowInsetsHolder.update(d, windowInsetsCompat);
        }
        pendingInsets = null;
    }

    @Override
    public final WindowInsetsData onProgress(WindowInsetsData p, List list) {
        WindowInsetsHolder d = owner;
        WindowInsetsHolder.update(d, p);
        if (d.consumesInsets) {
            return WindowInsetsData.CONSUMED;
        }
        return p;
    }

    @Override
    public final void markAnimating() {
        animationRunning = true;
        animationEnded = true;
    }

    @Override
    public final AnimationBounds onEnd(AnimationBounds p) {
        // animationEnded stays set, so onApplyInsets keeps skipping its immediate update until the
        // next onPrepare clears it.
        animationRunning = false;
        return p;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View p) {
    }

    @Override
    public final void run() {
        // Posted from onApplyInsets during an animation; if onEnd has already cleared
        // animationRunning, the posted update does nothing.
        if (animationRunning) {
            animationRunning = false;
            animationEnded = false;
            WindowInsetsData windowInsetsCompat = pendingInsets;
            if (windowInsetsCompat != null) {
                WindowInsetsHolder d = owner;
                d.getClass();
                WindowInsetsImpl insets = windowInsetsCompat.impl;
                d.animationTarget.setValue(InsetsConverter.toValueInsets(insets.getInsets(8)));
                WindowInsetsHolder.update(d, windowInsetsCompat);
                pendingInsets = null;
            }
        }
    }

    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData windowInsetsCompat) {
        pendingInsets = windowInsetsCompat;
        WindowInsetsHolder d = owner;
        d.getClass();
        WindowInsetsImpl insets = windowInsetsCompat.impl;
        d.animationSource.setValue(InsetsConverter.toValueInsets(insets.getInsets(8)));
        // While animating, the holder is left to onProgress; after an end and before the next
        // prepare, neither branch runs.
        if (animationRunning) {
            // Only API 30 needs the deferred update posted to the view.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!animationEnded) {
            d.animationTarget.setValue(InsetsConverter.toValueInsets(insets.getInsets(8)));
            WindowInsetsHolder.update(d, windowInsetsCompat);
        }
        if (d.consumesInsets) {
            return WindowInsetsData.CONSUMED;
        }
        return windowInsetsCompat;
    }
}
