/*
 * Copies a distance range of a measured Android path into a Compose path, unwrapping the Compose
 * path to its platform path first.
 */
package io;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void extractSegment(float startD, float stopD, androidx.compose.ui.graphics.Path destWrapper) {
        if (!(destWrapper instanceof androidx.compose.ui.graphics.AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        // true makes the copied segment begin with a moveTo to its start point.
        pathMeasure.getSegment(startD, stopD, ((androidx.compose.ui.graphics.AndroidPath) destWrapper).getInternalPath(), true);
    }
}
