/*
 * A stateless CanvasOps in which every operation throws UnsupportedOperationException without
 * reading its arguments; this covers drawing, clipping, path building, save and restore, and
 * transforms alike. Code that holds this object fails at the first canvas call it makes instead of
 * drawing nothing.
 */
package io;

public final class UnsupportedCanvas implements CanvasOps {
    /**
     * Since the class holds no state, one shared instance serves every caller.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintSpec paint) {
        // Throws before looking at the bounds, angles or paint, so even invalid arguments produce
        // the same exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipPath(PathSpec path) {
        throw new UnsupportedOperationException();
    }

    /**
     * Path-building calls throw as well, so a path can't be assembled through this object either.
     */
    @Override
    public final void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(PathSpec path, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void lineTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImage(ImageSource image, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(BitmapImage bitmap, long srcOffset, long srcSize, long dstSize, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * save and restore both throw, so there is no save stack to keep balanced.
     */
    @Override
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix array is neither read nor checked; null and wrong lengths get the same exception.
     */
    @Override
    public final void transform(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rewind() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawBitmap(BitmapImage bitmap, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }
}
