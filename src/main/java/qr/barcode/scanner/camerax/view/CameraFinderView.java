/*
 * Draws a square camera viewfinder centred in the view, either as a rounded outline or as four
 * corner brackets, with an optional dimmed mask around it. Every touch is fed to a lazily built
 * scale gesture detector. The square and all three paths are recomputed together in
 * updateFinderRect whenever the size or bottom position changes, and onDraw only replays those
 * cached paths. getFinderRect exposes the square in integer pixels.
 */
package qr.barcode.scanner.camerax.view;

import all.qrcodescanner.barcode.qrcode.scanner.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import io.OnScaleListener;
import io.UiActionRunner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CameraFinderView extends View {
    public static final int INIT_MARKER;
    public final Lazy scaleGestureDetectorLazy;

    public final float cornerLength;

    /**
     * Inset kept between the view edges and the square on each side, 26 dp.
     */
    public final float margin;
    public final Paint strokePaint;
    /**
     * Values of 0 or less count as unset, and the view height is used instead; it starts at -1.
     */
    public float bottomPosition;
    public final RectF finderRect;
    public final Path roundRectPath;
    public final Path cornerPath;
    public final float cornerRadius;
    public boolean showMask;
    public OnScaleListener scaleListener;
    public float startScale;
    public boolean isScaling;
    /**
     * 0 draws the full rounded outline; any other value, including the default 1, draws the corner
     * brackets.
     */
    public int finderStyle;
    public float scale;
    public final Paint maskPaint;
    /**
     * Covers the whole view, with the finder cut out by even-odd filling.
     */
    public final Path maskPath;

    static {
        INIT_MARKER = 0;
    }

    public CameraFinderView(Context context) {
        this(context, null, 6, 0);
    }

    private final ScaleGestureDetector getScaleGestureDetector() {
        return (ScaleGestureDetector) this.scaleGestureDetectorLazy.getValue();
    }

    /**
     * Does nothing until both sizes are positive, so calls made before layout are dropped and
     * onSizeChanged builds the geometry later.
     */
    public final void updateFinderRect(int i, int i2) {
        if (i > 0 && i2 > 0) {
            float f = i;
            float f2 = this.margin;
            float f3 = 2;
            float f4 = i2;
            float f5 = this.bottomPosition;
            // A positive bottom position replaces the view height when centering the finder
            float min = Math.min(f - (f2 * f3), (f5 > 0.0F ? f5 : f4) - (f2 * f3));
            float f6 = this.bottomPosition;
            if (f6 > 0.0F) {
                f4 = f6;
            }
            // Worked example at 3x density (margin 78 px): a 1080 x 1920 view gives side min(924,
            // 1764) = 924, left 540 - 462 = 78 and top 960 - 462 = 498. With a bottom position of
            // 1200 the side stays 924 and the top becomes 600 - 462 = 138.
            float f7 = min / f3;
            float f8 = (f / f3) - f7;
            float f9 = (f4 / f3) - f7;
            this.finderRect.set(f8, f9, f8 + min, f9 + min);
            this.roundRectPath.reset();
            Path path = this.roundRectPath;
            RectF rectF = this.finderRect;
            float f10 = this.cornerRadius;
            path.addRoundRect(rectF, f10, f10, Path.Direction.CW);
            // Each corner is one L-shaped stroke. It runs cornerLength along the side edge to the
            // corner, then cornerLength along the top or bottom edge.
            Path path2 = cornerPath;
            path2.reset();
            RectF rectF2 = this.finderRect;
            float f11 = this.cornerLength;
            path2.moveTo(rectF2.left, rectF2.top + f11);
            path2.lineTo(rectF2.left, rectF2.top);
            path2.lineTo(rectF2.left + f11, rectF2.top);
            path2.moveTo(rectF2.right, rectF2.top + f11);
            path2.lineTo(rectF2.right, rectF2.top);
            path2.lineTo(rectF2.right - f11, rectF2.top);
            path2.moveTo(rectF2.left, rectF2.bottom - f11);
            path2.lineTo(rectF2.left, rectF2.bottom);
            path2.lineTo(rectF2.left + f11, rectF2.bottom);
            path2.moveTo(rectF2.right, rectF2.bottom - f11);
            path2.lineTo(rectF2.right, rectF2.bottom);
            path2.lineTo(rectF2.right - f11, rectF2.bottom);
            // The mask spans the full view height even when a bottom position moves the finder up.
            this.maskPath.reset();
            this.maskPath.addRect(0.0F, 0.0F, f, i2, Path.Direction.CW);
            Path path3 = this.maskPath;
            RectF rectF3 = this.finderRect;
            float f12 = this.cornerRadius;
            // With EVEN_ODD fill, the area inside both the full rectangle and the finder is left
            // unfilled, so the finder shows through the mask.
            path3.addRoundRect(rectF3, f12, f12, Path.Direction.CCW);
            this.maskPath.setFillType(Path.FillType.EVEN_ODD);
            invalidate();
        }
    }

    public final Rect getFinderRect() {
        RectF rectF = this.finderRect;
        // Casting truncates toward zero, so fractional edges are dropped; for example, 78.6
        // becomes 78.
        return new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The mask is drawn first, so the finder stroke lands on top of it.
        if (showMask) {
            canvas.drawPath(this.maskPath, this.maskPaint);
        }
        if (this.finderStyle == 0) {
            canvas.drawPath(this.roundRectPath, this.strokePaint);
        } else {
            canvas.drawPath(cornerPath, this.strokePaint);
        }
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        updateFinderRect(i, i2);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Returns true for every event, so this view consumes every touch it receives, whether or
        // not the detector sees a scale gesture.
        getScaleGestureDetector().onTouchEvent(event);
        return true;
    }

    public final void setBottomPosition(float f) {
        // Setting the same value again skips the rebuild.
        if (this.bottomPosition == f) {
            return;
        }
        this.bottomPosition = f;
        // Before layout, width and height are 0, so nothing is rebuilt now and the next
        // onSizeChanged uses the stored value.
        updateFinderRect(getWidth(), getHeight());
    }

    public final void setFinderStyle(int i) {
        // Redraws only when the style actually changes.
        if (this.finderStyle != i) {
            this.finderStyle = i;
            invalidate();
        }
    }

    public final void setOnScaleListener(OnScaleListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.scaleListener = listener;
    }

    public final void setShowMask(boolean showMask) {
        // Redraws only when the mask setting actually changes.
        if (this.showMask != showMask) {
            this.showMask = showMask;
            invalidate();
        }
    }

    public CameraFinderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public CameraFinderView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit value 2 in the third argument replaces the attribute set with null. The one-argument
        // constructor passes 6 and drops it, while the two-argument one passes 4 and keeps it; the
        // last argument is not used.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public CameraFinderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Sizes are converted from dp to pixels once, here, so the geometry follows screen
        // density.
        float strokeWidth = SizeUtils.dp2px((float) 4.0d);
        this.cornerLength = SizeUtils.dp2px((float) 40.0d);
        this.cornerRadius = SizeUtils.dp2px((float) 16.0d);
        this.margin = SizeUtils.dp2px((float) 26.0d);
        this.finderStyle = 1;
        this.scale = 1.0f;
        // The detector is created only when first requested, which onTouchEvent does on the first
        // touch.
        this.scaleGestureDetectorLazy = LazyKt.lazy(new UiActionRunner(0, context, this));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(context.getColor(R.color.white));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // CornerPathEffect rounds the bend of each corner bracket with the same radius as the
        // outline's corners.
        paint.setPathEffect(new CornerPathEffect(this.cornerRadius));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(context.getColor(R.color.viewfinder_mask));
        paint2.setStyle(Paint.Style.FILL);
        this.maskPaint = paint2;
        this.finderRect = new RectF();
        this.roundRectPath = new Path();
        cornerPath = new Path();
        this.maskPath = new Path();
        // -1 keeps the finder centred on the full view height until a bottom position is set.
        this.bottomPosition = -1.0f;
    }
}
