package io;

import android.graphics.Paint;

/**
 * Holds the Paint that LogWrapper.createPaintHolder makes.
 */
public final class PaintHolder {
    public final Paint paint;

    public PaintHolder(Paint paint) {
        this.paint = paint;
    }
}
