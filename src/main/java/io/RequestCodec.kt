package io

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest
import java.util.Base64

/** A request's data as sent: the UTF-8 text in standard Base64, nothing hidden. */
fun encode(text: String): String = Base64.getEncoder().encodeToString(text.toByteArray(Charsets.UTF_8))

/** SHA-256 fingerprint of these bytes, as colon-separated upper-case hex pairs. */
fun ByteArray.encode(): String =
    MessageDigest.getInstance("SHA-256").digest(this).joinToString(":") { "%02X".format(it) }

/** The multipart fields of a request; absent values are left out. */
fun toParamMap(params: RequestParams): Map<String, String> =
    buildMap {
        params.endpoint?.let { put("endpoint", it) }
        params.name?.let { put("name", it) }
        params.tag?.let { put("tag", it) }
        put("data", params.data)
    }

private val textType = "text/plain; charset=utf-8".toMediaType()

fun toRequestParts(params: Map<String, String>): Map<String, RequestBody> =
    params.mapValues { (_, value) -> value.toRequestBody(textType) }
