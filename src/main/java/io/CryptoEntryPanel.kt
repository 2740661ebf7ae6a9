package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.text.InputType
import android.view.View
import qr.barcode.scanner.activity.CreateActivity

/**
 * Create panel of a plain text code: the text is the content.
 */
class CryptoEntryPanel : InputFormController() {
    override fun createView(createActivity: CreateActivity): View =
        inflateSingleInput(
            createActivity, R.string.create_hint_text,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
        )

    override fun buildContent(): String? = inputField?.text?.toString()
}
