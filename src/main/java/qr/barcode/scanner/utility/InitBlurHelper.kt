package qr.barcode.scanner.utility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the setup off the main thread, since creating RenderScript can be slow.
 */
internal suspend fun initBlurHelper() {
    withContext(Dispatchers.IO) {
        createRenderScript()
    }
}

/** Starts initBlurHelper in the given scope (the job BlurResourceObserver keeps and cancels). */
fun launchInitBlurHelper(scope: CoroutineScope) = scope.launch { initBlurHelper() }
