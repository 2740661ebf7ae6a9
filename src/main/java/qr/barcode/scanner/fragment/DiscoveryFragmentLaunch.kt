package qr.barcode.scanner.fragment

import io.PrefsCache
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine DiscoveryFragment.onViewCreated starts after showing the cached config: it loads
 * the current config and its translation and rebuilds the categories when they changed.
 */
class `DiscoveryFragment$onViewCreated$2`(
    private val preferences: PrefsCache,
    private val config: String?,
    private val translatedConfig: String?,
    private val fragment: DiscoveryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.loadConfigs(fragment, preferences, config, translatedConfig)
    }
}
