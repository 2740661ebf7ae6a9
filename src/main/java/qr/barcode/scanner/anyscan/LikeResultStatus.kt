package qr.barcode.scanner.anyscan

suspend fun AnyscanDetailActivity.updateResultStatus(newStatus: Int) {
    // Throws if recognizeResultPro is not set, so this must only run once a result has loaded.
    AnyscanRepository
        .sendRequest(recognizeResultPro.planId, newStatus, "", "")
}
