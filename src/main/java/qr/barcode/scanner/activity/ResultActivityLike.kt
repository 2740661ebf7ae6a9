package qr.barcode.scanner.activity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine of a like tap on the result screen (ResultLikeClickListener): stores the new like
 * status of the result with the given time.
 */
class `ResultActivity$like$1`(
    private val time: Long,
    private val liked: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        likeStatusUpdate(time, liked)
    }
}
