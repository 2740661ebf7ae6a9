package qr.barcode.scanner.fragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The reward dialog's first coroutine: sizes the dialog, then starts the video by itself once the
 * countdown is over (applyRewardDialogWidth).
 */
class `EarnCreditFragment$onViewCreated$3`(
    private val fragment: EarnCreditFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.applyRewardDialogWidth()
    }
}
