/*
 * Card-shaped button that fills its rounded area with an animated runtime shader on API 33 and
 * above, and uses a static drawable background below that. The animating flag and a posted
 * ShaderFrame drive redraws. onDraw feeds elapsed seconds and view size to the shader, clips to a
 * rounded rectangle and paints, then lets the card draw on top. Attaching restarts the animation
 * and detaching clears the flag.
 */
package qr.barcode.scanner.view;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.RuntimeShader;
import android.os.Build;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.internal.Intrinsics;

import io.ShaderHelper;
import io.ShaderFrame;

public final class ShaderButton extends CardView {
    /**
     * Set before a ShaderFrame is posted, so a later attach while it is still true posts no second
     * one.
     */
    public boolean animating;
    public final Path clipPath;
    public final RectF bounds;
    public final float cornerRadius;
    public RuntimeShader shader;
    public final Paint shaderPaint;
    public final long startTime;

    public ShaderButton(Context context) {
        this(context, null, 6, 0);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing to start when the animation is already running or there is no shader, as on
        // older APIs or after a failed creation.
        if (this.animating || this.shader == null) {
            return;
        }
        this.animating = true;
        post(new ShaderFrame(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.animating = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RuntimeShader runtimeShader = this.shader;
        if (runtimeShader != null) {
            // Time is passed as seconds since construction, e.g. 2500 ms elapsed gives 2.5.
            ShaderHelper.setTime(runtimeShader, (System.currentTimeMillis() - this.startTime) / 1000.0f);
            ShaderHelper.setResolution(runtimeShader, getWidth(), getHeight());
            Path path = this.clipPath;
            path.reset();
            RectF rectF = this.bounds;
            rectF.set(0.0f, 0.0f, getWidth(), getHeight());
            float f = this.cornerRadius;
            path.addRoundRect(rectF, f, f, Path.Direction.CW);
            // The clip is saved and restored in finally, so it cannot leak into super.onDraw or
            // other drawing on this canvas.
            int iSave = canvas.save();
            canvas.clipPath(path);
            try {
                canvas.drawPaint(this.shaderPaint);
            } finally {
                canvas.restoreToCount(iSave);
            }
        }
        super.onDraw(canvas);
    }

    public ShaderButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ShaderButton(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public ShaderButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.shaderPaint = new Paint(1);
        this.startTime = System.currentTimeMillis();
        this.clipPath = new Path();
        this.bounds = new RectF();
        float fC = SizeUtils.dp2px(100.0f);
        this.cornerRadius = fC;
        // RuntimeShader needs API 33, so older devices only get the drawable background.
        if (Build.VERSION.SDK_INT < 33) {
            setBackgroundResource(R.drawable.bg_purchase_button);
        } else {
            try {
                this.shader = ShaderHelper.createShader();
                this.shaderPaint.setShader(this.shader);
                // If creation throws, the catch leaves shader null, so onDraw skips the shader and
                // no background resource is set.
                if (!this.animating && this.shader != null) {
                    this.animating = true;
                    post(new ShaderFrame(this));
                }
            } catch (Exception unused) {
            }
        }
        // The card corner radius matches the clip radius, so the outline and the shader fill line
        // up.
        setRadius(fC);
        setCardElevation(0.0f);
    }
}
