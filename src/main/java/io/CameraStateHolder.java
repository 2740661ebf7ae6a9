/*
 * Groups a camera executor, a session runner and a capture callback, all fixed at construction,
 * with the last known camera state.
 */
package io;

import androidx.camera.core.impl.CameraInternal$State;

public final class CameraStateHolder {
    public final androidx.camera.core.impl.utils.executor.b executor;
    public final androidx.camera.camera2.internal.f sessionRunner;
    public final androidx.camera.camera2.internal.e captureCallback;
    /**
     * Null until a state is first assigned, so readers must handle that case.
     */
    public CameraInternal$State state = null;

    public CameraStateHolder(androidx.camera.core.impl.utils.executor.b executor,
            androidx.camera.camera2.internal.f sessionRunner,
            androidx.camera.camera2.internal.e captureCallback) {
        this.executor = executor;
        this.sessionRunner = sessionRunner;
        this.captureCallback = captureCallback;
    }
}
