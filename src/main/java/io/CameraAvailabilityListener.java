package io;

import android.hardware.camera2.CameraManager;

/**
 * Forwards camera availability events to the executor. The closed check and the hand-off share one
 * lock, so once closed is set under that lock no new task is queued; tasks already queued still
 * run.
 */
public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public final androidx.camera.core.impl.utils.executor.b executor;
    public final androidx.camera.camera2.internal.e callback;
    public final Object lock = new Object();
    public boolean closed = false;

    public CameraAvailabilityListener(androidx.camera.core.impl.utils.executor.b executor, androidx.camera.camera2.internal.e callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onCameraAccessPrioritiesChanged() {
        synchronized (lock) {
            if (!closed) {
                executor.execute(new SwitchRunnable(14, this));
            }
        }
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        synchronized (lock) {
            if (!closed) {
                // The last argument picks the task kind: 0 for available and 1 for unavailable.
                executor.execute(new CameraIdTask(this, cameraId, 0));
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        synchronized (lock) {
            if (!closed) {
                executor.execute(new CameraIdTask(this, cameraId, 1));
            }
        }
    }
}
