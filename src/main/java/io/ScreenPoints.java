/*
 * Snapshots a source's points at construction by calling prepare before getPoints; the stored
 * array is not refreshed later.
 */
package io;

import android.graphics.Point;

public final class ScreenPoints {
    public final PointSource source;
    public final Point[] points;

    public ScreenPoints(PointSource source) {
        this.source = source;
        source.prepare();
        this.points = source.getPoints();
    }
}
