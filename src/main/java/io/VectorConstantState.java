/*
 * Wraps another drawable constant state so that each drawable it creates is a new
 * DelegatingVectorDrawable holding a new VectorDrawable from the wrapped state. Theme and
 * configuration queries pass straight through to the wrapped state.
 */
package io;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState baseState;

    public VectorConstantState(Drawable.ConstantState baseState) {
        this.baseState = baseState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.baseState.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.baseState.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableHolder holder = new DelegatingVectorDrawable();
        // The wrapped state must produce a VectorDrawable, or the cast throws ClassCastException;
        // each overload forwards its resources and theme unchanged.
        VectorDrawable vectorDrawable = (VectorDrawable) this.baseState.newDrawable();
        holder.drawable = vectorDrawable;
        return holder;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        VectorDrawableHolder holder = new DelegatingVectorDrawable();
        VectorDrawable vectorDrawable = (VectorDrawable) this.baseState.newDrawable(res);
        holder.drawable = vectorDrawable;
        return holder;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        VectorDrawableHolder holder = new DelegatingVectorDrawable();
        VectorDrawable vectorDrawable = (VectorDrawable) this.baseState.newDrawable(res, theme);
        holder.drawable = vectorDrawable;
        return holder;
    }
}
