/*
 * Runs a call to the user service using the manager's endpoint, session token and two identifiers,
 * then returns the user data it gets back.
 */
package app.errors

import io.PixieSessionManager
import io.PixieUserInfo
import io.UserRequest
import io.UserService
import io.createService
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class FetchUserInfo(
    val service: PixieSessionManager,
    val request: UserRequest,
    val userInfoRef: Ref.ObjectRef<String>,
) : suspend (CoroutineScope) -> PixieUserInfo {

    override suspend fun invoke(scope: CoroutineScope): PixieUserInfo {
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
        // Hands the returned token to the caller through the shared reference before the data is
        // cast and returned.
        userInfoRef.element = result.token
        return result.data as PixieUserInfo
    }
}
