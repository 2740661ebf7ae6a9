/*
 * Builds one of three create forms by mode and turns its fields into code text: Wi-Fi becomes a
 * WIFI: string, e-mail a MATMSG: string, and the URL form returns its text as typed. createView
 * must run first, since it inflates the layout, finds the fields and records the root; until then
 * buildContent returns null. Field edits reach this panel as the fields' TextWatcher.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import qr.barcode.scanner.activity.CreateActivity

/**
 * Create panel by mode: 0 a Wi-Fi network (name, security, password), 1 an e-mail (address,
 * subject, body), 2 a web address.
 */
class WifiInputPanel(@JvmField val mode: Int) : PasswordInputForm() {
    /** E-mail fields: primaryField the body, secondaryField the subject, tertiaryField the address. */
    @JvmField
    var primaryField: EditText? = null
    @JvmField
    var secondaryField: EditText? = null
    @JvmField
    var tertiaryField: EditText? = null

    /** Clipboard text offered by the e-mail panel's paste row (EditTextClickListener). */
    @JvmField
    var suffix: String? = null

    /** Wi-Fi security as written in the code: WPA, WEP or nopass. */
    @JvmField
    var security = "WPA"

    private var rootView: View? = null
    /**
     * The Wi-Fi tabs, index-matched to WPA, WEP and nopass; empty outside mode 0, so
     * selectSecurity paints tabs only after createWifiView has filled this list.
     */
    private var securityTabs: List<TextView> = emptyList()

    override fun createView(createActivity: CreateActivity): View {
        val view = when (mode) {
            0 -> createWifiView(createActivity)
            1 -> createEmailView(createActivity)
            else -> {
                val urlView = inflateSingleInput(createActivity, R.string.type_here_url, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
                for (symbol in arrayOf("https://", "www.", ".com")) {
                    addSymbolKey(urlView, symbol)
                }
                urlView
            }
        }
        rootView = view
        return view
    }

    private fun createWifiView(createActivity: CreateActivity): View {
        val view = LayoutInflater.from(createActivity).inflate(R.layout.wifi_generate_layout, null)
        inputField = view.findViewById(R.id.input_text1)
        passwordField = view.findViewById(R.id.input_text2)
        inputField?.addTextChangedListener(this)
        passwordField?.addTextChangedListener(this)
        view.findViewById<View>(R.id.show_password_btn).setOnClickListener(ClickDispatcher(14, this))
        securityTabs = listOf(view.findViewById(R.id.tab_btn_0), view.findViewById(R.id.tab_btn_1), view.findViewById(R.id.tab_btn_2))
        val values = arrayOf("WPA", "WEP", "nopass")
        securityTabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { selectSecurity(view, values[index]) }
        }
        // Runs after securityTabs is filled so WPA is painted checked and the password row shown;
        // called before, the empty list would paint no tab.
        selectSecurity(view, "WPA")
        val pasteLayout = view.findViewById<LinearLayout>(R.id.paste_layout)
        // Posting defers the paste row's set-up until the view's queue runs it, after this method
        // has returned the view.
        pasteLayout.post(PasteLayoutRunnable(this, createActivity, pasteLayout, 0))
        return view
    }

    private fun selectSecurity(view: View, value: String) {
        security = value
        val values = arrayOf("WPA", "WEP", "nopass")
        securityTabs.forEachIndexed { index, tab ->
            val checked = values[index] == value
            tab.setTextColor(tab.resources.getColor(if (checked) R.color.checked_blue else R.color.unchecked_grey))
            tab.setBackgroundResource(if (checked) R.drawable.shape_under_line_checked else R.drawable.shape_under_line)
        }
        // An open network has no password.
        view.findViewById<View>(R.id.password_layout).visibility = if (value == "nopass") View.GONE else View.VISIBLE
        // Called after each change because isComplete reads security: with nopass an empty
        // password no longer blocks completion.
        refreshState()
    }

    private fun createEmailView(createActivity: CreateActivity): View {
        val view = LayoutInflater.from(createActivity).inflate(R.layout.email_generate_layout, null)
        tertiaryField = view.findViewById(R.id.input_text1)
        secondaryField = view.findViewById(R.id.input_text2)
        primaryField = view.findViewById(R.id.input_text3)
        inputField = tertiaryField
        // The address, subject and body fields all feed this panel's watcher; a field missing from
        // the layout is skipped by ?.
        for (field in arrayOf(tertiaryField, secondaryField, primaryField)) {
            field?.addTextChangedListener(this)
        }
        val pasteLayout = view.findViewById<LinearLayout>(R.id.paste_layout)
        pasteLayout.post(PasteLayoutRunnable(this, createActivity, pasteLayout, 0))
        return view
    }

    override fun isComplete(): Boolean = when (mode) {
        // With a non-blank name, nopass is enough; otherwise any non-empty password counts, so
        // name "Home", WEP and a password of one space make the form complete.
        0 -> !inputField?.text.isNullOrBlank() && (security == "nopass" || !passwordField?.text.isNullOrEmpty())
        else -> super.isComplete()
    }

    override fun buildContent(): String? {
        if (rootView == null) return null
        return when (mode) {
            // Example: name "My;Net", WPA, password "p:w" gives WIFI:S:My\;Net;T:WPA;P:p\:w;;
            // since escapeField backslashes semicolon, colon, comma and backslash.
            0 -> {
                // Text left in the hidden password field after picking nopass is dropped here, so
                // it never reaches the code.
                val password = if (security == "nopass") "" else passwordField?.text?.toString().orEmpty()
                "WIFI:S:${escapeField(inputField?.text)};T:$security;P:${escapeField(password)};;"
            }
            // MATMSG, whose TO, SUB and BODY the result parser reads back.
            1 -> "MATMSG:TO:${escapeField(tertiaryField?.text)};SUB:${escapeField(secondaryField?.text)};BODY:${escapeField(primaryField?.text)};;"
            else -> inputField?.text?.toString()
        }
    }

    /** Backslash-escapes the characters that delimit fields in the code. */
    private fun escapeField(value: CharSequence?): String =
        "$value".replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace(":", "\\:")
}
