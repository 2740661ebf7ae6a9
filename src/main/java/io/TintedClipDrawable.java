/*
 * A ClipDrawable around a TintedDrawable that passes tint, tint list and tint mode on to the
 * wrapped drawable instead of applying them to the clip. The ClipDrawable behavior is used only
 * when no wrapped drawable is held. getDrawable returns that wrapped drawable, and
 * getConstantState returns a SharedConstantState built from this drawable and 3.
 */
package io;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;

public final class TintedClipDrawable extends ClipDrawable implements TintTarget {
    public final SharedConstantState constantState;
    public final TintedDrawable wrappedDrawable;

    public TintedClipDrawable(TintedDrawable drawable) {
        super(drawable, 3, 1);
        // The same constant state object is returned on every call.
        this.constantState = new SharedConstantState(this, 3);
        this.wrappedDrawable = drawable;
    }

    @Override
    public final Drawable.ConstantState getConstantState() {
        return this.constantState;
    }

    @Override
    public final Drawable getDrawable() {
        return this.wrappedDrawable;
    }

    @Override
    public final void setTint(int tint) {
        TintTarget wrapped = this.wrappedDrawable;
        // While wrappedDrawable is set, super.setTint is never called, so the tint reaches only
        // the wrapped drawable.
        if(wrapped != null) {
            wrapped.setTint(tint);
            return;
        }
        super.setTint(tint);
    }

    @Override
    public final void setTintList(ColorStateList tintList) {
        TintTarget wrapped = this.wrappedDrawable;
        if(wrapped != null) {
            wrapped.setTintList(tintList);
            return;
        }
        super.setTintList(tintList);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        TintTarget wrapped = this.wrappedDrawable;
        if(wrapped != null) {
            wrapped.setTintMode(tintMode);
            return;
        }
        super.setTintMode(tintMode);
    }
}
