package qr.barcode.scanner.anyscan.autolayout.compose.component

import androidx.compose.runtime.MutableState
import io.CacheReader
import qr.barcode.scanner.extension.cacheFile

/**
 * Reads the key's current value at call time, so later key changes need another call.
 */
fun loadDividerCacheFile(componentDataKey: MutableState<String>): String {
    return CacheReader.read(cacheFile(componentDataKey.value))
}
