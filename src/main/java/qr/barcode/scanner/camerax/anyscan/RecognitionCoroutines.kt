package qr.barcode.scanner.camerax.anyscan

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine RecognitionHandler starts in its fragment's lifecycle scope ("setupObservers$1"):
 * it follows the view model's results for as long as the fragment lives.
 */
class `RecognitionHandler$setupObservers$1`(
    private val handler: RecognitionHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { handler.observeRecognitionResults() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
