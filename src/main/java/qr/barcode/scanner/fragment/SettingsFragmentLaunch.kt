package qr.barcode.scanner.fragment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine SettingsFragment.onCreateView starts in its lifecycle scope: it follows the
 * billing state for as long as the fragment lives (see observeBilling).
 */
class `SettingsFragment$onCreateView$1`(
    private val fragment: SettingsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.observeBilling()
    }
}
