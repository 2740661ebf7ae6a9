package io

import android.view.View
import qr.barcode.scanner.camerax.view.PreviewLayout

/** Posted steps that hide a view, by kind: 1 clears the scan preview (pictures, animations). */
class HideAction(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (view as PreviewLayout).resetViews()
        }
    }
}
