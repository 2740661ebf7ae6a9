package io

import all.qrcodescanner.barcode.qrcode.scanner.R

/**
 * Type codes of scanned and created results (one space for both: a created code is parsed back
 * into a result of the same type), the action codes a result offers, and their names.
 */
object ParsedResultConstants {
    const val URL = 0
    const val TEXT = 1
    const val WIFI = 2
    const val CONTACT = 3
    const val EMAIL = 4
    const val SMS = 5
    const val PHONE = 6
    const val CALENDAR = 7
    const val GEO = 8
    const val CLIPBOARD = 9
    const val QR_CODE = 10
    const val BARCODE = 11
    const val EMPTY = 12

    /** Brand types from here on have icons that fill their view. */
    const val FACEBOOK = 13
    const val TWITTER = 14
    const val INSTAGRAM = 15
    const val WHATSAPP = 16
    const val YOUTUBE = 17
    const val PAYPAL = 18
    const val SPOTIFY = 19
    const val VIBER = 20
    const val TIKTOK = 21

    /** Rows of AI recognitions (anyscan) in the history; they open the recognition detail page. */
    const val ANYSCAN = 22

    const val FULL_ICON_TYPE_START = FACEBOOK

    const val TYPE_BARCODE = BARCODE
    const val barcodeType = BARCODE

    /** Stored rows of this type are AI recognitions, read back as plain records. */
    const val TYPE_SCAN = ANYSCAN
    const val TYPE_DEFAULT = EMPTY

    /** Parsing empty text gives this type; such results are neither saved nor shown. */
    const val noType = EMPTY
    const val invalidType = EMPTY

    /** Source of a created code (a scanned one is 0). */
    const val defaultType = 1

    /** No code type: the create screen closes. */
    const val TYPE_NONE = -1

    // Create types by input panel (CreateActivity): each panel class serves the types of its modes.
    const val TYPE_WIFI_MODE_0 = WIFI
    const val TYPE_WIFI_MODE_1 = EMAIL
    const val TYPE_CONTACT_MODE_0 = FACEBOOK
    const val TYPE_CONTACT_MODE_1 = INSTAGRAM
    const val TYPE_CONTACT_MODE_2 = PAYPAL
    const val TYPE_CONTACT_MODE_3 = TWITTER
    const val TYPE_TWITTER_MODE_0 = SMS
    const val TYPE_TWITTER_MODE_1 = SPOTIFY
    const val TYPE_TWITTER_MODE_2 = CONTACT
    const val TYPE_SELECTION_MODE_0 = TIKTOK
    const val TYPE_SELECTION_MODE_1 = YOUTUBE
    const val TYPE_ENTRY_FORM = CALENDAR
    const val TYPE_MAGNET = CLIPBOARD
    const val TYPE_GEO = PHONE
    const val TYPE_CRYPTO = TEXT
    const val TYPE_MARKETING = WHATSAPP

    /** Event names by type code. */
    @JvmField
    val typeNames = arrayOf(
        "url", "text", "wifi", "contact", "email", "sms", "phone", "calendar", "geo", "clipboard",
        "qrcode", "barcode", "empty", "facebook", "twitter", "instagram", "whatsapp", "youtube",
        "paypal", "spotify", "viber", "tiktok", "anyscan",
    )

    /**
     * Icons and labels by action code: 0 copy, 1 web search, 2 dial, 3 add contact, 4 open URL,
     * 5 e-mail, 6 SMS, 7 connect Wi-Fi, 8 share, 9 search a place, 10 open in app, 11 event.
     */
    @JvmField
    val actionIcons = intArrayOf(
        R.drawable.ic_copy_24, R.drawable.ic_outline_search_24, R.drawable.ic_outline_call_24,
        R.drawable.ic_outline_contact_add_24, R.drawable.ic_baseline_open_url_24,
        R.drawable.ic_outline_mail_24, R.drawable.ic_outline_send_sms_24, R.drawable.ic_outline_wifi_24,
        R.drawable.ic_share_24, R.drawable.ic_outline_view_location_24, R.drawable.ic_outline_link_24,
        R.drawable.ic_outline_calendar_24,
    )

    @JvmField
    val actionLabels = intArrayOf(
        R.string.result_action_copy, R.string.result_action_search, R.string.result_action_call,
        R.string.result_action_add_contact, R.string.result_action_open_url,
        R.string.result_action_email, R.string.result_action_sms, R.string.result_action_connect,
        R.string.result_action_share, R.string.result_action_search, R.string.result_action_open,
        R.string.result_action_event,
    )
}
