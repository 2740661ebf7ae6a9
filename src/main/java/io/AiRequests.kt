package io

import app.errors.PostFormRequest
import app.errors.PostJsonRequest
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/*
 * The session's calls to the AI server, each run by PixieSessionManager on the IO dispatcher.
 */

/**
 * The token call; answers the token data of the reply, passing the session's cipher out through
 * cipher.
 */
class FetchToken(
    val service: PixieSessionManager,
    val tokenRequest: TokenRequest,
    val cipher: Ref.ObjectRef<String?>,
) {
    suspend operator fun invoke(): TokenInfo {
        cipher.element = service.cipher
        val reply = createService(service.apiEndPoint, UserService::class.java, false).token(tokenRequest)
        return reply.data as TokenInfo
    }
}

/** A form to endpoint id ctx; the reply's body is left for the caller to read. */
class TraceRequest(
    val service: PixieSessionManager,
    val headers: Map<String, String>,
    val ctx: String,
    val payload: Map<String, Any>,
) {
    suspend operator fun invoke(): CallResult = coroutineScope {
        val response = PostFormRequest(service, payload, ctx, headers)(this)
        CallResult(response.raw(), if (response.isSuccessful) response.body() else null)
    }
}

/**
 * A content request named ctx (a service id) or tagged tid (a plan id); the reply is read as a
 * ContentResponse. Null values are sent as empty strings.
 */
class ContentRequest2(
    val service: PixieSessionManager,
    val asJson: Boolean,
    val headers: Map<String, String>,
    val ctx: String?,
    val tid: String?,
    val payload: Map<String, Any?>,
) {
    suspend operator fun invoke(): CallResult = coroutineScope {
        val fields = payload.mapValues { (_, value) -> value ?: "" }
        val response = PostJsonRequest(service, asJson, fields, ctx.orEmpty(), tid.orEmpty(), headers)(this)
        val body = if (response.isSuccessful) {
            response.body()?.use { service.json.decodeFromString(ContentResponse.serializer(), it.string()) }
        } else {
            null
        }
        CallResult(response.raw(), body)
    }
}

/**
 * The chat call under key ctx: each payload entry is one JSON content; the reply streams, so its
 * body is not read here.
 */
class StreamRequest(
    val service: PixieSessionManager,
    val ctx: String,
    val payload: List<String>,
) {
    suspend operator fun invoke(): Response<ResponseBody> {
        service.ensureSession()
        val contents = JSONArray(payload.map { JSONObject(it) }).toString()
        val params = toParamMap(RequestParams(endpoint = ctx, data = encode(contents)))
        return createService(service.apiEndPoint, ApiService::class.java, true).stream(
            sign = service.info!!.token,
            token = service.session(),
            params = toRequestParts(params),
        )
    }
}
