@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

/**
 * Runs block in the caller's thread with the context's thread state installed, restoring the
 * previous state in finally even if block throws.
 */
fun <T> withContextUndispatched(
    context: CoroutineContextType,
    value: T,
    contextState: Any?,
    block: TwoArgFunction,
    continuation: ContinuationType,
): Any? {
    val previousState = ThreadContextUtil.update(context, contextState)
    return try {
        // Run the block directly in the caller, with a frame reporting the given context
        val frame = FrameContinuation(continuation, context)
        if (block !is BaseContinuationImpl) {
            CoroutineStarter.startUninterceptedOrReturn(block, value, frame)
        } else {
            // Compiled suspend lambdas must take two arguments, the value and the frame.
            ArityChecks.checkArity(2, block)
            block.invoke(value, frame)
        }
    } finally {
        ThreadContextUtil.restore(context, previousState)
    }
}
