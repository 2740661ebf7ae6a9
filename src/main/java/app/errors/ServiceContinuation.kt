@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.errors

import io.PixieSessionManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Holds the state of a suspended PixieSessionManager.fetchToken call, including the shared string reference,
 * between resumptions.
 */
internal class ServiceContinuation(
    val service: PixieSessionManager,
    it: ContinuationImpl,
) : ContinuationImpl(it) {
    var resultRef: Ref.ObjectRef<String>? = null

    var state = 0

    var result: Result<Any?> = Result.success(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption, so fetch continues from its saved state rather than
        // restarting.
        state = state or Int.MIN_VALUE
        // Re-enters the suspended call with this continuation so it resumes where it stopped.
        return (PixieSessionManager::fetchToken as (PixieSessionManager, Any?, Any?, Continuation<Any?>) -> Any?)
            .invoke(service, null, null, this)
    }
}
