/*
 * Text span that configures a TextPaint to fill or stroke glyphs from a Compose DrawStyle each
 * time the text's draw state is updated. A null paint, or a style that is neither Fill nor a
 * Stroke, leaves the paint unchanged.
 */
package io;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.internal.Intrinsics;

/**
   Extends the {@link CharacterStyle} class to draw text either filled or with a stroke.
 */
public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle styleSpec;

    /** Creates a new span with the specified style. */
    public StrokeStyleSpan(DrawStyle strokeStyle) {
        styleSpec = strokeStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textpaint) {

        if (textpaint != null) {
            // Fill only sets the paint style; width, miter, join and cap from any earlier stroke
            // stay on the paint.
            if (Intrinsics.areEqual(styleSpec, Fill.INSTANCE)) {
                textpaint.setStyle(Paint.Style.FILL);
            }
            else if (styleSpec instanceof Stroke) {
                textpaint.setStyle(Paint.Style.STROKE);
                Stroke stroke = (Stroke) styleSpec;
                textpaint.setStrokeWidth(stroke.getWidth());
                textpaint.setStrokeMiter(stroke.getMiter());
                // Join codes map 1 to ROUND, 2 to BEVEL, and 0 or any other value to MITER; for
                // example, code 2 gives Paint.Join.BEVEL.
                int join = ComposeBridge.strokeJoin(stroke);
                textpaint.setStrokeJoin(
                        (join != 0)
                                ? ((join == 1) ? Paint.Join.ROUND : ((join == 2) ? Paint.Join.BEVEL : Paint.Join.MITER))
                                : Paint.Join.MITER);
                int cap = ComposeBridge.strokeCap(stroke);
                // Cap codes map the same way: 1 to ROUND, 2 to SQUARE, and 0 or any other value to
                // BUTT.
                textpaint.setStrokeCap((cap != 0) ? ((cap == 1) ? Paint.Cap.ROUND : ((cap == 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT)) : Paint.Cap.BUTT);
                stroke.getClass();
                // The paint's path effect is always cleared for strokes; nothing from the stroke's
                // own path effect is applied.
                textpaint.setPathEffect(null);
            }
        }
    }
}
