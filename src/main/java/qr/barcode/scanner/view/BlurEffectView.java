/*
 * Draws a glow: a circle centered in the view, filled with a radial gradient from startColor at
 * the center to endColor at the rim. Both colors can come from styleable attributes. startColor
 * falls back to a fixed parsed color, and endColor falls back to 0, which is fully transparent.
 * The gradient is cached on the first draw.
 */
package qr.barcode.scanner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import all.qrcodescanner.barcode.qrcode.scanner.R;

public final class BlurEffectView extends View {
    public final Paint paint;
    public RadialGradient gradient;
    public int startColor;
    public int endColor;

    public BlurEffectView(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float centerX = getWidth() / 2.0f;
        float centerY = getHeight() / 2.0f;
        int width = getWidth();
        int height = getHeight();
        // The radius is the shorter side divided by 1.5; e.g. a 300 by 450 view gives a radius of
        // 200.
        float f = (width > height ? height : width) / 1.5f;
        // The gradient is built once from the size at first draw and never rebuilt. After a resize
        // the circle uses the new center and radius, but the shader keeps the old ones.
        if (this.gradient == null) {
            this.gradient = new RadialGradient(centerX, centerY, f, this.startColor, this.endColor, Shader.TileMode.CLAMP);
        }
        this.paint.setShader(this.gradient);
        canvas.drawCircle(centerX, centerY, f, this.paint);
    }

    public BlurEffectView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public BlurEffectView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public BlurEffectView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Paint paint = new Paint(1);
        this.paint = paint;
        this.startColor = Color.parseColor("#4AEDFF");
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.BlurEffectView);
            Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
            // Indexes 0 and 1 are the first two entries of the styleable array. The TypedArray
            // must be recycled after reading.
            this.startColor = typedArrayObtainStyledAttributes.getColor(0, this.startColor);
            this.endColor = typedArrayObtainStyledAttributes.getColor(1, this.endColor);
            typedArrayObtainStyledAttributes.recycle();
        }
    }
}
