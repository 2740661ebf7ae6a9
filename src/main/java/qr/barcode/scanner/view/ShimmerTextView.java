/*
 * Text view that paints its text through a black-white-black linear gradient whose horizontal
 * position follows shimmerOffset, a fraction of the view width. The gradient is built lazily on
 * the first draw from the text width and size. Each draw then translates it by offset times width.
 * Any stored animator is canceled and dropped on detach.
 */
package qr.barcode.scanner.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerTextView extends AppCompatTextView {
    public final Matrix matrix;
    public LinearGradient shimmerGradient;
    public float shimmerOffset;
    public ValueAnimator animator;

    public ShimmerTextView(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (this.shimmerGradient == null) {
            float fMeasureText = getPaint().measureText(getText().toString());
            float textSize = getTextSize();
            // The band runs from x = -(text width / 10) to 0 while y goes from 0 to the text size,
            // so it is slanted; CLAMP keeps the text black outside it. For 200 px of text the band
            // starts at -20.
            this.shimmerGradient = new LinearGradient(-(fMeasureText / 10.0f), 0.0f, 0.0f, textSize, new int[]{-16777216, -1, -16777216}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP);
            getPaint().setShader(this.shimmerGradient);
        }
        LinearGradient linearGradient = this.shimmerGradient;
        if (linearGradient != null) {
            Matrix matrix = this.matrix;
            // The translation is offset times width; e.g. 0.5 on a 400 px view moves the band 200
            // px right.
            matrix.setTranslate(this.shimmerOffset * getWidth(), 0.0f);
            linearGradient.setLocalMatrix(matrix);
        }
        super.onDraw(canvas);
    }

    public ShimmerTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ShimmerTextView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public ShimmerTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.matrix = new Matrix();
        // Layer type 2 is a hardware layer, used for redrawing the shaded text.
        setLayerType(2, null);
    }
}
