package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.text.InputType
import android.view.View
import qr.barcode.scanner.activity.CreateActivity

/**
 * Create panel of a phone number code ("tel:" and the number).
 */
class GeoQuantizer : InputFormController() {
    override fun createView(createActivity: CreateActivity): View {
        val view = inflateSingleInput(createActivity, R.string.create_hint_phone, InputType.TYPE_CLASS_PHONE)
        addSymbolKey(view, "+")
        return view
    }

    override fun buildContent(): String? = inputField?.text?.let { "tel:$it" }
}
