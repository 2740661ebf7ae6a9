/*
 * Saves a bitmap through ImageUtils, named from the result's timestamp, and optionally shares it.
 */
package qr.barcode.scanner.anyscan

import android.graphics.Bitmap
import io.ImageUtils

fun AnyscanDetailActivity.saveScreenshot(bitmap: Bitmap, share: Boolean) {
    ImageUtils.saveImage(this, bitmap, recognizeObject.timestamp.toString(), share)
}
