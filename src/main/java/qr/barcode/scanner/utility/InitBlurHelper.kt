package qr.barcode.scanner.utility

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the setup off the main thread, since creating RenderScript can be slow.
 */
internal suspend fun initBlurHelper() {
    withContext(Dispatchers.IO) {
        createRenderScript()
    }
}
