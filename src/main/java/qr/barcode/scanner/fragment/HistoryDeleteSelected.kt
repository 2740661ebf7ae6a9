package qr.barcode.scanner.fragment

import io.HistoryItem
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatRepository

suspend fun deleteSelectedHistory(toDelete: ArrayList<HistoryItem>) {
    // Each history item's time (the recognised object's id) is used as a chat session id, and all
    // go in one delete call.
    val sessionIds = toDelete.map { it.time }.toLongArray()
    ChatRepository.deleteSession(sessionIds)
}
