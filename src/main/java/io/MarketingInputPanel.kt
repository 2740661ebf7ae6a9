package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.text.InputType
import android.view.View
import qr.barcode.scanner.activity.CreateActivity

/**
 * Create panel of a WhatsApp chat link ("https://wa.me/" and the phone number in international
 * form, digits only).
 */
class MarketingInputPanel : InputFormController() {
    override fun createView(createActivity: CreateActivity): View =
        inflateSingleInput(createActivity, R.string.create_hint_whatsapp, InputType.TYPE_CLASS_PHONE)

    override fun buildContent(): String? =
        inputField?.text?.let { text -> "https://wa.me/" + text.filter { it.isDigit() } }
}
