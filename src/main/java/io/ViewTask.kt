package io

import qr.barcode.scanner.widgets.MarqueeTextView

/** Kind 10: shows the next rotating tip on the MarqueeTextView (the end of its fade-out). */
class ViewTask(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val payload: Any) : Runnable {
    override fun run() {
        when (kind) {
            else -> (target as MarqueeTextView).showNext((payload as List<*>).map { it.toString() })
        }
    }
}
