package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.Character

/**
 * The explore chat's character for a recognition category: the detail page's explore button and
 * its like event name it; the chat shows its welcome title and pictures.
 */
object CategoryResolver {
    private val emma = Character(R.string.chat_welcome_title, R.drawable.chat_with_me_female, R.drawable.chat_welcome_avatar_emma, "Emma")

    @JvmStatic
    fun resolve(category: String?): Character = emma
}
