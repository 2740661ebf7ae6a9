/*
 * Layout change listener with two modes over one target object. Mode 0 treats the target as a
 * CarouselLayoutManager and posts a SwitchRunnable with code 21 when any edge moved. Every other
 * mode treats it as a PreviewView and calls b, then a(true), only when the width or height
 * changed.
 */
package io;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;

    public ViewLayoutListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object obj = this.target;
        switch (mode) {
            case 0:
                {
                    CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) obj;
                    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                        view.post(new SwitchRunnable(21, carouselLayoutManager));
                    }
                    return;
                }
            default:
                {
                    int previewFlag = PreviewView.C0;
                    PreviewView previewView = (PreviewView) obj;
                    // Only size counts here: a view moved from left 0, right 100 to left 10, right
                    // 110 keeps width 100 and triggers nothing.
                    if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                        previewView.b();
                        previewView.a(true);
                    }
                    return;
                }
        }
    }
}
