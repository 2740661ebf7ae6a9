package io;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
   Extends the {@link CharacterStyle} class to draw text either filled or with a stroke.
 */
public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final BaseHelper styleSpec;

    /** Creates a new span with the specified style. */
    public StrokeStyleSpan(BaseHelper strokeStyle) {
        styleSpec = strokeStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textpaint) {

        // A null paint is ignored.
        if (textpaint != null) {
            // Fill is matched by equality with the shared fill instance; other non-stroke styles
            // leave the paint unchanged.
            if (Equality.areEqual(styleSpec, FillStyle.INSTANCE)) {
                textpaint.setStyle(Paint.Style.FILL);
            }
            else if (styleSpec instanceof StrokeStyle) {
                textpaint.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle) styleSpec;
                textpaint.setStrokeWidth(stroke.width);
                textpaint.setStrokeMiter(stroke.miter);
                int join = stroke.join;
                // Join codes: 1 is round, 2 is bevel, 0 or anything else is miter.
                textpaint.setStrokeJoin(
                        (join != 0)
                                ? ((join == 1) ? Paint.Join.ROUND : ((join == 2) ? Paint.Join.BEVEL : Paint.Join.MITER))
                                : Paint.Join.MITER);
                int cap = stroke.cap;
                // Cap codes: 1 is round, 2 is square, 0 or anything else is butt.
                textpaint.setStrokeCap((cap != 0) ? ((cap == 1) ? Paint.Cap.ROUND : ((cap == 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT)) : Paint.Cap.BUTT);
                stroke.getClass();
                // Any earlier path effect is cleared, so a stroked span never draws dashed.
                textpaint.setPathEffect(null);
            }
        }
    }
}
