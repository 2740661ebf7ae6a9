package io

import qr.barcode.scanner.activity.MainActivity

/** Delayed UI steps; kind 17 opens the discovery tab as the home page (discovery_as_home). */
class DelayedRunnable(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            17 -> (target as MainActivity).selectDiscoverTab()
        }
    }
}
