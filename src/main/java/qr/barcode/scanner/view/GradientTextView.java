/*
 * Text view whose glyphs are painted with a two-color linear gradient taken from the gradient
 * start and end color resources. The gradient runs from the top-left corner to the bottom-right
 * corner. It is created on the first size change and set as the text paint's shader.
 */
package qr.barcode.scanner.view;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class GradientTextView extends AppCompatTextView {
    public LinearGradient gradient;

    public GradientTextView(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int oldw, int oldh) {
        super.onSizeChanged(i, i2, oldw, oldh);
        // Only the first size change builds the gradient, e.g. a 300 by 60 view gets a diagonal
        // from (0,0) to (300,60). Later resizes keep that span.
        if (this.gradient == null) {
            this.gradient = new LinearGradient(0.0f, 0.0f, i, i2, new int[]{getContext().getColor(R.color.gradient_start), getContext().getColor(R.color.gradient_end)}, (float[]) null, Shader.TileMode.CLAMP);
            getPaint().setShader(this.gradient);
        }
    }

    public GradientTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public GradientTextView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public GradientTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
