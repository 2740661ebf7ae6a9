package io;

import android.view.View;

/**
 * Transition alpha of a view, as androidx.transition's package-private ViewUtils keeps it: stored by the
 * framework's View transition alpha (API 29+), which the fade multiplies into the view's drawn alpha.
 */
public final class ViewAlphaHelper {
    public static final ViewAlphaHelper IMPL = new ViewAlphaHelper();

    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
