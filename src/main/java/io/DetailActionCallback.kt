package io

import qr.barcode.scanner.anyscan.AnyscanDetailActivity

/**
 * Callbacks of the AI detail page, by kind. 2: the scan tip's rescan, which sends the page's
 * rescan event as its bottom bar's rescan button does.
 */
class DetailActionCallback(private val activity: AnyscanDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) activity.resultViewModel.value.rescanEvents.tryEmit(Unit)
    }
}
