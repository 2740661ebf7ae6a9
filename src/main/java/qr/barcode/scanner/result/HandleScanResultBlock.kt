package qr.barcode.scanner.result

import io.AnalyticsLogger
import io.HistoryItem
import io.ParsedResultConstants
import io.DeepLearnPrefs
import io.AppContextProvider
import io.ScanResultEntity2
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.activity.ResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stores the scanned result in the history, bumps the scan counter, opens
 * the result screen and logs the result type.
 */
internal suspend fun handleScanResultBlock(
    scanResult: HistoryItem, processor: ScanResultProcessor,
) {
    // The history row is written before the result screen opens, so the screen can find it if it
    // reads from the database.
    AppContextProvider.getScanResultDatabase().getResultsDao()
        .insertResult(ScanResultEntity2(scanResult))

    // Read-then-write without locking; two concurrent scans can both read the same count and lose
    // one increment.
    val times = DeepLearnPrefs.getScanCount()
    DeepLearnPrefs.putInt(ScannerApp.instance, "scanned_times", times + 1, false)

    ResultActivity.start(processor.host.requireActivity(), "from_scan", scanResult)

    // The event name comes from indexing typeNames by the scan type, so the type must be a valid
    // index.
    AnalyticsLogger.logEvent("scan_res_" + ParsedResultConstants.typeNames[scanResult.type])
}

/** Runs handleScanResultBlock in the given scope: the coroutine that handleScanResult starts. */
fun launchHandleScanResult(scope: CoroutineScope, scanResult: HistoryItem, processor: ScanResultProcessor) =
    scope.launch { handleScanResultBlock(scanResult, processor) }
