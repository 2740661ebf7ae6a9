package qr.barcode.scanner.extension

import io.AppContextProvider
import io.ContentCodec
import io.RecognizeResultPro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * The subtitle of the object recognised at time, read from its history row (the stored result
 * JSON); "" when there is no such row or it has no subtitle.
 */
suspend fun loadSubtitle(time: Long): String = withContext(Dispatchers.IO) {
    try {
        val record = AppContextProvider.getScanResultDatabase().getResultsDao().findByTimestamp(time).firstOrNull()
        record?.rawContent?.let { RecognizeResultPro.parse(ContentCodec.decode(it)).recognizeObject.subtitle }.orEmpty()
    } catch (e: Exception) {
        ""
    }
}
