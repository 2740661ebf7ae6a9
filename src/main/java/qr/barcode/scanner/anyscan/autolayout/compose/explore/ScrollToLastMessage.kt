/*
 * Animates the list to the last message's position, size minus one, so five messages scroll to
 * item four.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import androidx.compose.foundation.lazy.LazyListState
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage

suspend fun scrollToLastMessage(
    listState: LazyListState,
    messages: List<ChatMessage>
) {
    listState.animateScrollToItem(messages.size - 1)
}
