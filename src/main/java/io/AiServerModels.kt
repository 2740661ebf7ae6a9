package io

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The AI server's request and reply shapes, as the session (PixieSessionManager) and the
 * app/errors requests read and send them.
 */

/** Body of the token call; apiKey is AiLoader.checkEnv's answer. */
@Serializable
data class TokenRequest(
    val mobileCountryCode: Int,
    val mobileNetworkCode: Int,
    val locale: String,
    val seq: Int,
    val signature: String,
    val algorithm: String,
    val sig: String,
    val apiKey: Boolean,
    val traceId: String,
)

/**
 * Data of the token reply: the session id (pixieId), the server's time and the session's end
 * (accessToken), both in epoch seconds, the state (0 = granted) and the upload bucket.
 */
@Serializable
data class TokenInfo(
    val accessToken: Long? = null,
    val timestamp: Long? = null,
    val pixieId: String? = null,
    val state: Int? = null,
    val privateKey: String? = null,
    val publicKey: String? = null,
    val bucketName: String? = null,
)

/** The held session, with its absolute expiry in epoch seconds. */
data class PixieToken(
    val pixieId: String?,
    val timestamp: Long?,
    val expiration: Long,
    val cipher: String,
    val state: Int?,
    val privateKey: String?,
    val publicKey: String?,
    val bucketName: String?,
) {
    val isValid: Boolean
        get() = state == 0 && !pixieId.isNullOrEmpty() && expiration > System.currentTimeMillis() / 1000

    val message: String
        get() = if (isValid) "" else "state=$state, expiration=$expiration"
}

/** Body of the user call. */
@Serializable
data class UserRequest(
    val locale: String,
    val mobileCountryCode: Int,
    val mobileNetworkCode: Int,
    val traceId: String,
)

/** The user the server knows this install as; token is the signing token handed out with it. */
@Serializable
data class PixieUserInfo(
    val id: String = "",
    val region: String = "",
    val createdAt: Long = 0,
    val token: String = "",
)

/** Body of the check call. */
@Serializable
data class CheckRequest(
    val pixieId: String,
    val traceId: String,
)

/** The multipart fields of one request: the endpoint id or the name and tag, and the encoded data. */
data class RequestParams(
    val endpoint: String? = null,
    val name: String? = null,
    val data: String,
    val tag: String? = null,
)

/** A call's raw HTTP response with its parsed body (null when unsuccessful). */
class CallResult(val res: okhttp3.Response, val body: Any?)

/** Text (value) of a reply and its trace header. */
data class TraceResult(val value: String, val trace: String)

/** One streamed piece of a chat reply (text) with the reply's trace header (token). */
data class StreamChunk(val text: String, val token: String)

/** A streamed chat reply. */
typealias MessageFlow = Flow<StreamChunk>

/** Reply of the content call: data[0].part.body.text.data holds the text. */
@Serializable
data class ContentResponse(val data: List<ContentItem>? = null)

@Serializable
data class ContentItem(val part: ContentPart? = null)

@Serializable
data class ContentPart(val body: PartBody? = null)

@Serializable
data class PartBody(val type: String = "", val text: TextBody? = null) {
    fun textOrNull(): TextBody? = if (type == "text") text else null
}

@Serializable
data class TextBody(val data: String = "")

/** One choice of a streamed chat chunk. */
@Serializable
data class Choice(
    val index: Int = 0,
    val delta: Delta? = null,
    @SerialName("finish_reason") val finishReason: String? = null,
)

@Serializable
data class Delta(val role: String? = null, val content: String? = null)
