package qr.barcode.scanner.anyscan.guide

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import qr.barcode.scanner.extension.loadSubtitle

/**
 * Copies the predicted subtitle into the fragment and its view model.
 */
class ScanTipSubtitleLoader2(private val fragment: ScanTipFragment) {

    suspend fun load() {
        val predicted = loadSubtitle(fragment.scanStartTime)

        // Set the fragment's subtitle first, because the view model reads it back from the
        // fragment.
        fragment.subtitle = predicted
        fragment.feedbackPopup?.selectedReason = fragment.subtitle
    }

    /** Loads the subtitle in scope (the coroutine ScanTipFragment starts when its view is made). */
    fun launch(scope: CoroutineScope) = scope.launch { load() }
}
