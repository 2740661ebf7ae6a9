package io

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Streaming

/*
 * The AI server's calls, relative to conf_api_endpoint. sign is the signing token of the user
 * call, token the session id of the token call.
 */

interface ApiService {
    /** A form to one endpoint id: fields endpoint and data (see PostFormRequest). */
    @Multipart
    @POST("form")
    suspend fun postForm(
        @Header("sign") sign: String,
        @Header("token") token: String,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Response<ResponseBody>

    /** A content request: fields name, tag and data (see PostJsonRequest). */
    @Multipart
    @POST("post")
    suspend fun post(
        @Header("sign") sign: String,
        @Header("token") token: String,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Response<ResponseBody>

    /** A chat request whose reply streams as `data:` lines. */
    @Streaming
    @Multipart
    @POST("stream")
    suspend fun stream(
        @Header("sign") sign: String,
        @Header("token") token: String,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Response<ResponseBody>
}

interface UserService {
    @POST("token")
    suspend fun token(@Body body: TokenRequest): ApiResponse<TokenInfo>

    @POST("user")
    suspend fun fetchUser(
        @Header("token") token: String,
        @Header("u") u: String,
        @Header("t") t: String,
        @Body body: UserRequest,
    ): ApiResponse<PixieUserInfo>
}

interface CheckService {
    @POST("check")
    suspend fun check(
        @Header("sign") sign: String,
        @Body params: CheckRequest,
    ): Response<ResponseBody>
}
