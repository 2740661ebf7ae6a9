package qr.barcode.scanner.anyscan.autolayout.compose.explore.data

/**
 * A row of `chat_message` in chat_messages.db. sessionId is the id of the recognised object the
 * chat is about; an id of 0 lets the database assign one on insert.
 */
data class ChatMessage(
    val id: Int = 0,
    val sessionId: Long = 0L,
    val timestamp: Long = System.currentTimeMillis(),
    val role: String = "user",
    val content: String = "",
    val attachData: String = "",
    val planId: String = "",
    val type: MessageType = MessageType.Normal,
    val isLocked: Boolean = false,
) {
    /** The row's text (its content). */
    val text: String get() = content

    /** A welcome row's information card name (kept in attachData; "" for none). */
    val cardName: String get() = attachData

    /** An assistant reply that has finished streaming. */
    val finished: Boolean get() = role == "assistant" && type == MessageType.Normal

    /** The reply's text once it has finished, else "". */
    val finalContent: String get() = if (finished) content else ""
}
