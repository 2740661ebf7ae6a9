package io

import com.google.mlkit.vision.barcode.BarcodeScanning
import qr.barcode.scanner.camerax.CameraFragment

/**
 * Builds the scan tab's camera controller: every answer of the real-time analyzer updates the
 * bounds overlay and, while the real-time QR setting is on (the default), dispatches a code or
 * rotates the scanning tips. Showing the tab again starts a new visit.
 */
class ControllerFactory(private val fragment: CameraFragment) {
    fun create(): CameraController {
        val state = ScanTipsState(fragment)
        val results = TipsBoundsAction(state, 0)
        val bounds = TipsBoundsAction(state, 1)
        return CameraController(BarcodeScanning.getClient(), { barcodes ->
            if (fragment.binding != null) {
                bounds(barcodes)
                if (DeepLearnPrefs.getPrefs().getBoolean("is_realtime_qr_enabled", true)) results(barcodes)
            }
        }) {
            state.resultShown = false
            state.lastResultTime = System.currentTimeMillis()
        }
    }
}
