/*
 * Scans a picked image for barcodes with ML Kit, or prepares it or sends it to a crop screen
 * before recognition. process runs on the fragment's lifecycle scope: it reads the bitmap and
 * submits it to the scanner, whose success and failure listeners get this manager, the bitmap and
 * the uri. cropAndRecognize either prepares the bitmap off the main thread and reports it, or
 * starts the crop screen, whose result arrives through the analyzer callback. Because analyzer is
 * registered in a property initializer, the manager must be built before the fragment is started.
 */
package qr.barcode.scanner.image

import android.graphics.Bitmap
import android.net.Uri

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

import io.AnalyticsLogger
import io.BitmapRecognizeData
import io.ImageUtils
import io.RecognizeData
import io.UriRecognizeData
import io.kb
import io.prepareBitmap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import qr.barcode.scanner.camerax.CameraFragment
import qr.barcode.scanner.extension.readWithRotation

class ImageProcessManager(
    private val cameraX: CameraFragment,
    private val loadingView: () -> Unit,
    private val resultLiveData: (RecognizeData) -> Unit,
    val callback: (List<*>, Boolean) -> Unit
) {

    private val barcodeScanner = BarcodeScanning.getClient()

    private suspend fun scanCode(uri: Uri) {
        val bitmap = uri.readWithRotation()
        // Rotation 0 is passed, so the bitmap is scanned in the orientation readWithRotation
        // returned.
        val task = barcodeScanner.process(InputImage.fromBitmap(bitmap, 0))
        // Success is handled on the main thread; the failure listener, given no executor, also
        // runs there.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, ListResultHandler(this, bitmap, uri)::invoke)
        task.addOnFailureListener(CropOnFailureListener(this, bitmap, uri))
    }

    fun process(uri: Uri) {
        cameraX.lifecycleScope.launch {
            try {
                scanCode(uri)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                loadingView()
                resultLiveData(UriRecognizeData(uri))
            }
        }
    }

    /** The system crop screen; the cropped picture (written to the cropped-image file) goes to recognition. */
    private val analyzer = cameraX.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && ImageUtils.getCroppedImageFile().length() > 0) {
            // A cancelled crop or an empty output file reports nothing.
            resultLiveData(UriRecognizeData(Uri.fromFile(ImageUtils.getCroppedImageFile())))
        }
    }

    fun cropAndRecognize(bitmap: Bitmap, uri: Uri) {
        cameraX.lifecycleScope.launch {
            val imageRatio = bitmap.width.toFloat() / bitmap.height
            // Images above 5120 or with an aspect ratio outside 0.5..2 are cropped first
            val needCrop = bitmap.kb > 5120 || imageRatio > 2f || imageRatio < 0.5f
            bitmap.kb
            // For example, a 1000x400 image has ratio 2.5, above 2, so it goes to cropping.
            if (!needCrop) {
                val result = withContext(Dispatchers.IO) { prepareBitmap(bitmap) }
                resultLiveData(BitmapRecognizeData(result))
            } else {
                try {
                    // If starting the crop screen throws, the uncropped bitmap is prepared and
                    // reported instead.
                    analyzer.launch(ImageUtils.createCropIntent(uri))
                    AnalyticsLogger.logEvent("scan_from_pic_large")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    FirebaseCrashlytics.getInstance().log("crop image failed")
                    val result = withContext(Dispatchers.IO) { prepareBitmap(bitmap) }
                    resultLiveData(BitmapRecognizeData(result))
                }
            }
        }
    }
}
