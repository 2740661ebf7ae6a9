/*
 * Passes a TextView's horizontal-scroll setting and its text-direction heuristic on to layout
 * code, so a StaticLayout.Builder lays out text the same way the view does.
 */
package io;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionHelper extends TextLayoutHelper {
    @Override
    public boolean isHorizontallyScrollable(TextView view) {
        return view.isHorizontallyScrollable();
    }

    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }
}
