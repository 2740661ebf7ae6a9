/*
 * Loads cached text away from the calling thread and then publishes it into the content state.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.component

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDividerContent(componentDataKey: MutableState<String>, content: MutableState<String>) {
    // The file read runs on the IO dispatcher, using the key value current at call time.
    val cache = withContext(Dispatchers.IO) {
        loadDividerCacheFile(componentDataKey)
    }
    // The assignment runs back on the caller's context once the read has completed.
    content.value = cache
}
