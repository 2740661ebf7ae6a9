/*
 * Resumes a continuation with the result stored in a dispatched task. The task's state is taken
 * once and turned into a failed or successful Result. If undispatched is false, that Result goes
 * straight to the delegate. Otherwise the inner continuation is resumed on the current thread,
 * with the DispatchedContinuation's thread context installed around the call and then restored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

internal fun <T> resume(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
    // The state is read exactly once. Both the exception check and the success value are derived
    // from this same snapshot.
    val state = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result = if (exception != null) {
        Result.failure<T>(exception)
    } else {
        Result.success(task.getSuccessfulResult<T>(state))
    }
    if (undispatched) {
        // Resume in place, restoring the thread context afterwards
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val context = continuation.context
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        // NO_THREAD_ELEMENTS means the context has no thread elements to track, so no undispatched
        // completion is set up.
        val completion = if (oldValue !== NO_THREAD_ELEMENTS) {
            continuation.updateUndispatchedCompletion(context, oldValue)
        } else {
            null
        }
        try {
            continuation.resumeWith(result)
        } finally {
            // Runs in finally, so it happens even when resumeWith throws. The old context is
            // restored when there is no completion, or when clearThreadContext returns true.
            if (completion == null || completion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
        return
    }
    delegate.resumeWith(result)
}
