package io

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/** JSON of the AI server's bodies: unknown keys are skipped, absent optional fields take defaults. */
val aiJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}

private val retrofits = ConcurrentHashMap<String, Retrofit>()

/**
 * A Retrofit service on the AI server at endpoint. Every call goes through ErrorMappingInterceptor
 * (identity and App Check headers); with skipErrorChecks the interceptor leaves the body unread,
 * as a streamed reply needs.
 */
fun <T> createService(endpoint: String, service: Class<T>, skipErrorChecks: Boolean): T {
    val retrofit = retrofits.getOrPut("$skipErrorChecks $endpoint") {
        val client = OkHttpClient.Builder()
            .addInterceptor(ErrorMappingInterceptor(skipErrorChecks))
            .readTimeout(30, TimeUnit.SECONDS)
        HttpSettings.handler?.let { client.addInterceptor(it) }
        Retrofit.Builder()
            .baseUrl(endpoint)
            .client(client.build())
            .addConverterFactory(KotlinxJsonConverterFactory)
            .build()
    }
    return retrofit.create(service)
}

/** Reads and writes bodies that are not plain ResponseBody/RequestBody with aiJson. */
private object KotlinxJsonConverterFactory : Converter.Factory() {
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val serializer = aiJson.serializersModule.serializer(type)
        return Converter<ResponseBody, Any?> { body -> body.use { aiJson.decodeFromString(serializer, it.string()) } }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> {
        val serializer = aiJson.serializersModule.serializer(type)
        return Converter<Any?, RequestBody> { value -> aiJson.encodeToString(serializer, value).toRequestBody(jsonType) }
    }
}
