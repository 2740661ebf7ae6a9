/*
 * Reads the cached text stored under the key currently held in the state.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.component

import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.FileIOUtils
import qr.barcode.scanner.extension.cacheFile

fun loadDividerCacheFile(componentDataKey: MutableState<String>): String {
    // orEmpty turns a null read result into an empty string, so callers never receive null.
    return FileIOUtils.readFile2String(cacheFile(componentDataKey.value)).orEmpty()
}
