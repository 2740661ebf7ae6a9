/*
 * Draws a white rounded card with a soft drop shadow behind the children of a FrameLayout. The
 * card rectangle is inset by shadowInset on every side, and the same inset is applied as padding,
 * so children stay inside the card while the shadow has room to show.
 */
package qr.barcode.scanner.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShadowCardView extends FrameLayout {

    public final RectF rect;

    /**
     * Set from 10dp in pixels; it is used both as the padding and as the card's inset from the
     * view edges.
     */
    public final float shadowInset;
    public final int cornerRadius;
    public final Paint paint;

    public ShadowCardView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF rectF = this.rect;
        // Recomputed on every draw so it follows the current size; for example, a 200x100 px view
        // with a 30 px inset gives a rect of (30, 30, 170, 70).
        rectF.set(this.shadowInset, this.shadowInset, getWidth() - this.shadowInset, getHeight() - this.shadowInset);
        int i = this.cornerRadius;
        canvas.drawRoundRect(rectF, i, i, this.paint);
    }

    public ShadowCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.rect = new RectF();
        this.shadowInset = SizeUtils.dp2px(10.0f);
        this.cornerRadius = SizeUtils.dp2px(16.0f);
        // Flag 1 is ANTI_ALIAS_FLAG, which smooths the rounded corners.
        Paint paint = new Paint(1);
        // -1 is 0xFFFFFFFF, opaque white.
        paint.setColor(-1);
        // Blur radius 30 px, offset 5 px right and down, in near-transparent black.
        paint.setShadowLayer(30.0f, 5.0f, 5.0f, Color.parseColor("#0B000000"));
        this.paint = paint;
        // Leave room around the card so the shadow is not clipped
        setPadding((int) this.shadowInset, (int) this.shadowInset, (int) this.shadowInset, (int) this.shadowInset);
        // FrameLayout skips onDraw by default, so without this call the card and its shadow would
        // not be painted.
        setWillNotDraw(false);
    }
}
