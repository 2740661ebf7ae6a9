package io

import qr.barcode.scanner.camerax.view.PreviewLayout

/** Kind 0: brings the loading preview in front of the camera views once it is laid out. */
class LayoutPostRunnable(@JvmField val target: PreviewLayout, @JvmField val kind: Int) : Runnable {
    override fun run() {
        target.bringToFront()
    }
}
