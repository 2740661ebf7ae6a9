/*
 * Runs a suspending block on the calling thread, undispatched, with the given context's
 * thread-local elements installed. The block starts with a frame continuation that carries that
 * context, and the earlier thread state is put back before returning the block's result or
 * suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package io

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

fun <T> withContextUndispatched(
    context: CoroutineContext,
    value: T,
    contextState: Any?,
    block: suspend (T) -> Any?,
    continuation: Continuation<Any?>,
): Any? {
    val previousState = updateThreadContext(context, contextState)
    return try {
        // Run the block directly in the caller, with a frame reporting the given context
        val frame = FrameContinuation(continuation, context)
        // Blocks compiled as BaseContinuationImpl are called directly as a two-argument function
        // of the value and the continuation frame.
        if (block !is BaseContinuationImpl) {
            block.startCoroutineUninterceptedOrReturn(value, frame)
        } else {
            (TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2) as Function2<T, Continuation<Any?>, Any?>).invoke(value, frame)
        }
    } finally {
        // This runs on return, suspension or exception, so the calling thread never keeps this
        // context's state afterwards.
        restoreThreadContext(context, previousState)
    }
}
