package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import qr.barcode.scanner.activity.CreateActivity

/**
 * Posted by a create panel once its view is laid out: when the clipboard holds text, the panel's
 * paste row shows it, and a tap pastes it into the panel (kind is the caller's tag). The contact
 * panel and the e-mail panel choose the field themselves (ClickDispatcher kind 6,
 * EditTextClickListener); other panels take it in their main field.
 */
class PasteLayoutRunnable(
    private val panel: BaseInputPanel,
    private val activity: CreateActivity,
    private val layout: LinearLayout,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip
        val text = if (clip != null && clip.itemCount > 0) clip.getItemAt(0).coerceToText(activity)?.toString() else null
        if (text.isNullOrEmpty()) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        layout.findViewById<TextView>(R.id.paste_text)?.text = text
        layout.setOnClickListener(pasteListener(text))
    }

    private fun pasteListener(text: String): View.OnClickListener {
        val target = panel
        return when {
            target is TextInputGenerator && target.mode >= 2 -> {
                target.cachedText = text
                ClickDispatcher(6, target)
            }
            target is TextInputGenerator -> fieldPaste(if (target.mode == 0) target.secondInput else target.firstInput, text)
            target is WifiInputPanel && target.mode == 1 -> {
                target.suffix = text
                EditTextClickListener(target, 1)
            }
            target is InputFormController -> fieldPaste(target.inputField, text)
            target is SocialInputPanel -> fieldPaste(target.contentEditText, text)
            target is CalendarEventForm -> fieldPaste(target.descriptionInput, text)
            else -> View.OnClickListener { }
        }
    }

    private fun fieldPaste(field: EditText?, text: String) = View.OnClickListener {
        field?.setText(text)
        field?.setSelection(field.length())
    }
}
