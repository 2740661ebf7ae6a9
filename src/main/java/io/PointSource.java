package io;

/**
 * Supplies screen points; prepare() readies them before getPoints() reads them.
 */
public interface PointSource {
    void prepare();

    android.graphics.Point[] getPoints();
}
