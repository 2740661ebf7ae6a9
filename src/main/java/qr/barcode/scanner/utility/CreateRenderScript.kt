/*
 * Lazily builds the RenderScript context and the blur intrinsic into BlurHelper, where blur in
 * BlurUtils reads them.
 */
package qr.barcode.scanner.utility

import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import io.BlurHelper
import qr.barcode.scanner.ScannerApp

/** Creates the shared RenderScript and blur script on first use. */
internal suspend fun createRenderScript() {
    if (BlurHelper.renderScript == null) {
        val app = ScannerApp.instance
        val rs = RenderScript.create(app)
        BlurHelper.renderScript = rs
        // U8_4 means four 8-bit channels per pixel.
        BlurHelper.blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    }
}
