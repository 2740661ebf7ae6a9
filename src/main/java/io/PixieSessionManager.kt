/*
 * Holds one process-wide session with the server: it obtains and caches a token, loads the user
 * for that token, and sends trace, content, JSON and streaming requests. Token requests carry the
 * country and network codes, the locale, signing data and the app certificate hash. fetchToken
 * stores the result, and ensureValidToken renews it when it is missing or invalid. ensureSession
 * serialises renewal and user loading behind a mutex, reloading the user when the token's session
 * id changes.
 */
package io

import android.content.Context
import android.content.pm.PackageManager
import android.util.LruCache
import app.errors.DataLineStreamer
import app.errors.InvalidTokenException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import org.json.JSONObject
import pixie.ai.network.AiLoader
import app.errors.FetchUserInfo
import app.errors.PostJsonRequest
import app.errors.ResultCodeChecker
import kotlinx.serialization.serializer

class PixieSessionManager private constructor(private val context: Context) {
    /**
     * The country code, network code and first locale are read once from the configuration at
     * construction and are not refreshed.
     */
    val mobileCountryCode: Int = context.resources.configuration.mcc
    val mobileNetworkCode: Int = context.resources.configuration.mnc
    val locale: String = context.resources.configuration.locales.get(0).toString()
    /**
     * Must be set before cipher or check is used; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pixieida: String
    var deviceId: String? = null
    var region: String? = null
    private var token: PixieToken? = null
    /**
     * Recomputed through AiLoader on every read, using the current pixieida.
     */
    val cipher: String
        get() = AiLoader.INSTANCE.getCipher(context, pixieida)
    var traceId = ""

    /**
     * A token whose isValid is null counts as valid, since only a missing token or an explicit
     * false triggers renewal.
     */
    private fun isTokenInvalid() = token == null || token?.isValid == false


    companion object {
        internal val lruCache = LruCache<String, TraceResult>(25)

        @Volatile
        private var instance: PixieSessionManager? = null

        /**
         * Double-checked locking on the volatile field: only the first caller's context is kept,
         * and later context arguments are ignored.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: PixieSessionManager(context).also { instance = it }
            }
    }


    suspend fun ensureValidToken() {
        if (isTokenInvalid()) {
            token = requestToken(traceId = traceId)
        }

        // A freshly requested token that is still invalid makes this throw, with the token's
        // message or nothing appended.
        if (!token!!.isValid) {
            throw InvalidTokenException("Invalid token: ${token?.message ?: ""}")
        }

    }

    suspend fun dispatchRequest(url: String? = null, path: String? = null, params: Map<String, Any?>): TraceResult {
        // url and path are passed through as ctx and tid, with no extra headers.
        return fetchResponse(url, path, emptyMap(), params)
    }

    private suspend fun requestToken(seq: Int = -1, traceId: String): PixieToken {
        val apiKey = AiLoader.INSTANCE.checkEnv(context)
        val x = SigningUtils.pairOf(context)
        // Records traceId on the manager, so later requests that read this.traceId reuse it.
        this.traceId = traceId

        val (signature, algorithm) = x

        // Any failure here, including a missing signingInfo, yields an empty hash; colons are
        // stripped from whatever encode returns.
        val sha256: String = try {
            val packageName = context.packageName
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                val packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                val signingInfo = packageInfo.signingInfo

                // With several signers the first current signer is hashed; otherwise the first
                // entry of the certificate history is hashed.
                if (signingInfo?.hasMultipleSigners() == true) {
                    signingInfo.apkContentsSigners[0].toByteArray().encode()
                } else {
                    signingInfo!!.signingCertificateHistory[0].toByteArray().encode()
                }
            } else {
                val packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                packageInfo.signatures[0].toByteArray().encode()
            }
        } catch (e: Exception) {
            ""
        }.replace(":", "")


        val tokenRequest = TokenRequest(
            mobileCountryCode = this.mobileCountryCode,
            mobileNetworkCode = this.mobileNetworkCode,
            locale = this.locale,
            seq = seq,
            signature = signature,
            algorithm = algorithm,
            sig = sha256,
            apiKey = apiKey,
            traceId = traceId
        )

        return fetchToken(tokenRequest, Dispatchers.IO)
    }

    suspend fun fetchTrace(ctx: String, payload:MutableMap<String, Any>, headers:MutableMap<String, String>): TraceResult{
        val request = withContext(Dispatchers.IO) {
            TraceRequest(this@PixieSessionManager, headers, ctx, payload)()
        }
        var data = ""
        var trace = ""

        // A failed response leaves both data and trace empty; a body that is missing or is not
        // JSON leaves only data empty.
        if (request.res.isSuccessful) {
            trace = request.res.headers["trace"] ?: ""
            data = runCatching {JSONObject((request.body as ResponseBody?)?.string()).optString("data")}.getOrNull() ?: ""
        }
        return TraceResult(data, trace)
    }

    suspend fun streamTrace(ctx: String, payload:MutableList<String>): Flow<StreamChunk> {
        val request = withContext(Dispatchers.IO) {
            StreamRequest(this@PixieSessionManager, ctx, payload)()
        }
        // The streamer starts with an empty last-seen value; the request itself runs here on IO,
        // before the returned flow is collected.
        val lastSeen = Ref.ObjectRef<String>().apply { element = "" }
        return flow(DataLineStreamer(request, lastSeen, this@PixieSessionManager))
    }

    internal suspend fun fetchResponse(ctx: String?, tid: String?, headers: Map<String, String>, payload: Map<String, Any?>): TraceResult {
        val request = withContext(Dispatchers.IO) {
            ContentRequest2(this@PixieSessionManager, false, headers, ctx, tid, payload)()
        }
        var data = ""
        var trace = ""

        if (request.res.isSuccessful) {
            trace = request.res.headers["trace"] ?: ""
            // data comes from the text of the first part's body; a null anywhere along the chain
            // gives an empty string.
            data = (request.body as ContentResponse?)?.data
                ?.firstOrNull()?.part
                ?.body?.textOrNull()
                ?.data
                .orEmpty()
        }
        return TraceResult(data, trace)
    }

    internal suspend fun fetchToken(tokenRequest: TokenRequest, dispatcher: CoroutineDispatcher): PixieToken {
        // FetchToken may fill this ref; if it stays null, the token's cipher is empty.
        val cipher = Ref.ObjectRef<String?>()

        val resp = withContext(dispatcher) {
            FetchToken(this@PixieSessionManager, tokenRequest, cipher)()
        }

        // Lifetime in seconds, reduced by a 300 s margin and never below 900 s.
        val mashroom = (resp.accessToken!!.toLong() - resp.timestamp!!.toLong() - 300).let {
            if(it < 900) 900L else it
        }

        // Converts the lifetime to epoch seconds. For accessToken 4000 and timestamp 1000,
        // mashroom is 2700, so expiration is the current time in seconds plus 2700. A difference
        // of 1000 gives 700, which is raised to 900.
        val expiration: Long = mashroom.times(1000).plus(System.currentTimeMillis()).div(1000)

        val pixieToken = PixieToken(resp.pixieId, resp.timestamp, expiration, cipher.element ?: "", resp.state, resp.privateKey, resp.publicKey, resp.bucketName)

        // Every caller of fetchToken, including the public requestToken overload, replaces the
        // session's token.
        token = pixieToken
        return pixieToken
    }

    // The server's base URL and this install's second id; AppInitializer sets them with pixieida.
    var apiEndPoint = ""
    var pixieidb = ""
    /**
     * The user of this session, with the signing token handed out with it; loaded by
     * ensureSession.
     */
    var info: PixieUserInfo? = null
    val json = aiJson

    /** The session id of the held token, "" before the first token. */
    fun session(): String = token?.pixieId.orEmpty()

    // The session the user info was loaded in; a new token needs the user loaded again.
    private var infoSession = ""
    /**
     * Serialises ensureSession so that concurrent callers renew the token and load the user only
     * once; loadUserInfo called directly does not take this lock.
     */
    private val sessionLock = Mutex()

    /** Every call first holds a valid token and knows its user in that session. */
    suspend fun ensureSession() = sessionLock.withLock {
        ensureValidToken()
        // A user loaded under an older session id is reloaded after renewal.
        if (info == null || infoSession != session()) loadUserInfo()
    }

    suspend fun loadUserInfo(): PixieUserInfo {
        ensureValidToken()
        // FetchUserInfo may fill this ref; the stored user carries its value as its token.
        val signRef = Ref.ObjectRef<String>().apply { element = "" }
        val user = withContext(Dispatchers.IO) {
            FetchUserInfo(this@PixieSessionManager, UserRequest(locale, mobileCountryCode, mobileNetworkCode, traceId), signRef)(this)
        }
        // Recording the session here stops ensureSession from reloading until the token's session
        // id changes.
        infoSession = session()
        return user.copy(token = signRef.element).also { info = it }
    }

    /** A fresh token for the given sequence (region type), traced by the last app open time. */
    suspend fun requestToken(type: Int, lastAppOpen: Long): String =
        requestToken(seq = type, traceId = lastAppOpen.toString()).pixieId.orEmpty()

    /** The server's check of this session: true when it answers code 0. */
    suspend fun check(): Boolean = withContext(Dispatchers.IO) {
        ResultCodeChecker(this@PixieSessionManager, CheckRequest(pixieida, traceId))(this)
    }

    /** Posts a serializable request object as plain JSON, named after its class. */
    suspend fun dispatchRequestJSON(body: Any): TraceResult {
        // Encodes with the serializer for the runtime class, so that class needs a serializer or
        // encoding throws.
        val text = json.encodeToString(json.serializersModule.serializer(body.javaClass), body)
        // Only top-level keys become map entries, and nested values stay JSON objects or arrays.
        // Example: {"a":1,"b":{"c":2}} gives a mapped to 1 and b mapped to a JSONObject.
        val fields = JSONObject(text).let { o -> o.keys().asSequence().associateWith { o.get(it) } }
        val res = withContext(Dispatchers.IO) {
            PostJsonRequest(this@PixieSessionManager, true, fields, body.javaClass.simpleName, "", emptyMap())(this)
        }
        // The trace header is read even from a failed response; data is empty on failure or when
        // the body cannot be parsed.
        val data = if (res.isSuccessful) runCatching { JSONObject(res.body()?.string()).optString("data") }.getOrNull() else null
        return TraceResult(data.orEmpty(), res.headers()["trace"] ?: "")
    }

    /** Streams the chat reply to the given contents, sent under the chat key. */
    suspend fun requestChat(apiKey: String, contents: List<Map<String, String?>>): MessageFlow =
        streamTrace(apiKey, contents.mapTo(mutableListOf()) { JSONObject(it).toString() })

    /** The held session (its upload bucket is the recognise uploads' Storage bucket), null before the first token. */
    fun currentToken(): PixieToken? = token
}
