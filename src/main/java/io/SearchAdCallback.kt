package io

import qr.barcode.scanner.activity.WebviewActivity

/**
 * Whether the in-app browser skips its search ad (the block of its InterstitialAdController): the
 * ad is only for pages opened from a search ("scan_search", "anyscan_search").
 */
class SearchAdCallback(@JvmField val kind: Int, private val activity: WebviewActivity) : () -> Boolean {
    override fun invoke(): Boolean =
        activity.fromSource != "anyscan_search" && activity.fromSource != "scan_search"
}
