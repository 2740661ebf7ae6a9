package io;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a single handler bound to the main looper for posting work to the UI thread.
 */
public abstract class MainThreadHandler {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
