/*
 * Content-type lambda that reads the item at the index, so an out-of-range index throws, and
 * returns null for every item.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage

class ChatItemType(
    private val items: List<ChatMessage>
) : (Int) -> String? {
    override fun invoke(index: Int): String? {
        items[index]
        return null
    }
}
