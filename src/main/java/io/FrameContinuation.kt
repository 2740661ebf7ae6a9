package io

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Stands in for kotlinx.coroutines' package-private flow.internal.StackFrameContinuation: hands the
 * result to the caller's continuation while reporting the given context, and keeps the caller's
 * frame in the coroutine stack trace.
 */
class FrameContinuation<T>(
    private val uCont: Continuation<T>,
    override val context: CoroutineContext,
) : Continuation<T>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = uCont as? CoroutineStackFrame

    override fun resumeWith(result: Result<T>) {
        uCont.resumeWith(result)
    }

    override fun getStackTraceElement(): StackTraceElement? = null
}
