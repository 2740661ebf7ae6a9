package qr.barcode.scanner.anyscan.autolayout.compose.explore

import io.ChannelEventStream
import io.ChatMessage
import io.ChatRequest
import io.ChatUiState
import io.CloseableViewModel
import io.MessageFlow
import io.ObservableState
import io.ReplyPair
import io.SingleValueFlow
import io.StateMergePolicy
import io.TokenCollector
import io.createChannel
import io.launchTask
import io.observableStateOf
import io.scopeOf
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeout
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository

class ChatViewModel : CloseableViewModel() {
    /**
     * Capacity 1: at most one pending reply pair is buffered for the event stream.
     */
    val eventChannel = createChannel<ReplyPair?>(1)
    val eventFlow = ChannelEventStream(eventChannel)

    // --- State Management Logic ---
    val stateFlows = mutableMapOf<Int, ObservableState<ChatUiState?>>()

    suspend fun insertPlaceholder(now: Long) =
        ChatRepository.insertMessage(
            StateMergePolicy.createPlaceholder(
                0,
                5,
                now,
                false,
            ),
        ).toInt()

    /**
     * One state holder per request id, created on first use and reused afterwards; entries are
     * never removed here.
     */
    fun getOrCreateFlow(requestId: Int) =
        stateFlows.getOrPut(requestId) {
            observableStateOf(ChatUiState("", requestId))
        }

    // --- Core Logic ---
    /* pre-process: insert question to db */
    fun insertQuestion(
        content: String,
        now: Long,
    ) = ChatMessage(content = content, timestamp = now)
        .also { newMessage ->
            launchTask(scopeOf(this)) {
                ChatRepository.insertMessage(newMessage)
            }
        }

    // Falls back to a single-reply flow carrying the given text when the request fails or times out
    suspend fun requestMessageFlow(
        request: ChatRequest,
        messageId: String,
    ) = runCatching {
        // The fetch is abandoned after 10 seconds; the timeout is caught by runCatching below like
        // any other failure.
        withTimeout(10000L) {
            request.fetch()
        }
    }.getOrElse {
        // On failure the caller still gets a flow, holding one reply with the message id and an
        // empty text.
        SingleValueFlow(1, ReplyPair(messageId, ""))
    }

    suspend fun collectSseToFlow(
        it: MessageFlow?,
        stateFlow: ObservableState<ChatUiState?>,
        messageId: Long,
    ) = run {
        // Both buffers start empty, so a null flow or a stream with no tokens yields a pair of
        // empty strings.
        val answer = Ref.ObjectRef<String>()
        answer.element = ""
        val think = Ref.ObjectRef<String>()
        think.element = ""
        // The collector writes tokens into the two refs and the state holder while streaming; they
        // are read only after collect returns.
        it?.collect(
            TokenCollector(
                think,
                answer,
                stateFlow,
                messageId,
            ),
        )
        answer.element.toString()
        // The answer comes first and the thinking text second.
        ReplyPair(
            answer.element,
            think.element,
        )
    }
}
