package io;

import android.graphics.drawable.Drawable;

/**
 * A drawable standing for a platform vector drawable, which it holds in {@code drawable}.
 */
public abstract class VectorDrawableHolder extends Drawable {
    public Drawable drawable;
}
