package io

import android.content.DialogInterface
import android.view.KeyEvent

/** The back key on the exit dialog leaves the app, as its exit button does. */
class ExitKeyListener(val onExit: () -> Any) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return false
        dialog.dismiss()
        onExit.invoke()
        return true
    }
}
