package io

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scan tab's background work: a pool of `threads` threads (made on first use; still captures
 * are delivered on it) and a coroutine scope for processing captured pictures. The fragment shuts
 * both down in onDestroy.
 */
class PendingResultHolder(threads: Int) {
    @JvmField
    val executorLazy: Lazy<ExecutorService> = lazy { Executors.newFixedThreadPool(threads) }

    val executor: ExecutorService get() = executorLazy.value

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
