/*
 * Wraps a camera availability callback so each event the camera manager reports is handed to the
 * wrapped callback on the supplied executor. Each override takes the lock, checks closed and, only
 * while it is false, queues the matching call; the callback itself runs later on the executor,
 * outside the lock.
 */
package io;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityListener extends CameraManager.AvailabilityCallback {
    public final java.util.concurrent.Executor executor;
    public final CameraManager.AvailabilityCallback callback;
    public final Object lock = new Object();
    /**
     * Read only under lock; once it is true, later events are dropped instead of queued.
     */
    public boolean closed = false;

    public CameraAvailabilityListener(java.util.concurrent.Executor executor, CameraManager.AvailabilityCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onCameraAccessPrioritiesChanged() {
        synchronized (lock) {
            if (!closed) {
                executor.execute(() -> callback.onCameraAccessPrioritiesChanged());
            }
        }
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        synchronized (lock) {
            if (!closed) {
                executor.execute(() -> callback.onCameraAvailable(cameraId));
            }
        }
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        synchronized (lock) {
            if (!closed) {
                executor.execute(() -> callback.onCameraUnavailable(cameraId));
            }
        }
    }
}
