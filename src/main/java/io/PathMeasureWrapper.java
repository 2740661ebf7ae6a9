package io;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    /**
     * Copies the part of the path between startD and stopD into the destination path, starting it
     * with a moveTo.
     */
    public final void extractSegment(float startD, float stopD, PathWrapper destWrapper) {
        if (destWrapper == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        pathMeasure.getSegment(startD, stopD, destWrapper.path, true);
    }
}
