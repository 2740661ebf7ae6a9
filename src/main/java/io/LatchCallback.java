package io;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CountDownLatch;

/**
 * Lets a waiting thread continue once an image load finishes, whether it fails or succeeds.
 */
public final class LatchCallback implements ImageLoadListener {
    public final CountDownLatch latch;

    public LatchCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void onLoadFailed(GlideException glideException, ImageTarget target) {
        // A failure is logged and still counts the latch down, so a waiting thread is not left
        // blocked.
        ErrorLogger.log(glideException);
        this.latch.countDown();
    }

    @Override
    public final void onResourceReady(Object obj, Object obj2, DataSource dataSource) {
        // The loaded drawable is not kept; only the completion signal matters.
        Drawable drawable = (Drawable) obj;
        this.latch.countDown();
    }
}
