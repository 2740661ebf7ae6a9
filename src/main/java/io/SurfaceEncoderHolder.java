/*
 * Holds the encoder passed at construction, a per-instance lock object and a set of pending
 * callbacks. executor, surface and outputOptions start null and are assigned from outside.
 */
package io;

import android.view.Surface;

import java.util.HashSet;

public final class SurfaceEncoderHolder implements VideoInputSource {
    public final Object lock;
    public final HashSet pendingCallbacks;
    public final androidx.camera.video.internal.encoder.e encoder;
    public androidx.camera.core.impl.utils.executor.b executor;
    public Surface surface;
    public androidx.camera.video.f outputOptions;

    public SurfaceEncoderHolder(androidx.camera.video.internal.encoder.e encoder) {
        this.lock = new Object();
        this.pendingCallbacks = new HashSet();
        this.encoder = encoder;
    }

}
