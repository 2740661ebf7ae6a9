package io

import android.widget.EditText

/**
 * A quick-input key of a create panel: a click appends symbol to inputField (ClickDispatcher
 * kind 15).
 */
class SymbolInserter(@JvmField val inputField: EditText?, @JvmField val symbol: String)
