/*
 * Function object that fills a LazyListScope with one ChatMessageItem per message, keyed by list
 * index. Before emitting items it checks the last Welcome message. If that message has non-empty
 * content, every item gets welcomeAndStreaming = true. Otherwise every item gets false, including
 * when there is no Welcome message at all.
 */
package io

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import qr.barcode.scanner.anyscan.autolayout.compose.explore.ChatViewModel
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject

class ChatListContent(
    private val messages: List<ChatMessage>,
    private val recognizeObject: RecognizeObject,
    private val extras: Map<String, Any?>,
    private val viewModel: ChatViewModel,
    private val context: Context
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        var isFirstStreaming = false
        val lastWelcome = messages.findLast { it.type == MessageType.Welcome }
        if (lastWelcome?.content?.isNotEmpty() == true) {
            isFirstStreaming = true
        }
        lazyListScope.itemsIndexed(
            items = messages,
            key = { index, _ -> index }
        ) { _, message ->
            ChatMessageItem(
                message = message,
                roRecognizeObject = recognizeObject,
                extras = extras,
                welcomeAndStreaming = isFirstStreaming,
                clickHandler = ChatClickHandler(viewModel, context)
            )
        }
    }
}
