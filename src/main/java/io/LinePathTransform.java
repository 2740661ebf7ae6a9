/*
 * Path operation that draws a straight line to (endX, endY) in its own coordinates: the path is
 * mapped by the inverse of parentMatrix, extended with lineTo, then mapped back by parentMatrix.
 */
package io;

import android.graphics.Matrix;
import android.graphics.Path;
import com.google.android.material.shape.ShapePath;

public final class LinePathTransform
        extends ShapePath.PathOperation {
    public float endX;
    public float endY;

    @Override
    public final void applyToPath(Matrix parentMatrix, Path path) {
        Matrix matrix = this.matrix;
        parentMatrix.invert(matrix);
        path.transform(matrix);
        path.lineTo(this.endX, this.endY);
        path.transform(parentMatrix);
    }
}
