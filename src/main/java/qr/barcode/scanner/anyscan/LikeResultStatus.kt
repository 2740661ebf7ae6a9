package qr.barcode.scanner.anyscan

suspend fun AnyscanDetailActivity.updateResultStatus(newStatus: Int) {
    // Throws if recognizeResultPro is null, so this must only run once a result has loaded.
    ResultRepository
        .updateStatus(recognizeResultPro!!.id, newStatus, "", "")
}
