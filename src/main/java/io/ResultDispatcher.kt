package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import androidx.appcompat.app.AlertDialog
import com.google.mlkit.vision.barcode.common.Barcode
import qr.barcode.scanner.camerax.CameraFragment

/**
 * Hands codes read on the scan tab to ScanResultProcessor: one code at once; when a picture holds
 * several different codes, the user picks one from a list first. fromPic tells a picked picture
 * from the live camera.
 */
class ResultDispatcher(
    @JvmField val fragment: CameraFragment,
    @JvmField val results: List<*>,
    @JvmField val fromPic: Boolean,
) : () -> Unit {
    override fun invoke() {
        val processor = fragment.resultManager ?: return
        val codes = results.filterIsInstance<Barcode>().filter { !it.rawValue.isNullOrEmpty() }.distinctBy { it.rawValue }
        if (codes.size <= 1) {
            processor.handleScanResult(results, fromPic)
            return
        }
        val context = fragment.context ?: return
        fragment.getController().setBusy(true)
        AlertDialog.Builder(context)
            .setTitle(R.string.scan_choose_code)
            .setItems(codes.map { it.displayValue ?: it.rawValue }.toTypedArray()) { _, which ->
                processor.handleScanResult(listOf(codes[which]), fromPic)
            }
            .setOnDismissListener { fragment.getController().setBusy(false) }
            .show()
    }
}
