package qr.barcode.scanner.anyscan.guide

import qr.barcode.scanner.extension.loadSubtitle

/**
 * Copies the predicted subtitle into the fragment and its view model.
 */
class ScanTipSubtitleLoader1(private val fragment: ScanTipFragment) {

    suspend fun load() {
        val predicted = loadSubtitle(fragment.scanStartTime)

        // Set the fragment's subtitle first, because the view model reads it back from the
        // fragment.
        fragment.subtitle = predicted
        fragment.viewModel?.selectedReason = fragment.subtitle
    }
}
