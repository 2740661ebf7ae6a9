/*
 * Polls every 50 ms, with no time limit, until the file exists, then loads it into the page image
 * through Glide.
 */
package qr.barcode.scanner.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.delay

internal suspend fun AnyscanDetailActivity.loadImageWhenReady(file: File) {
    while (!file.exists()) delay(50)
    Glide.with(this).load(file).placeholder(R.drawable.placeholder).into(binding.image)
}
