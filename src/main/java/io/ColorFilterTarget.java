/*
 * Declares a target that takes a Lottie color-filter value callback and takes part in Lottie key
 * path resolution.
 */
package io;

import android.graphics.ColorFilter;

import java.util.ArrayList;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public interface ColorFilterTarget {
    void applyColorFilter(ColorFilter colorFilter, LottieValueCallback callback);

    void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath resolvedPath);
}
