/*
 * Glide target that ignores clears. When a resource is ready and its request is complete, it posts
 * itself as message 1 to a shared main-looper Handler whose callback is ClearHandlerCallback(1).
 * The resource itself is not used here.
 */
package io;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class DrawableTarget extends com.bumptech.glide.request.target.CustomTarget {
    public static final Handler handler;
    public final com.bumptech.glide.RequestManager callback;

    static {
        // Built once in the static initializer and shared by every instance.
        handler = new Handler(Looper.getMainLooper(), new ClearHandlerCallback(1));
    }

    public DrawableTarget(final com.bumptech.glide.RequestManager callback) {
        this.callback = callback;
    }

    /**
     * Nothing to release, because no drawable is kept by this target.
     */
    @Override
    public final void onLoadCleared(final Drawable drawable) {
    }

    @Override
    public final void onResourceReady(final Object resource, final com.bumptech.glide.request.transition.Transition transition) {
        final com.bumptech.glide.request.Request request = getRequest();
        // Hands this target to the main-thread handler once its request is complete.
        if (request != null && request.isComplete()) {
            handler.obtainMessage(1, (Object)this).sendToTarget();
        }
    }
}
