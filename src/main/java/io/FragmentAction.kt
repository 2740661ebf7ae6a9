package io

import qr.barcode.scanner.camerax.CameraFragment

/** Kind 1: the scan guide's button: asks for the camera permission when the tab still lacks it. */
class FragmentAction(@JvmField val fragment: CameraFragment, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (!fragment.hasCameraPermission && fragment.isAdded) fragment.requestCameraPermission(false)
    }
}
