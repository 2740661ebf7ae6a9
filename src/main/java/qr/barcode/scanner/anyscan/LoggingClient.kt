package qr.barcode.scanner.anyscan

import io.AppInitializer
import java.util.Locale

/**
 * The recognise call: sends the photo (Base64 text, or the URL it was uploaded to) to the AI
 * server's recognise endpoint for that upload method.
 */
class LoggingClient {
    /** The server's answer: data is the recognition's JSON, rawText the reply text as received. */
    class Reply(val data: String, val rawText: String, val trace: String)

    suspend fun callRecognize(uploadType: String, image: Any): Reply {
        val settings = AppInitializer.getSettings()
        val isImageBase64 = uploadType == "image_base64_content"
        // Base64 images go to the default recognise endpoint, uploaded ones to the URL endpoint.
        val endpoint = (if (isImageBase64) AppInitializer.lazyDebugConfig else AppInitializer.lazyExtraConfig).value
        val payload = mutableMapOf<String, Any>(
            (if (isImageBase64) "image_base64_content" else "image_url") to image,
            "language" to Locale.getDefault().let { "${it.language}_${it.country}" },
        )
        val result = settings.fetchTrace(endpoint, payload, mutableMapOf())
        return Reply(result.value, result.value, result.trace)
    }
}
