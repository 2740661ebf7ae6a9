package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.ClipboardManager
import android.content.Context
import android.text.InputType
import android.view.View
import qr.barcode.scanner.activity.CreateActivity

/**
 * Create panel of a code from the clipboard: the field starts with the clipboard's text, which
 * can be edited before the code is made.
 */
class MagnetInputPanel : InputFormController() {
    override fun createView(createActivity: CreateActivity): View {
        val view = inflateSingleInput(
            createActivity, R.string.create_hint_clipboard,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
        )
        val clipboard = createActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip
        if (clip != null && clip.itemCount > 0) {
            inputField?.setText(clip.getItemAt(0).coerceToText(createActivity))
        }
        // The activity is set once the view is attached; the button follows the prefilled text then.
        view.post { refreshState() }
        return view
    }

    override fun buildContent(): String? = inputField?.text?.toString()
}
