/*
 * Static helpers around newer platform APIs: two set a bottom app bar's outline shadow colors to
 * 0, and the others only build a tracing config builder or cast an object to an image decoder
 * source, keeping neither result.
 */
package io;

import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class BottomAppBarCompat {
    public static void resetSpotShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void createTracingConfig() {
        new TracingConfig.Builder();
    }

    public static void resetAmbientShadow(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void castToImageSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
