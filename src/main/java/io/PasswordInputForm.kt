package io

import android.widget.EditText

/**
 * A panel with a password field whose text can be shown or hidden (ClickDispatcher kind 14).
 */
abstract class PasswordInputForm : InputFormController() {
    @JvmField
    var passwordField: EditText? = null
}
