/*
 * Lets a thread wait for a Glide image load by counting down the shared latch once the load ends,
 * whether it fails or succeeds.
 */
package io;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements RequestListener<Drawable> {
    public final CountDownLatch latch;

    public LatchCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        ErrorLogger.log(glideException);
        // Failure also counts down, so a waiter is released either way; returning false leaves
        // Glide's usual result handling in place.
        this.latch.countDown();
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        this.latch.countDown();
        return false;
    }
}
