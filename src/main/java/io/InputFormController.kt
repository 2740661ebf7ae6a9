package io

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import qr.barcode.scanner.activity.CreateActivity

/**
 * A panel whose create button follows its input fields: each change re-checks isComplete() and
 * tells the activity when the answer flips. inputField is the panel's main field (cleared by its
 * clear button through ClickDispatcher kind 4).
 */
abstract class InputFormController : BaseInputPanel(), TextWatcher {
    @JvmField
    var inputField: EditText? = null

    /** The clear button of text_generate_layout, shown while the main field has text. */
    private var clearButton: View? = null

    /** Whether the fields hold enough to build a code; by default the main field is not blank. */
    open fun isComplete(): Boolean = !inputField?.text.isNullOrBlank()

    fun refreshState() {
        // Before the activity is set there is no button to tell.
        val createActivity = activity ?: return
        val complete = isComplete()
        if (complete != hasInput) {
            hasInput = complete
            if (complete) createActivity.enableCreateButton() else createActivity.disableCreateButton()
        }
    }

    /**
     * Inflates text_generate_layout and wires its main field, clear button and paste row; hint is
     * the field's hint and inputType its keyboard.
     */
    protected fun inflateSingleInput(createActivity: CreateActivity, hint: Int, inputType: Int): View {
        val view = LayoutInflater.from(createActivity).inflate(R.layout.text_generate_layout, null)
        inputField = view.findViewById(R.id.input_text1)
        inputField?.setHint(hint)
        inputField?.inputType = inputType
        inputField?.addTextChangedListener(this)
        clearButton = view.findViewById(R.id.clear_btn)
        clearButton?.setOnClickListener(ClickDispatcher(4, this))
        val pasteLayout = view.findViewById<LinearLayout>(R.id.paste_layout)
        pasteLayout.post(PasteLayoutRunnable(this, createActivity, pasteLayout, 0))
        return view
    }

    /** Adds a quick-input key to the symbol row of text_generate_layout. */
    protected fun addSymbolKey(view: View, symbol: String) {
        val row = view.findViewById<LinearLayout>(R.id.symbol_row)
        row.visibility = View.VISIBLE
        val key = LayoutInflater.from(view.context).inflate(R.layout.item_symbol_key, row, false) as android.widget.TextView
        key.text = symbol
        key.setOnClickListener(ClickDispatcher(15, SymbolInserter(inputField, symbol)))
        row.addView(key)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        clearButton?.visibility = if (inputField?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        refreshState()
    }
}
