/*
 * Sends a post through the API service carrying a named, tagged, encoded data payload. It ensures
 * the session, then builds the payload in one of two ways chosen by asJson. It adds extra
 * parameters and signs the request with the info token.
 */
package app.errors

import io.ApiService
import io.RequestParams
import io.PixieSessionManager
import io.createService
import io.encode
import io.toParamMap
import io.toRequestParts
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response

class PostJsonRequest(
    val service: PixieSessionManager,
    val asJson: Boolean,
    val fields: Map<String, Any>,
    val keyName: String,
    val valueTag: String,
    val extraParams: Map<String, String>,
) : suspend (CoroutineScope) -> Response<ResponseBody> {

    override suspend fun invoke(scope: CoroutineScope): Response<ResponseBody> {
        val Context = service
        Context.ensureSession()
        val data = when {
            // This path keeps native value types, so a field of 3 is sent as {"n":3}. The other
            // path sends {"n":"3"}.
            asJson -> JSONObject(fields).toString()
            else -> JsonObject(fields.mapValues { (_, value) -> JsonPrimitive(value.toString()) })
                .let { node ->
                    Json.encodeToString(
                        serializer = JsonObject.serializer(),
                        value = node,
                    )
                }
        }
        val api = createService(
            Context.apiEndPoint,
            ApiService::class.java,
            false,
        )
        // Extra parameters are added last, so on a duplicate key their value replaces the
        // generated one.
        val params = toParamMap(RequestParams(name = keyName, data = encode(data), tag = valueTag)) + extraParams
        val session = Context.session()
        // Throws if info is still null after ensureSession.
        val info = Context.info!!
        return api.post(
            sign = info.token,
            token = session,
            params = toRequestParts(params),
        )
    }
}
