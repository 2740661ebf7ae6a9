package io;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;

/**
 * Layout listener shared by several screens; kind picks what runs after the first layout pass,
 * and the listener then removes itself. Kind 4 pads the settings toolbar below the status bar.
 */
public final class IndexedLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public IndexedLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        switch (kind) {
            default: {
                Toolbar toolbar = (Toolbar) target;
                toolbar.setPadding(toolbar.getPaddingLeft(), BarUtils.getStatusBarHeight(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            }
        }
    }
}
