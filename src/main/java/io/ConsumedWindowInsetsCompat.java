/*
 * Wraps a platform WindowInsets and answers inset queries in three steps: it turns the compat type
 * mask into the platform type, asks the wrapped insets, and converts the result back into an
 * InsetsValue. CONSUMED_INSETS is a shared wrapper around the platform's consumed insets, with no
 * previous compat object. A second constructor builds an instance from another one.
 */
package io;

import android.view.View;
import android.view.WindowInsets;

public final class ConsumedWindowInsetsCompat extends WindowInsetsCompatBase {
    public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.wrap(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsetsCompat(InsetsCompat previous, WindowInsets insets) {
        super(previous, insets);
    }

    /**
     * Nothing needs to be set up when the root view attaches.
     */
    @Override
    public final void onRootViewAttached(View view) {
    }

    @Override
    public InsetsValue getInsets(int type) {
        return InsetsValue.fromPlatform(this.platformInsets.getInsets(InsetsTypes.toPlatformType(type)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int type) {
        return InsetsValue.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(type)));
    }

    @Override
    public boolean isVisible(int type) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(type));
    }

    public ConsumedWindowInsetsCompat(InsetsCompat host, ConsumedWindowInsetsCompat other) {
        super(host, other);
    }
}
