/*
 * Completes a creation as a suspend extension on CreateActivity. It stores the item through the
 * results DAO, logs create_submit_, and writes getCreateCount() plus one to created_times (4
 * becomes 5). It then opens ResultActivity with source create and closes the activity.
 */
package qr.barcode.scanner.activity

import io.AnalyticsLogger
import io.AppContextProvider
import io.DeepLearnPrefs
import io.HistoryItem
import io.ParsedResultConstants
import io.ScanResultEntity2

internal suspend fun CreateActivity.submitCreate(
    result: HistoryItem
) {
    AppContextProvider.getScanResultDatabase().getResultsDao().insertResult(ScanResultEntity2(result))
    AnalyticsLogger.logEvent("create_submit_" + ParsedResultConstants.typeNames[codeType])
    val count = DeepLearnPrefs.getCreateCount() + 1
    DeepLearnPrefs.putInt(AppContextProvider.getApp(), "created_times", count, false)
    ResultActivity.start(this, "create", result)
    finish()
}
