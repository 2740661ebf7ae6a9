/*
 * Subclass of VectorDrawableHolder whose overrides pass each call straight to the inherited
 * drawable field, keeping no state of its own.
 */
package io;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;

/**
 * Draws through the vector drawable it holds: drawing, alpha, colour filter, bounds and size all go
 * to that drawable.
 */
public final class DelegatingVectorDrawable extends VectorDrawableHolder {

    @Override
    public void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return this.drawable.getOpacity();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Copying the new bounds to the inner drawable makes it draw in the wrapper's area;
        // without this, draw would use the inner drawable's earlier bounds.
        this.drawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.drawable.getIntrinsicHeight();
    }
}
