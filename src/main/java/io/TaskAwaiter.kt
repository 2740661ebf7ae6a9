package io

import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {
    @JvmStatic
    suspend fun awaitTask(task: Task): Any? {
        // A finished task is resolved at once, with its exception taking precedence over
        // cancellation and cancellation over the result.
        if (task.isComplete()) {
            task.getException()?.let { throw it }
            if (task.isCanceled()) {
                throw CancellationException("Task $task was cancelled normally.")
            }
            return task.getResult()
        }
        // Otherwise suspend until the completion listener resumes the continuation.
        return suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener(TaskExecutors.callbackExecutor, TaskCompletionListener(0, cont))
        }
    }

}
