/*
 * Fetches the category and translated discovery configs at the same time, saves both to
 * preferences, and rebuilds the fragment's categories only when either differs from the cached
 * copy passed in. await rethrows a failed fetch, so nothing is then saved.
 */
package qr.barcode.scanner.fragment

import io.PrefsCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Locale

suspend fun CoroutineScope.loadConfigs(
    fragment: DiscoveryFragment, spUtils: PrefsCache, cachedCategoryConfig: String?, cachedTranslatedConfig: String?
) {
    val locale = Locale.getDefault()
    // Simplified Chinese only for mainland China and Singapore, otherwise Traditional
    val currentLocale = if (locale.language == "zh") {
        if (locale.country == "CN" || locale.country == "SG") "zh" else "zh-TW"
    } else {
        locale.language
    }

    val categoryConfigDeferred = async {
        fragment.viewStateHolder.getDiscoveryConfig()
    }

    val translatedConfigDeferred = async {
        fragment.viewStateHolder.getDiscoveryConfigTranslated(currentLocale)
    }

    val newCategoryConfig = categoryConfigDeferred.await()
    val newTranslatedConfig = translatedConfigDeferred.await()

    // Both values are written even when unchanged.
    spUtils.prefs.edit().putString("category_config", newCategoryConfig).apply()
    spUtils.prefs.edit().putString("translated_config", newTranslatedConfig).apply()

    // The comparison is by value, and a null cached value against a non-null fetched one counts as
    // a change.
    if (cachedCategoryConfig != newCategoryConfig || cachedTranslatedConfig != newTranslatedConfig) {
        fragment.setupCategory(newCategoryConfig, newTranslatedConfig)
    }
}
