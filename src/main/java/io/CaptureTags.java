/*
 * Holds one map of camera tags. EMPTY shares a single map instance, and toString always returns
 * the same fixed string.
 */
package io;

import android.util.ArrayMap;

public class CaptureTags {

    public static final CaptureTags EMPTY = new CaptureTags(new ArrayMap());
    public final ArrayMap cameraTags;

    public CaptureTags(ArrayMap arrayMap) {
        this.cameraTags = arrayMap;
    }

    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
