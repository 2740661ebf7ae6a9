package io

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.util.Size
import androidx.camera.camera2.interop.Camera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import java.util.concurrent.Executors

/**
 * Binds the scan tab's use cases to the back camera: the preview shown in previewView, the
 * controller's real-time analyzer, and the still capture used for recognition. "camera" is the
 * preview use case, whose surface is detached while the tab is hidden.
 */
class CameraManagerRef(val context: Context, val previewView: PreviewView, val controller: CameraController) {
    var camera: Preview? = null
    var boundCamera: Camera? = null
    @JvmField
    var captureUseCase: ImageCapture? = null
    private var analysis: ImageAnalysis? = null
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    /** The size of the frames the analyzer reads (bounding boxes are in these coordinates). */
    val frameSize: Size
        get() = analysis?.resolutionInfo?.resolution ?: Size(previewView.width, previewView.height)

    /** Rotation of the analyzed frames relative to the display, in degrees. */
    val rotation: Int
        get() = analysis?.resolutionInfo?.rotationDegrees ?: 0

    fun bind(provider: ProcessCameraProvider) {
        val owner = previewView.findViewTreeLifecycleOwner() ?: context as LifecycleOwner
        val previewBuilder = Preview.Builder()
        // With the settings tab's auto focus off, the lens is not focused continuously.
        if (!DeepLearnPrefs.getPrefs().getBoolean("auto_focus", true)) {
            Camera2Interop.Extender(previewBuilder).setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF)
        }
        val preview = previewBuilder.build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(analysisExecutor, controller.analyzer) }
        val capture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
        provider.unbindAll()
        boundCamera = provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis, capture)
        camera = preview
        analysis = imageAnalysis
        captureUseCase = capture
    }

    /** Sets the zoom ratio, clamped to what the camera offers; false when no camera is bound. */
    fun setZoom(ratio: Float, fromGesture: Boolean): Boolean {
        val bound = boundCamera ?: return false
        val state = bound.cameraInfo.zoomState.value
        val clamped = if (state == null) ratio else ratio.coerceIn(state.minZoomRatio, state.maxZoomRatio)
        bound.cameraControl.setZoomRatio(clamped)
        return true
    }

    /** Turns the torch off (when asked) so the flash icon can be reset to white. */
    fun resetFlash(off: Boolean) {
        if (off) boundCamera?.cameraControl?.enableTorch(false)
    }

    /** Switches the torch and returns whether it is now on. */
    fun toggleTorch(forceOff: Boolean): Boolean {
        val bound = boundCamera ?: return false
        val on = !forceOff && bound.cameraInfo.torchState.value != TorchState.ON
        bound.cameraControl.enableTorch(on)
        return on
    }

    val torchAvailable: Boolean
        get() = boundCamera?.cameraInfo?.hasFlashUnit() == true
}
