package io

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The scan tab's real-time analyzer: each camera frame goes to the barcode scanner, one frame at a
 * time (frames that come while a frame is being read are dropped), and every answer, empty or
 * not, goes to onBarcodes on the main thread. Nothing is read while paused (tab hidden) or busy
 * (a result or a recognition is being handled).
 */
class BarcodeAnalyzer(
    private val scanner: BarcodeScanner,
    private val onBarcodes: (List<Barcode>) -> Unit,
) : ImageAnalysis.Analyzer {
    @Volatile
    var paused = false

    @Volatile
    var busy = false
    private val reading = AtomicBoolean(false)

    override fun analyze(image: ImageProxy) {
        if (paused || busy || !reading.compareAndSet(false, true)) {
            image.close()
            return
        }
        val input = try {
            InputImage.fromBitmap(image.toBitmap(), image.imageInfo.rotationDegrees)
        } catch (e: Exception) {
            reading.set(false)
            throw e
        } finally {
            image.close()
        }
        scanner.process(input)
            .addOnSuccessListener { barcodes -> if (!paused && !busy) onBarcodes(barcodes) }
            .addOnCompleteListener { reading.set(false) }
    }
}
