package io

import android.graphics.Bitmap
import qr.barcode.scanner.camerax.CameraFragment

/**
 * Kind 3: what happens to a captured picture in which no code was read (or whose reading failed):
 * it goes to recognition (UiActionRunner kind 3).
 */
class BitmapResultHandler(@JvmField val kind: Int, @JvmField val fragment: CameraFragment, @JvmField val bitmap: Bitmap) {
    fun perform() {
        UiActionRunner(3, fragment, bitmap).invoke()
    }
}
