package io

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture

/** Runs when the camera provider is ready (on the main executor) and binds the scan tab's use cases. */
class ProviderReadyRunnable(
    @JvmField val kind: Int,
    @JvmField val future: ListenableFuture<ProcessCameraProvider>,
    @JvmField val cameraManager: CameraManagerRef,
) : Runnable {
    override fun run() {
        cameraManager.bind(future.get())
    }
}
