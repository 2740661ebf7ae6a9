package io

fun <T> resume(task: QueuedTask<T>, delegate: Resumable<T>, undispatched: Boolean) {
    val state = QueuedTask.STATE.get(task)
    val exception = task.exceptionOf(state)
    val result = if (exception != null) {
        Result.failure<T>(exception)
    } else {
        Result.success(task.successValueOf<T>(state))
    }
    if (undispatched) {
        // Resume in place, restoring the thread context afterwards
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val context = continuation.context
        val oldValue = ThreadContextSupport.update(context, dispatched.countOrElement)
        // When the context holds no thread elements, nothing is saved, so no completion is
        // prepared.
        val completion = if (oldValue !== ThreadContextSupport.NO_ELEMENTS) {
            UndispatchedSupport.prepareCompletion(continuation, context, oldValue)
        } else {
            null
        }
        try {
            continuation.resumeWith(result)
        } finally {
            // Restores the old thread context unless a prepared completion reports that it still
            // owns it.
            if (completion == null || completion.clearThreadContext()) {
                ThreadContextSupport.restore(context, oldValue)
            }
        }
        return
    }
    // The dispatched path passes the result to the delegate without touching the thread context.
    delegate.resumeWith(result)
}
