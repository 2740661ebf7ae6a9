package io

import qr.barcode.scanner.camerax.CameraFragment

/**
 * Posted steps of the scan tab, by kind: 1 (the result page has opened) puts the tab back from its
 * recognition preview to the camera with its buttons.
 */
class CameraRunnable(private val fragment: CameraFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> if (fragment.binding != null) fragment.setPreviewVisible(false)
        }
    }
}
