package qr.barcode.scanner.anyscan.autolayout.compose.explore.data

/**
 * Kind of a chat message; stored by name in the `type` column of chat_message.
 */
enum class MessageType {
    Shortcut,
    Normal,
    Welcome,
    Placeholder,
}
