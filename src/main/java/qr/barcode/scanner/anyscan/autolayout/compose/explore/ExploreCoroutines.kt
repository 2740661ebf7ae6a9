package qr.barcode.scanner.anyscan.autolayout.compose.explore

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import qr.barcode.scanner.anyscan.autolayout.compose.InformationCard
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject

/*
 * The coroutine bodies that the explore screen's Java code launches (LaunchedEffect blocks and
 * click jobs), under the names its callers use. Each runs one suspend function of this package;
 * the trailing Continuation argument of their callers is unused.
 */

/** DeepExploreScreen: unlocks the locked replies once the user is unlocked (keyed on messages and ad-free state). */
class `ExploreActivityKt$DeepExploreScreen$1$1`(
    val hasUnlocked: MutableState<Boolean>,
    val messages: State<List<ChatMessage>>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = unlockDeepExplore(hasUnlocked, messages)
}

/** DeepExploreScreen: the welcome row, the scroll to it, and the suggested questions. */
class `ExploreActivityKt$DeepExploreScreen$2$1`(
    val viewModel: ChatViewModel,
    val recognizeObject: RecognizeObject,
    val card: InformationCard?,
    val hasShowWelcome: MutableState<Boolean>,
    val messages: State<List<ChatMessage>>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        welcomeDeepExplore(viewModel, recognizeObject, card, hasShowWelcome, messages)
}

/** ChatContainer: follows the view model's scroll requests for this list. */
class `ChatContainerKt$ChatContainer$1$1$1`(
    val viewModel: ChatViewModel,
    val messages: List<ChatMessage>,
    val listState: LazyListState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectChatEvents(viewModel, messages, listState)
}

/** ChatContainer: shows the scroll-down button while the list is scrolled up. */
class `ChatContainerKt$ChatContainer$1$2$1`(
    val listState: LazyListState,
    val showScrollBottom: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observeListScroll(listState, showScrollBottom)
}

/** ChatContainer: lets the list appear once it is in the composition. */
class `ChatContainerKt$ChatContainer$1$3$1`(
    val visible: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = markVisible(visible)
}

/** The scroll-down button hides itself three seconds after it shows. */
class `ChatContainerKt$ChatContainer$1$8$1$1`(
    val visible: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = hideScrollBottomAfterDelay(visible)
}

/** The scroll-down button's click: scrolls to the last message. */
class `ChatContainerKt$ChatContainer$1$8$2$1$1`(
    val listState: LazyListState,
    val messages: List<ChatMessage>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToLastMessage(listState, messages)
}

/** AssistantMessage: isPressed is true while a finger is down on the reply. */
class `ChatMessageKt$AssistantMessage$3$1$1`(
    val isPressed: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        isPressed.value = true
        scope.tryAwaitRelease()
        isPressed.value = false
    }
}

/** AssistantMessage: the like button's feedback. */
class `ChatMessageKt$AssistantMessage$4$2$1$1$1`(
    val message: ChatMessage,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitFeedbackType1(message)
}

/** AssistantMessage: the dislike button's feedback. */
class `ChatMessageKt$AssistantMessage$4$2$2$1$1`(
    val message: ChatMessage,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitFeedbackType2(message)
}

/** The regenerate button's job. */
class `ChatViewModel$regenerateChat$1`(
    val viewModel: ChatViewModel,
    val message: ChatMessage,
    val recognizeObject: RecognizeObject,
    val chatId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.regenerateReply(message, recognizeObject, chatId)
}

/** Removes the offered questions (shortcut rows) before one of them is sent. */
class `ChatViewModel$deleteAllShortcuts$1`(
    arity: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        ChatRepository.deleteMessagesByType(arrayOf(MessageType.Shortcut))
}
