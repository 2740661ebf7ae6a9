package io

import qr.barcode.scanner.camerax.CameraFragment

/**
 * Kind 1: runs when the loading preview has finished (PreviewLayout.finishLoading): shows the
 * camera actions again, then dispatches the result.
 */
class ResultPost(@JvmField val kind: Int, @JvmField val dispatcher: () -> Unit, @JvmField val fragment: CameraFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.binding != null) fragment.setPreviewVisible(false)
        dispatcher()
    }
}
