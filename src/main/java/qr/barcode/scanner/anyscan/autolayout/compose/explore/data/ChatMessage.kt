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
)
