/*
 * Stores a new like status on the saved scan result found by timestamp. Only status 1 then shows
 * the rate dialog on the main thread and sends the status on IO, in that order.
 */
package qr.barcode.scanner.anyscan

import io.AppContextProvider
import io.ScanResultEntity2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun AnyscanDetailActivity.updateLikeStatus(newStatus: Int, toast: Boolean) {
    var r = AppContextProvider.getScanResultDatabase().getResultsDao().findByTimestamp(recognizeObject.timestamp).first()
    r = ScanResultEntity2.withLikeStatus(r, newStatus)
    AppContextProvider.getScanResultDatabase().getResultsDao().update(r)

    if (newStatus != 1) {
        return
    }

    withContext(Dispatchers.Main) {
        showLikeRateDialog(toast)
    }

    withContext(Dispatchers.IO) {
        updateResultStatus(newStatus)
    }
}
