/*
 * Prepares the deep-explore chat. The first call inserts a welcome message and jumps to the
 * bottom. Later calls animate to the bottom only when the list is empty or ends with a shortcut or
 * placeholder. Either way, it then asks the view model for suggested questions if the last message
 * is a finished assistant reply.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import kotlinx.coroutines.delay
import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject

/**
 * 插入深度解析的开始语并滚动列表，最后一条回复完整时请求推荐问题
 */
suspend fun welcomeDeepExplore(
    viewModel: ChatViewModel,
    recognizeObject: RecognizeObject,
    informationCard: InformationCard?,
    hasShowWelcome: MutableState<Boolean>,
    messages: State<List<ChatMessage>>
) {
    if (hasShowWelcome.value) {
        val list = messages.value
        if (list.isEmpty()
            || list.last().type == MessageType.Shortcut
            || list.last().type == MessageType.Placeholder
        ) {
            viewModel.eventChannel.trySend(-2)//动画滚动到底部
        }
    } else {
        viewModel.insertWelcome(
            informationCard?.name ?: "",
            recognizeObject.timestamp,
            recognizeObject.category
        )
        // Waits 100 ms after the insert before sending -1, the instant jump to the last item. The
        // welcome flag is set only after both steps.
        delay(100)
        viewModel.eventChannel.trySend(-1)
        hasShowWelcome.value = true
    }

    //请求推荐问题
    if (messages.value.isNotEmpty()) {
        val last = messages.value.last()
        // All four conditions must hold: role "assistant", Normal type, non-blank content and
        // non-empty finalContent. Otherwise no suggestion request is made.
        if (last.role == "assistant"
            && last.type == MessageType.Normal
            && !last.content.isBlank()
            && last.finalContent.isNotEmpty()
        ) {
            viewModel.suggestQuestions(messages.value.last())
        }
    }
}
