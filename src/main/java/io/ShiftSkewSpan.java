/*
 * MetricAffectingSpan that, in mode 0, moves the baseline by amount times the font ascent, and in
 * any other mode adds amount to the horizontal skew. The same change runs for measuring and
 * drawing so layout and rendering agree.
 */
package io;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that shifts or skews characters.
 */
public final class ShiftSkewSpan extends MetricAffectingSpan {
    public final int mode;
    public final float amount;

    public ShiftSkewSpan(int mode, float amount) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // ascent is negative, so a positive amount shifts text up; ascent -21 with amount
                // 0.5 gives ceil(-10.5) = -10.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.amount);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                break;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.amount);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                break;
        }
    }
}
