package io

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import qr.barcode.scanner.activity.ResultActivity

/**
 * Save (mode 0) or share (mode 1) button of the code image on the result screen. Saving to the
 * gallery before Android 10 needs the storage permission; without it the permission is asked with
 * request code 445 and the result screen saves once it is granted.
 */
class ShareSaveClickListener(
    private val activity: ResultActivity,
    private val fileName: String,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val share = mode == 1
        if (!share && Build.VERSION.SDK_INT < 29 &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            activity.pendingSave = true
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 445)
            return
        }
        ImageUtils.saveImage(activity, activity.qrCodeBitmap, fileName, share)
    }
}
