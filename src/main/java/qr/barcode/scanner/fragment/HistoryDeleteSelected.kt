package qr.barcode.scanner.fragment

import io.HistoryItem
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository

suspend fun deleteSelectedHistory(toDelete: ArrayList<HistoryItem>) {
    // Each history item's id is used as a chat session id, and all go in one delete call.
    val sessionIds = toDelete.map { it.id }.toLongArray()
    ChatRepository.deleteSession(*sessionIds)
}
