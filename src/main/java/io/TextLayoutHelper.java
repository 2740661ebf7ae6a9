package io;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Per-API-level hooks used when a TextView's text is laid out for auto-sizing: whether the view
 * scrolls horizontally, and setting the view's text direction on a StaticLayout builder.
 * TextDirectionHelper is the implementation that reads both straight from the TextView.
 */
public abstract class TextLayoutHelper {
    public abstract boolean isHorizontallyScrollable(TextView view);

    public abstract void applyTextDirection(StaticLayout.Builder builder, TextView textView);
}
