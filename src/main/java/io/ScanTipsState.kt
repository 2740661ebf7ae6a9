package io

import qr.barcode.scanner.camerax.CameraFragment

/**
 * What the live scan has shown in this visit of the scan tab: whether a result was dispatched (no
 * second one until the tab is shown again) and when, for the rotating tips' timeout.
 */
class ScanTipsState(@JvmField val fragment: CameraFragment) {
    @JvmField
    var resultShown = false

    @JvmField
    var resultDisplayed = false

    @JvmField
    var lastResultTime = System.currentTimeMillis()
}
