/*
 * Captures the whole screen on the main thread and saves or shares it on IO, then sets the top,
 * middle and bottom listener views visible.
 */
package qr.barcode.scanner.anyscan

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AnyscanDetailActivity.saveEntireScreen(share: Boolean) {
    val bmp = withContext(Dispatchers.Main) { captureScreen() }
    withContext(Dispatchers.IO) {
        saveScreenshot(bmp, share)
    }

    listeners.top.view?.visibility = View.VISIBLE
    listeners.middle.view?.visibility = View.VISIBLE
    listeners.bottom.view?.visibility = View.VISIBLE
}
