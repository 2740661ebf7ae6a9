/*
 * Turns a key function that takes an index and an item into an index-only lambda by reading items
 * at that index, which may be null.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage

class ChatItemKey(
    private val key: (Int,ChatMessage?) -> String,
    private val items: List<ChatMessage?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
