/*
 * A suspending call that passes the popup's content and selected reason, the stored result, and
 * the constant 2 to FeedbackSubmitter.sendRequest.
 */
package qr.barcode.scanner.widgets

import io.FeedbackPopup

import qr.barcode.scanner.anyscan.FeedbackSubmitter

class ContentFeedbackSubmission(private val popup: FeedbackPopup, private val result: String) {

    suspend fun submit() {
        FeedbackSubmitter.sendRequest(popup.content, 2, result, popup.selectedReason)
    }
}
