/*
 * Waits three seconds, then clears the flag. If the coroutine is cancelled during the wait, the
 * flag is left as it was.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideScrollBottomAfterDelay(showScrollBottom: MutableState<Boolean>) {
    delay(3000)
    showScrollBottom.value = false
}
