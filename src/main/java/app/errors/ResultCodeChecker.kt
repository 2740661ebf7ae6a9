/*
 * Sends a check request and reports whether the JSON reply's "code" field equals 0.
 */
package app.errors

import io.CheckRequest
import io.CheckService
import io.PixieSessionManager
import io.createService
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class ResultCodeChecker(
    val service: PixieSessionManager,
    val request: CheckRequest,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The code stays -1 unless it is parsed, so a missing body or a bad reply yields false.
        var resultCode = -1
        val Context = service
        Context.ensureSession()
        val response = createService(
            Context.apiEndPoint,
            CheckService::class.java,
            false,
        ).check(
            sign = Context.info?.token ?: "",
            params = request,
        )
        response.body()?.use { stream ->
            val source = stream.string()
            try {
                // A reply that is not JSON is ignored. A reply without "code" falls back to -1.
                resultCode = JSONObject(source).optInt("code", -1)
            } catch (_: Exception) {
            }
        }
        return resultCode == 0
    }
}
