/*
 * Submits a chat message's text as feedback with type 1 and empty extra fields, then shows a
 * confirmation toast.
 */
package qr.barcode.scanner.anyscan.autolayout.compose.explore

import all.qrcodescanner.barcode.qrcode.scanner.R
import qr.barcode.scanner.anyscan.autolayout.compose.explore.data.ChatMessage
import com.blankj.utilcode.util.ToastUtils
import qr.barcode.scanner.anyscan.FeedbackSubmitter

suspend fun submitFeedbackType1(message: ChatMessage) {
    FeedbackSubmitter.submit(message.content, 1, "", "")
    // Shown only after submit returns; if submit throws, no toast appears.
    ToastUtils.showShort(R.string.feedback_submitted_toast)
}
