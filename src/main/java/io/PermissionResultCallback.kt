package io

import android.Manifest
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import qr.barcode.scanner.camerax.CameraFragment

/**
 * The answer to the camera permission request: granted starts the camera; denied shows the app's
 * permission dialog, which asks again, or (denied for good, or already asked with a rationale)
 * sends the user to the app's system settings.
 */
class PermissionResultCallback(
    @JvmField val fragment: CameraFragment,
    @JvmField val shouldShowRequestPermissionRationale: Boolean,
) : PermissionUtils.FullCallback {
    override fun onGranted(granted: MutableList<String>) {
        if (!granted.contains(Manifest.permission.CAMERA)) return
        fragment.hasCameraPermission = true
        val binding = fragment.binding ?: return
        binding.noPermissionBg.visibility = View.GONE
        val context = fragment.context ?: return
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener(ProviderReadyRunnable(14, future, fragment.cameraManager), ContextCompat.getMainExecutor(context))
    }

    override fun onDenied(deniedForever: MutableList<String>, denied: MutableList<String>) {
        AnalyticsLogger.logEvent("scan_camera_permission_denied")
        if (!fragment.isAdded) return
        val toSettings = deniedForever.isNotEmpty() || shouldShowRequestPermissionRationale
        val dialog = PermissionDialogFragment()
        dialog.cancelable = toSettings
        dialog.guideY = fragment.binding?.capture?.let { val l = IntArray(2); it.getLocationOnScreen(l); l[1].toFloat() } ?: 0f
        dialog.onConfirm = {
            if (toSettings) PermissionUtils.launchAppDetailsSettings() else fragment.requestCameraPermission(true)
        }
        dialog.show(fragment.childFragmentManager, "permission")
    }
}
