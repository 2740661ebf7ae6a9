package qr.barcode.scanner.activity

import io.HistoryItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine of the create button (CreateClickListener): stores the created result and opens
 * the result screen.
 */
class `CreateActivity$initCreateView$1$1$1`(
    private val result: HistoryItem,
    private val activity: CreateActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.submitCreate(result)
    }
}
