package io

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.MessageType

/**
 * DAO of chat_messages.db's `chat_message` table. A session is the chat about one recognised
 * object; its id is the object's id.
 */
class ChatDao(@JvmField val db: RoomDatabase) {
    @JvmField
    val insertAdapter = MessageBinder(2)

    /** Stores the message and returns its row id (a new one when the message's id is 0). */
    suspend fun insertMessage(message: ChatMessage): Long =
        performSuspending(db, false, true) { connection -> insertAdapter.insertAndReturnId(connection, message) }

    /** Writes each message over the row with its id (INSERT OR REPLACE); null entries are skipped. */
    suspend fun updateMessages(list: List<ChatMessage?>) {
        performSuspending(db, false, true) { connection -> insertAdapter.insert(connection, list) }
    }

    /** The session's messages older than time, oldest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getMessagesBefore(time: Long, sessionId: Long): List<ChatMessage> =
        performSuspending(db, true, false, ChatMessagesQuery(this, time, sessionId)) as List<ChatMessage>

    suspend fun deleteMessageById(id: Int) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM chat_message WHERE id = ?").use { statement ->
                statement.bindLong(1, id.toLong())
                statement.step()
            }
        }
    }

    suspend fun deleteSessionById(sessionId: Long) {
        performSuspending(db, false, true, RoomQueryTask(1, sessionId))
    }

    /** Deletes the messages of the given types that carry no attachment. */
    suspend fun deleteMessagesByType(types: List<MessageType>) {
        val sql = "DELETE FROM chat_message WHERE attachData = '' AND type IN (" +
            types.joinToString(",") { "?" } + ")"
        performSuspending(db, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                types.forEachIndexed { index, type -> statement.bindText(index + 1, type.name) }
                statement.step()
            }
        }
    }
}
