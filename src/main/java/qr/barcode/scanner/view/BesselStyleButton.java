/*
 * Text view that paints its label with its own paint and draws a small arrow drawable after the
 * text. The constructor prepares the paint, background, gravity and spacing. onDraw replaces the
 * standard text drawing, since it never calls super. It centers text plus arrow horizontally,
 * shifts them right by 7 dp, and vertically centers the text line at topPadding plus half the font
 * height.
 */
package qr.barcode.scanner.view;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BesselStyleButton extends AppCompatTextView {
    public final Drawable arrow;
    public final int iconGap;
    public final Paint textPaint;
    public final int topPadding;

    public BesselStyleButton(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        String string = getText().toString();
        Paint paint = this.textPaint;
        float fMeasureText = paint.measureText(string);
        Drawable drawable = this.arrow;
        // Total content width is text, arrow and 8 px. For a 200 px view with 80 px text and a 12
        // px arrow, the content is 100 px, so x starts at 50 px plus 7 dp.
        float intrinsicWidth = fMeasureText + (drawable != null ? drawable.getIntrinsicWidth() : 0) + 8.0f;
        float width = getWidth() - intrinsicWidth;
        float fC = (width / 2) + SizeUtils.dp2px(7.0f);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float f = this.topPadding;
        float f2 = fontMetrics.bottom;
        float f3 = fontMetrics.top;
        // f4 is the vertical center of the text line. Subtracting (bottom + top) / 2, where top is
        // negative, turns that center into the baseline that drawText needs.
        float f4 = ((f2 - f3) / 2) + f;
        canvas.drawText(string, fC, f4 - ((f2 + f3) / 2), paint);
        if (drawable != null) {
            // The arrow is centered on the same line, moved down 1 dp, and placed iconGap pixels
            // after the end of the text.
            int i2 = (int) (f4 - (drawable.getIntrinsicHeight() / 2));
            int iC = SizeUtils.dp2px(1.0f) + i2;
            float f5 = fC + fMeasureText;
            int i3 = this.iconGap;
            drawable.setBounds((int) (i3 + f5), iC, (int) (f5 + i3 + drawable.getIntrinsicWidth()), drawable.getIntrinsicHeight() + iC);
            drawable.draw(canvas);
        }
    }

    public BesselStyleButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public BesselStyleButton(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public BesselStyleButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.arrow = context.getDrawable(R.drawable.right_arrow_small);
        Paint paint = new Paint(1);
        // The paint takes the text size before setTextSize(14) below, so it keeps the size from
        // XML or the style rather than 14 sp.
        paint.setTextSize(getTextSize());
        paint.setTypeface(ResourcesCompat.getFont(context, R.font.lexend_semibold));
        paint.setColor(Color.parseColor("#30B0FF"));
        this.textPaint = paint;
        setGravity(17);
        setBackground(context.getDrawable(R.drawable.bessel_shape));
        setTextSize(14.0f);
        this.iconGap = SizeUtils.dp2px(4.0f);
        this.topPadding = SizeUtils.dp2px(5.0f);
    }
}
