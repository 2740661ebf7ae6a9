/*
 * Suspends the caller once through yield, letting other coroutines on its dispatcher run.
 */
package io

import kotlinx.coroutines.yield

object CoroutineYield{
    internal val counters = intArrayOf(0, 0)

    suspend fun yieldNow(){
        yield()
    }
}
