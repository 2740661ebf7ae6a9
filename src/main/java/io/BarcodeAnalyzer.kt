package io

import android.graphics.Bitmap
import android.graphics.PixelFormat
import androidx.camera.core.ExperimentalGetImage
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
            toInputImage(image)
        } catch (e: Exception) {
            image.close()
            reading.set(false)
            throw e
        }
        // The frame is closed only when the scanner is done with it, as ML Kit asks.
        scanner.process(input)
            .addOnSuccessListener { barcodes -> if (!paused && !busy) onBarcodes(barcodes) }
            .addOnCompleteListener {
                image.close()
                reading.set(false)
            }
    }

    /** RGBA frames (one plane) are copied into a bitmap; YUV frames go to the scanner as the camera's image. */
    @androidx.annotation.OptIn(markerClass = [ExperimentalGetImage::class])
    private fun toInputImage(image: ImageProxy): InputImage {
        val rotation = image.imageInfo.rotationDegrees
        if (image.format == PixelFormat.RGBA_8888) {
            val plane = image.planes[0]
            val bitmap = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, image.height, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(plane.buffer.rewind())
            val frame = if (bitmap.width == image.width) bitmap else Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height)
            return InputImage.fromBitmap(frame, rotation)
        }
        return InputImage.fromMediaImage(image.image!!, rotation)
    }
}
