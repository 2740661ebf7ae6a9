package qr.barcode.scanner.anyscan.autolayout.compose.explore

import all.qrcodescanner.barcode.qrcode.scanner.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.AppContextProvider
import io.ChatRequest
import io.ChatUiState
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.MessageFlow
import io.RemoteConfigReader
import io.StreamChunk
import io.TokenCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject

class ChatViewModel : ViewModel() {
    /**
     * Capacity 1: at most one pending scroll request (a list index, or -1/-2/-3) is buffered for
     * the event stream.
     */
    val eventChannel = Channel<Int>(1)
    val eventFlow = eventChannel.receiveAsFlow()

    // --- State Management Logic ---
    val stateFlows = mutableMapOf<Int, MutableStateFlow<ChatUiState?>>()

    suspend fun insertPlaceholder(now: Long, time: Long) =
        ChatRepository.insertMessage(
            ChatMessage(
                0,
                now,
                time,
                "assistant",
                type = MessageType.Placeholder,
            ),
        ).toInt()

    /**
     * One state holder per request id, created on first use and reused afterwards; entries are
     * never removed here.
     */
    fun getOrCreateFlow(requestId: Int) =
        stateFlows.getOrPut(requestId) {
            MutableStateFlow<ChatUiState?>(ChatUiState("", requestId))
        }

    // --- Core Logic ---
    /* pre-process: insert question to db */
    fun insertQuestion(
        content: String,
        now: Long,
    ) = ChatMessage(sessionId = now, content = content)
        .also { newMessage ->
            viewModelScope.launch {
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
        flowOf(StreamChunk(messageId, ""))
    }

    suspend fun collectSseToFlow(
        it: MessageFlow?,
        stateFlow: MutableStateFlow<ChatUiState?>,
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
        StreamChunk(
            answer.element,
            think.element,
        )
    }

    /** The object of the last chat sent, whose questions suggestQuestions offers. */
    private var chatObject: RecognizeObject? = null

    /**
     * Sends the chat so far (the new question last) about the object, and streams the reply into
     * a new assistant row. Each question counts against the free allowance; past it (or when
     * locked is set) a non-VIP user's reply is stored locked.
     */
    fun exploreChat(
        messages: List<ChatMessage>,
        recognizeObject: RecognizeObject,
        locked: Boolean,
    ) = viewModelScope.launch {
        chatObject = recognizeObject
        val context = AppContextProvider.getApp()
        val count = DeepLearnPrefs.getInt(context, "deep_explore_chat_cnt", 0) + 1
        DeepLearnPrefs.putInt(context, "deep_explore_chat_cnt", count, false)
        val lock = !DeepLearnCheck.isUnlocked() &&
            (locked || count > RemoteConfigReader.getLong("free_deep_learn_cnt"))
        // One millisecond after the question, so the reply always sorts after it.
        val time = maxOf(System.currentTimeMillis(), (messages.lastOrNull()?.timestamp ?: 0L) + 1)
        val id = insertPlaceholder(recognizeObject.timestamp, time)
        streamReply(ChatMessage(id, recognizeObject.timestamp, time, "assistant"), messages, recognizeObject, lock)
    }

    /** Asks again for the reply in the given row, from the chat before it. */
    suspend fun regenerateReply(
        message: ChatMessage,
        recognizeObject: RecognizeObject,
        chatId: Int,
    ) {
        chatObject = recognizeObject
        val history = ChatRepository.getMessagesBefore(message.timestamp, message.sessionId)
        getOrCreateFlow(message.id).value = ChatUiState("", message.id)
        ChatRepository.updateMessages(listOf(message.copy(content = "", type = MessageType.Placeholder)))
        eventChannel.trySend(chatId)
        streamReply(message, history, recognizeObject, message.isLocked)
    }

    /** Streams the reply to history into the state of reply.id, then stores it in that row. */
    private suspend fun streamReply(
        reply: ChatMessage,
        history: List<ChatMessage>,
        recognizeObject: RecognizeObject,
        locked: Boolean,
    ) {
        val contents = ArrayList<Map<String?, Any?>>()
        for (message in history) {
            val answered = message.role == "assistant" && message.type == MessageType.Normal && message.content.isNotBlank()
            if (message.role == "user" || answered) {
                contents.add(mapOf("text" to message.content, "role" to message.role))
            }
        }
        val fallback = AppContextProvider.getApp().getString(R.string.network_no_connection)
        val flow = requestMessageFlow({ ChatRepository.exploreChat(recognizeObject, contents) }, fallback)
        val answer = collectSseToFlow(flow, getOrCreateFlow(reply.id), TOKEN_DELAY_MS)
        ChatRepository.updateMessages(
            listOf(reply.copy(content = answer.text, planId = answer.token, type = MessageType.Normal, isLocked = locked)),
        )
    }

    /** Stores a user question in the object's chat (the same as insertQuestion). */
    fun createMessage(
        content: String,
        now: Long,
    ) = insertQuestion(content, now)

    fun deleteMessage(message: ChatMessage) {
        viewModelScope.launch {
            ChatRepository.deleteMessage(message)
        }
    }

    /**
     * Adds the welcome row of a chat: no text of its own (the screen draws it from the object),
     * the card name (or "") as its attachment, and the object's category where replies keep their
     * plan id.
     */
    suspend fun insertWelcome(
        cardName: String,
        now: Long,
        category: String,
    ) {
        ChatRepository.insertMessage(
            ChatMessage(sessionId = now, role = "assistant", attachData = cardName, planId = category, type = MessageType.Welcome),
        )
    }

    /**
     * Offers, after a finished reply, up to three of the object's questions that the chat has not
     * asked or offered yet, as shortcut rows.
     */
    fun suggestQuestions(last: ChatMessage) {
        val recognizeObject = chatObject ?: return
        viewModelScope.launch {
            val asked = ChatRepository.getMessagesBefore(Long.MAX_VALUE, last.sessionId).map { it.content }.toSet()
            val questions = recognizeObject.qaItems.filterIsInstance<String>().filter { it !in asked }.take(3)
            questions.forEachIndexed { index, question ->
                ChatRepository.insertMessage(
                    ChatMessage(sessionId = last.sessionId, timestamp = last.timestamp + 1 + index, role = "assistant", content = question, type = MessageType.Shortcut),
                )
            }
        }
    }

    companion object {
        /** Pause after each streamed piece, so the reply appears piece by piece. */
        const val TOKEN_DELAY_MS = 30L
    }
}
