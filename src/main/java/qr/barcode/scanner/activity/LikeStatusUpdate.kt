/*
 * Reads the stored scan result whose timestamp matches, saves a copy that carries the new like
 * status, and, only when that status is 1, logs a like event and shows a short toast.
 */
package qr.barcode.scanner.activity

import all.qrcodescanner.barcode.qrcode.scanner.R
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import io.AnalyticsLogger
import io.AppContextProvider
import io.ScanResultEntity2
import kotlinx.coroutines.flow.first

suspend fun likeStatusUpdate(time: Long, newStatus: Int) {
    val enumMap = AppContextProvider.getScanResultDatabase().getResultsDao()
    val scanResultEntity = enumMap.findByTimestamp(time)
    // first() suspends until the DAO flow emits once and then stops collecting, so the update
    // starts from a single snapshot of the row.
    val first = scanResultEntity.first()
    val enumMap1 = AppContextProvider.getScanResultDatabase().getResultsDao()
    val withLikeStatus = ScanResultEntity2.withLikeStatus(first, newStatus)
    enumMap1.update(withLikeStatus)
    val time1 = first.time
    if (newStatus == 1) {
        AnalyticsLogger.logEvent(
            "result_like",
            bundleOf(Pair("category", "qrcode"))
        )
        ToastUtils.showShort(R.string.liked)
    }
}
