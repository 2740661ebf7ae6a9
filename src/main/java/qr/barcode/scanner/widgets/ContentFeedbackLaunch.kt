package qr.barcode.scanner.widgets

import io.FeedbackPopup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the content feedback popup starts when it closes with reasons chosen: it sends
 * the reasons, joined by commas, to the server as type-2 feedback on the content.
 */
class `ContentFeedbackPopup$1$1$1`(
    private val popup: FeedbackPopup,
    private val tags: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContentFeedbackSubmission(popup, tags).submit()
    }
}
