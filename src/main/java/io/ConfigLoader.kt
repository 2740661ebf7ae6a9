package io

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Reads a content file by name: from the content host at baseUrl when one is set (remote config
 * discovery_res_api), else, or when the host does not answer, from the copy bundled in assets.
 * Throws when neither has it.
 */
class ConfigLoader(private val baseUrl: String) {
    fun readAsset(name: String): String {
        if (baseUrl.isNotEmpty()) {
            try {
                val request = Request.Builder().url(baseUrl.trimEnd('/') + "/" + name).build()
                client.newCall(request).execute().use { response ->
                    val body = response.body?.string()
                    if (response.isSuccessful && body != null) {
                        return body
                    }
                }
            } catch (e: IOException) {
                // Host unreachable: the bundled copy below is used.
            } catch (e: IllegalArgumentException) {
                // Not a usable URL: the bundled copy below is used.
            }
        }
        return AppContextProvider.getApp().assets.open(name).bufferedReader().use { it.readText() }
    }

    private companion object {
        val client: OkHttpClient by lazy {
            OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build()
        }
    }
}
