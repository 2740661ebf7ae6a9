/*
 * Gives each parsed-result type code the drawable and string resources used to display it. Callers
 * look a code up in typeMap and read iconRes and labelRes from the entry. EMPTY has no icon and
 * borrows the plain-text label, so a caller must check for -1 before loading an icon.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R

/**
 * How a result type is shown: its icon (-1 for none) and its label.
 */
class ResultType(@JvmField val iconRes: Int, @JvmField val labelRes: Int) {
    /**
     * The map is built once, the first time the companion is touched, and is then shared by every
     * caller.
     */
    companion object {
        /** By type code (ParsedResultConstants). */
        @JvmField
        val typeMap: Map<Int, ResultType> = ParsedResultConstants.run {
            // run lets the ParsedResultConstants codes be named without a prefix. mapOf gives a
            // read-only map, so entries cannot be added at runtime. Looking up a code that is not
            // listed returns null, so callers need their own fallback for such codes.
            mapOf(
                URL to ResultType(R.drawable.type_url, R.string.result_type_url),
                TEXT to ResultType(R.drawable.type_text, R.string.result_type_text),
                WIFI to ResultType(R.drawable.type_wifi, R.string.result_type_wifi),
                CONTACT to ResultType(R.drawable.type_contact, R.string.result_type_contact),
                EMAIL to ResultType(R.drawable.type_mail, R.string.result_type_email),
                SMS to ResultType(R.drawable.type_sms, R.string.result_type_sms),
                PHONE to ResultType(R.drawable.type_call, R.string.result_type_phone),
                CALENDAR to ResultType(R.drawable.type_calendar, R.string.result_type_calendar),
                GEO to ResultType(R.drawable.ic_outline_location_on_24, R.string.result_type_geo),
                CLIPBOARD to ResultType(R.drawable.type_clipboard, R.string.result_type_clipboard),
                QR_CODE to ResultType(R.drawable.ic_qr_code, R.string.scanned_type_qrcode),
                BARCODE to ResultType(R.drawable.ic_barcode, R.string.result_barcode),
                EMPTY to ResultType(-1, R.string.result_type_text),
                FACEBOOK to ResultType(R.drawable.type_facebook, R.string.result_type_facebook),
                TWITTER to ResultType(R.drawable.type_x, R.string.result_type_twitter),
                INSTAGRAM to ResultType(R.drawable.type_instagram, R.string.result_type_instagram),
                WHATSAPP to ResultType(R.drawable.type_whatsapp, R.string.result_type_whatsapp),
                YOUTUBE to ResultType(R.drawable.type_youtube, R.string.result_type_youtube),
                PAYPAL to ResultType(R.drawable.type_paypal, R.string.result_type_paypal),
                SPOTIFY to ResultType(R.drawable.type_spotify, R.string.result_type_spotify),
                VIBER to ResultType(R.drawable.type_viber, R.string.result_type_viber),
                TIKTOK to ResultType(R.drawable.type_tiktok, R.string.result_type_tiktok),
            )
        }
    }
}
