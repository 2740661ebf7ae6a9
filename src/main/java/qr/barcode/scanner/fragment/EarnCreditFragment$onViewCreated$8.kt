package qr.barcode.scanner.fragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The reward dialog's second coroutine: counts the seconds down on the video button (runRewardCountdown). */
class `EarnCreditFragment$onViewCreated$8`(
    private val fragment: EarnCreditFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.runRewardCountdown()
    }
}
