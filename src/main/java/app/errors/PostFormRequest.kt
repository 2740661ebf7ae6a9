/*
 * Sends a form post through the API service for a named endpoint. It first makes sure the session
 * exists, then turns the values into a JSON object of strings and encodes it. It adds the extra
 * parameters and signs the request with the current info's token.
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
import retrofit2.Response

class PostFormRequest(
    val service: PixieSessionManager,
    val values: Map<String, Any>,
    val endpointName: String,
    val extraParams: Map<String, String>,
) : suspend (CoroutineScope) -> Response<ResponseBody> {

    override suspend fun invoke(scope: CoroutineScope): Response<ResponseBody> {
        val Context = service
        // Must run before session() and info are read below, which both depend on an established
        // session.
        Context.ensureSession()
        // Every value becomes its toString form, so 3 is sent as "3".
        val data = JsonObject(values.mapValues { (_, value) -> JsonPrimitive(value.toString()) })
        val service = createService(
            Context.apiEndPoint,
            ApiService::class.java,
            false,
        )
        val json = Json
        val encoded = encode(
            json.encodeToString(
                serializer = JsonObject.serializer(),
                value = data,
            )
        )
        // Map plus lets the right side win, so an extra parameter with the same key replaces the
        // generated one.
        val params = toParamMap(RequestParams(endpoint = endpointName, data = encoded)) + extraParams
        val session = Context.session()
        // Throws if no info is present, even after ensureSession.
        val js = Context.info!!
        return service.postForm(
            sign = js.token,
            token = session,
            params = toRequestParts(params),
        )
    }
}
