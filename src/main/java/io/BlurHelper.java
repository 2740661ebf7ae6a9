package io;

import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Static fields shared process-wide; all start null until assigned.
 */
public abstract class BlurHelper {
    public static RenderScript renderScript;
    public static ScriptIntrinsicBlur blurScript;
    public static Allocation2 allocation;
}
