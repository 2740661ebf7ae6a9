package app.errors

import io.ServiceClient
import io.UserInfo
import io.UserRequest
import io.UserService
import io.createService
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Fetches user info with the session and both id values, passing the returned token out through
 * userInfoRef.
 */
class FetchUserInfo(
    val service: ServiceClient,
    val request: UserRequest,
    val userInfoRef: Ref.ObjectRef<String>,
) : suspend (CoroutineScope) -> UserInfo {

    override suspend fun invoke(scope: CoroutineScope): UserInfo {
        val result = createService(
            service.apiEndPoint,
            UserService::class.java,
            false,
        ).fetchUser(
            token = service.session(),
            u = service.pixieida,
            t = service.pixieidb,
            body = request,
        )
        // The token is stored before the cast below, so it is kept even if that cast throws.
        userInfoRef.element = result.token
        return result.data as UserInfo
    }
}
