package qr.barcode.scanner.anyscan

import io.AppContextProvider
import io.AppInitializer
import io.DeepLearnPrefs
import io.FixedSizeSpan
import io.FlexibleSpan
import io.LikeRequest
import io.PixieUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import qr.barcode.scanner.anyscan.data.RecognizeResult

/**
 * Requests scan information from the server and holds the cache database access.
 */
object AnyscanRepository {
    /**
     * The DAO is looked up only on the first read of database.value.
     */
    val database = lazy {
        AppContextProvider.getApp().database.getScannerResultDao()
    }

    /**
     * Sends a [LikeRequest] built from the given values on the IO dispatcher.
     */
    suspend fun sendRequest(url: String, id: Int, planUri: String, planId: String? = null) {
        // The settings and the request body are built in the caller's context; only the dispatch
        // moves to IO.
        val settings = AppInitializer.getSettings()
        val body = LikeRequest(id, url, planId.orEmpty(), planUri)
        withContext(Dispatchers.IO) {
            settings.dispatchRequestJSON(body)
        }
    }

    /**
     * The server's user for this install (signs the later calls). Loaded under the session's lock
     * (ensureSession), so a call made meanwhile cannot sign with a superseded sign.
     */
    suspend fun loadUserInfo(): PixieUserInfo = AppInitializer.getSettings().run { ensureSession(); info!! }

    suspend fun fetchDefaultInfo(): String {
        // The span whose code is sent as type depends on DeepLearnPrefs at call time.
        val region = if (DeepLearnPrefs.isDeepLearnEnabled()) {
            FlexibleSpan(1, 2)
        } else {
            FixedSizeSpan(-1, 2)
        }

        val settings = AppInitializer.getSettings()
        return settings.requestToken(
            type = region.code,
            lastAppOpen = DeepLearnPrefs.getFirstStart()
        )
    }

    suspend fun fetchImageInfo(result: RecognizeResult): String {
        val settings = AppInitializer.getSettings()
        // "image_info" carries result.toString(), so the request follows RecognizeResult's string
        // form.
        val config = AppInitializer.lazyTokenConfig.value

        // Send a request to the server to fetch object information

        return settings.dispatchRequest(
            url = config,
            params = mapOf(
                "category" to result.category,
                "image_info" to result.toString(),
                "language" to Locale.getDefault().let { "${it.language}_${it.country}" }
            )
        ).value
    }

    /**
     * Same params as fetchImageInfo, but the markdown plan id is passed as path rather than url.
     */
    suspend fun fetchMDInfo(result: RecognizeResult): String {
        val settings = AppInitializer.getSettings()
        val config = AppInitializer.lazyAppConfig.value
        // Send a request to the server to fetch object information
        return settings.dispatchRequest(
            path = config,
            params = mapOf(
                "category" to result.category,
                "image_info" to result.toString(),
                "language" to Locale.getDefault().let { "${it.language}_${it.country}" }
            )
        ).value
    }

    suspend fun learnMoreInfo(data: String): String {
        val settings = AppInitializer.getSettings()
        val config = AppInitializer.lazyScanConfig.value
        // Language is sent as language_country, e.g. "en_US"; a locale without a country yields
        // "en_".
        val params = mapOf("data" to data, "language" to Locale.getDefault().let { "${it.language}_${it.country}" })
        // Send a request to the server to fetch object information
        return settings.dispatchRequest(path = config, params = params).value
    }
}
