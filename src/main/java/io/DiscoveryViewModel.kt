package io

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qr.barcode.scanner.fragment.fetchDiscoveryConfig
import qr.barcode.scanner.fragment.fetchDiscoveryConfigTranslated

/**
 * Source of the Discovery tab's category config and its per-language translations, read off the
 * main thread.
 */
class DiscoveryViewModel {
    val configLoader: Lazy<ConfigLoader> = lazy { ConfigLoader(RemoteConfigReader.getString("discovery_res_api")) }

    suspend fun getDiscoveryConfig(): String = withContext(Dispatchers.IO) { fetchDiscoveryConfig() }

    suspend fun getDiscoveryConfigTranslated(lang: String): String =
        withContext(Dispatchers.IO) { fetchDiscoveryConfigTranslated(lang) }
}
