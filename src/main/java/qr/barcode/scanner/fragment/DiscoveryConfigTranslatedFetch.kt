package qr.barcode.scanner.fragment

import io.DiscoveryViewModel

// Returns an empty string when no translated config can be loaded.
suspend fun DiscoveryViewModel.fetchDiscoveryConfigTranslated(
    lang: String,
): String {
    return try {
        // The language code goes straight into the file name, so "de" reads
        // discovery_config_de.json; callers must treat the empty result as having no translation.
        configLoader.value.readAsset("discovery_config_${lang}.json")
    } catch (e: Exception) {
        ""
    }
}
