/*
 * Turns off bounds-based width on a StaticLayout builder.
 */
package io;

import android.text.StaticLayout;

public abstract class StaticLayoutCompat {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
