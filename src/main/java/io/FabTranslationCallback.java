/*
 * On each FAB visibility change, sets the button's horizontal translation to what the bottom app
 * bar's E returns for the stored offset, then calls the button's l with a FabStateCallback bound
 * to this and true.
 */
package io;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationCallback extends FabVisibilityListener {
    public final BottomAppBar bottomAppBar;
    public final int translationOffset;

    public FabTranslationCallback(BottomAppBar bottomAppBar, int translationOffset) {
        this.bottomAppBar = bottomAppBar;
        this.translationOffset = translationOffset;
    }

    @Override
    public final void onVisibilityChanged(FloatingActionButton fab) {
        fab.setTranslationX(bottomAppBar.E(translationOffset));
        fab.l(new FabStateCallback(this), true);
    }
}
