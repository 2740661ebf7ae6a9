package pixie.ai.network.api.response

/**
 * An error answered by the AI server: an app status from the body's "code" (0 to 4), or an HTTP
 * status. ServerExceptionFactory picks the subclass from the code.
 */
sealed class ServerException(val code: Int, message: String) : Exception(message) {
    /** True for the server's own app statuses (body "code"), false for HTTP statuses. */
    val isServiceError: Boolean
        get() = this is Success || this is RequestError || this is Unauthorized || this is ServerError || this is TokenExpired

    class Success(code: Int, message: String) : ServerException(code, message)
    class RequestError(code: Int, message: String) : ServerException(code, message)
    class Unauthorized(code: Int, message: String) : ServerException(code, message)
    class ServerError(code: Int, message: String) : ServerException(code, message)
    class TokenExpired(code: Int, message: String) : ServerException(code, message)
    class InvalidRequest(code: Int, message: String) : ServerException(code, message)
    class RateLimit(code: Int, message: String) : ServerException(code, message)
    class AuthenticationError(code: Int, message: String) : ServerException(code, message)
    class PermissionException(code: Int, message: String) : ServerException(code, message)
    class UnknownError(code: Int, message: String) : ServerException(code, message)
}
