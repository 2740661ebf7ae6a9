@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.errors

import io.PixieSessionManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended PixieSessionManager.fetchResponse call between resumptions.
 */
internal class ContinuationWrapper(
    val service: PixieSessionManager,
    it: ContinuationImpl,
) : ContinuationImpl(it) {
    var state = 0

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags this as a resumption, so request picks up its saved state
        // instead of starting again.
        state = state or Int.MIN_VALUE
        // Re-enters the suspended call with this continuation so it resumes where it stopped.
        return (PixieSessionManager::fetchResponse as (PixieSessionManager, Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)
            .invoke(service, null, null, null, null, this)
    }
}
