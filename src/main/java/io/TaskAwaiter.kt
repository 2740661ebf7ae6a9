/*
 * Suspends until a Play services task finishes and returns its result. A failed task rethrows its
 * exception, and a cancelled task throws a cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.tasks.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {
    @JvmStatic
    suspend fun awaitTask(task: Task<*>): Any? {
        // A task that is already complete is answered without suspending, and its exception is
        // checked before its cancellation.
        if (task.isComplete()) {
            task.getException()?.let { throw it }
            if (task.isCanceled()) {
                throw CancellationException("Task $task was cancelled normally.")
            }
            return task.getResult()
        }
        return suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener(DirectExecutor) { done ->
                val e = done.exception
                // The listener runs directly on the completing thread, so a cancelled task cancels
                // the waiting coroutine.
                if (e != null) cont.resumeWithException(e) else if (done.isCanceled) cont.cancel() else cont.resume(done.result)
            }
        }
    }

}
