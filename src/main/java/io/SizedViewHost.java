/*
 * Exposes the size, baseline, offset and layout params of a hosted view.
 */
package io;

import android.view.ViewGroup;

public interface SizedViewHost {
    int getBaseline();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    int getOffset();

    int getWidth();
}
