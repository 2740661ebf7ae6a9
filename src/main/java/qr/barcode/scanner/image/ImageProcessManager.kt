package qr.barcode.scanner.image

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.af6
import io.dv
import io.f19
import io.hr1
import io.ir1
import io.lr1
import io.w15
import io.um2
import io.x96
import io.xo4
import io.y41
import io.g4
import io.jj1
import io.jp1
import io.op2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import qr.barcode.scanner.camerax.CameraFragment
import qr.barcode.scanner.extension.readWithRotation

class ImageProcessManager(
    private val cameraX: CameraFragment,
    private val loadingView: hr1,
    private val resultLiveData: ir1,
    private val callback: lr1
) {

    private val barcodeScanner = op2(cameraX.O(), y41(17))

    private suspend fun scanCode(uri: Uri) {
        val bitmap = uri.readWithRotation()
        val task = barcodeScanner.a(bitmap)
        // An empty result and a failed task both fall back to the crop path with the same bitmap,
        // so a picture is only reported as having no code after both attempts.
        task.g(xo4.a) { barcodes ->
            if (barcodes.isNullOrEmpty()) {
                cropAndRecognize(bitmap, uri)
            } else {
                resultLiveData.j(barcodes)
            }
        }
        task.d {
            cropAndRecognize(bitmap, uri)
        }
    }

    fun process(uri: Uri) {
        cameraX.lifecycleScope.launch {
            // Any exception while reading or scanning the image still posts a result for this uri,
            // so the observer is never left waiting.
            try {
                scanCode(uri)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                loadingView.a()
                resultLiveData.j(w15(uri))
            }
        }
    }

    private val analyzer = cameraX.M(jj1(6, this), g4(2)) as jp1

    private fun cropAndRecognize(bitmap: Bitmap, uri: Uri) {
        cameraX.lifecycleScope.launch {
            // For example, 4000x1500 gives a ratio of about 2.67, which is above 2, so this image
            // takes the crop path.
            val imageRatio = bitmap.width.toFloat() / bitmap.height
            // Images above 5120 or with an aspect ratio outside 0.5..2 are cropped first
            val needCrop = af6.c(bitmap) > 5120 || imageRatio > 2f || imageRatio < 0.5f
            af6.c(bitmap)
            if (!needCrop) {
                // This runs on the IO dispatcher so the whole-bitmap work stays off the main
                // thread.
                val result = withContext(Dispatchers.IO) { af6.b(bitmap) }
                resultLiveData.j(dv(result))
            } else {
                try {
                    analyzer.a(x96.a(uri))
                    f19.a("scan_from_pic_large")
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    um2.a("crop image failed")
                    val result = withContext(Dispatchers.IO) { af6.b(bitmap) }
                    resultLiveData.j(dv(result))
                }
            }
        }
    }
}
