package io;

import android.graphics.ColorFilter;

import java.util.ArrayList;

/**
 * A layer that accepts color filters and resolves key paths.
 */
public interface ColorFilterTarget {
    void applyColorFilter(ColorFilter colorFilter, ColorFilterCallback callback);

    /**
     * Matching paths are appended to arrayList.
     */
    void resolveKeyPath(LayerKeyPath keyPath, int i, ArrayList arrayList, LayerKeyPath resolvedPath);
}
