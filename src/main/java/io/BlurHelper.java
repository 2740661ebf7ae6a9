/*
 * Keeps shared static fields for a RenderScript context, an intrinsic blur script and a coroutine
 * Job.
 */
package io;

import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import kotlinx.coroutines.Job;

public abstract class BlurHelper {
    public static RenderScript renderScript;
    public static ScriptIntrinsicBlur blurScript;
    public static Job allocation;
}
