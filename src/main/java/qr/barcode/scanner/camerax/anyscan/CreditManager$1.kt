package qr.barcode.scanner.camerax.anyscan

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine a CreditManager starts in its fragment's scope: it stores the starting balance
 * and then follows the VIP state (collectCredits).
 */
class `CreditManager$1`(
    private val manager: CreditManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.collectCredits()
    }
}
