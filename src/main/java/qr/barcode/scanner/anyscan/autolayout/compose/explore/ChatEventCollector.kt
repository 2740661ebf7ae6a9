/*
 * Suspends while collecting the view model's event flow, handing each event to a
 * ScrollRequestCollector built from the message list and the list state.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import androidx.compose.foundation.lazy.LazyListState
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage

suspend fun collectChatEvents(
    viewModel: ChatViewModel,
    messages: List<ChatMessage>,
    listState: LazyListState,
){
    viewModel.eventFlow.collect(
        ScrollRequestCollector(messages, listState)
    )
}
