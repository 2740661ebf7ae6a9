/*
 * Keeps one Room database of chat messages and wraps its DAO calls as suspend functions meant for
 * worker threads. The database is built on first use of the object, while the DAO and settings are
 * fetched lazily. exploreChat turns the recognized object and earlier turns into content maps,
 * with the object's JSON first, and passes them with the key to requestChat.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore.data

import androidx.annotation.WorkerThread
import androidx.room.Room
import io.AppContextProvider
import io.AppInitializer
import io.ChatDao
import io.MessageFlow
import io.ResultDbMigrations
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject
import qr.barcode.scanner.data.ChatDatabase
import qr.barcode.scanner.extension.toContentMap

object ChatRepository {
    /**
     * Built in the object's initializer, so the first access to ChatRepository opens
     * chat_messages.db and applies chatMigration.
     */
    private val database: ChatDatabase =
        Room
            .databaseBuilder(
                AppContextProvider.getApp(),
                ChatDatabase::class.java,
                "chat_messages.db",
            ).addMigrations(ResultDbMigrations.chatMigration)
            .build()
    private val dao = lazy { database.getChatDao() }
    private val apiKey = lazy { all.qrcodescanner.barcode.qrcode.scanner.BuildConfig.A1 }

    private val apiService =
        lazy {
            AppInitializer.getSettings()
        }

    fun getDao(): ChatDao = dao.value

    /**
     * Returns whatever the DAO insert returns; ChatViewModel converts it with toInt() and uses it
     * as the new row's id.
     */
    @WorkerThread
    suspend fun insertMessage(message: ChatMessage) = getDao().insertMessage(message)

    @WorkerThread
    suspend fun deleteMessages(list: List<ChatMessage?>) {
        // Nulls are dropped and each remaining message is removed by id, one DAO call per message;
        // an empty list does nothing.
        list.filterNotNull().forEach { deleteMessage(it) }
    }

    @WorkerThread
    suspend fun deleteSession(sessionIds: LongArray) {
        // Each session id gets its own DAO call; an empty array deletes nothing.
        for (sessionId in sessionIds) {
            getDao().deleteSessionById(sessionId)
        }
    }

    // Deletes messages of the given types that carry no attachment
    @WorkerThread
    suspend fun deleteMessagesByType(types: Array<MessageType>) {
        getDao().deleteMessagesByType(types.toList())
    }

    @WorkerThread
    suspend fun exploreChat(
        data: RecognizeObject,
        messages: ArrayList<Map<String?, Any?>>,
    ): MessageFlow {
        // 1. Construct sequence
        val contents =
            buildList {
                // content 1: tone id with the recognized data
                add(
                    mapOf<String, Any?>(
                        "toneid" to "1",
                        "data" to org.json.JSONObject(data.toString()),
                    ).toContentMap(),
                )
                org.json.JSONObject(data.toString()).toString()
                for (message in messages) {
                    // A turn without a non-blank image_base64_content becomes a text-and-role map,
                    // with missing text or role sent as an empty string.
                    val imageBase64Content = message["image_base64_content"] as? String
                    if (imageBase64Content.isNullOrBlank()) {
                        add(
                            mapOf(
                                "text" to (message["text"] as? String).orEmpty(),
                                "role" to (message["role"] as? String ?: ""),
                            ).toContentMap(),
                        )
                    } else {
                        // The image turn holds a literal placeholder under image_base64_content,
                        // and the raw base64 string is added after toContentMap, so that
                        // conversion never sees it.
                        add(
                            mapOf(
                                "text" to (message["text"] as? String).orEmpty(),
                                "role" to (message["role"] as? String ?: ""),
                                "image_base64_content" to "\$image_base64_content",
                            ).toContentMap() +
                                mapOf<String, String?>(
                                    "image_base64_content" to imageBase64Content,
                                ),
                        )
                    }
                }
            }
        // 2. call chat api
        return AppInitializer.getSettings().requestChat(apiKey.value, contents)
    }

    /** Writes each message over the row with its id. */
    @WorkerThread
    suspend fun updateMessages(list: List<ChatMessage?>) {
        getDao().updateMessages(list)
    }

    @WorkerThread
    suspend fun deleteMessage(message: ChatMessage) {
        // Only the id is read, so any ChatMessage carrying that id removes the row.
        getDao().deleteMessageById(message.id)
    }

    /** The session's messages older than time, oldest first. */
    @WorkerThread
    suspend fun getMessagesBefore(
        time: Long,
        sessionId: Long,
    ): List<ChatMessage> = getDao().getMessagesBefore(time, sessionId)
}
