package qr.barcode.scanner.anyscan

import io.AppInitializer
import io.TraceResult

/**
 * Sends a feedback to the AI server: the content it is about, its type (1 like, 2 dislike or
 * report, 0 a failed request), the result it concerns and the reason chosen.
 */
object FeedbackSubmitter {
    suspend fun submit(content: String? = "", type: Int = 0, result: String? = "", reason: String? = ""): TraceResult =
        sendRequest(content, type, result, reason)

    suspend fun sendRequest(content: String?, type: Int, result: String?, reason: String?): TraceResult =
        AppInitializer.getSettings().fetchTrace(
            "feedback",
            mutableMapOf(
                "content" to content.orEmpty(),
                "type" to type,
                "result" to result.orEmpty(),
                "reason" to reason.orEmpty(),
            ),
            mutableMapOf(),
        )
}
