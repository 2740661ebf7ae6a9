package qr.barcode.scanner.anyscan.data

/**
 * A row of `scanner_result` in anyscan_result_db: the detail JSON fetched for one recognition,
 * cached under the recognition's time so that reopening the result needs no new request.
 */
class AnyscanResultEntity(
    @JvmField var time: Long,
    @JvmField var imageInfo: String,
    @JvmField var isAutoLayout: Boolean,
)
