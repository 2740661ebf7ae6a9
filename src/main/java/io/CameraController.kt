package io

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * The scan tab's camera controller: owns the barcode scanner (also used on captured and picked
 * bitmaps) and the real-time analyzer that CameraManagerRef binds to the camera.
 */
class CameraController(
    @JvmField val imageScanner: BarcodeScanner,
    onBarcodes: (List<Barcode>) -> Unit,
    private val onResume: () -> Unit = {},
) {
    @JvmField
    val analyzer = BarcodeAnalyzer(imageScanner, onBarcodes)

    /** Stops reading frames while the tab is hidden; showing it again starts a new visit. */
    fun setPaused(paused: Boolean) {
        if (analyzer.paused && !paused) onResume()
        analyzer.paused = paused
    }

    /** Stops reading frames while a result or a recognition is on its way. */
    fun setBusy(busy: Boolean) {
        analyzer.busy = busy
    }
}
