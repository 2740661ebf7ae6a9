/*
 * Wraps a buffered channel in a coroutine job: sending, receiving, polling, offering and iteration
 * all go straight to the channel, while the job's lifecycle drives it. Cancelling the job cancels
 * the channel first, and the job completing closes the channel with a null cause.
 */
package io

import java.util.concurrent.CancellationException
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.BufferedChannel

class ChannelJobWrapper(context: ExecutionContext, val channel: BufferedChannel<Any?>) :
    BaseCoroutine(context, true, true), ChannelProducerScope, SendReceiveChannel {
    override fun poll(): Any? {
        return channel.poll()
    }

    override fun offer(element: Any?): Any? {
        return channel.offer(element)
    }

    override fun cancel(cause: CancellationException?) {
        // A job that is already cancelled is left alone; otherwise a null cause becomes a job
        // cancellation exception naming this job.
        if (isCancelled) return
        cancelInternal(cause ?: JobCancellationException(getCancellationMessage(), null, this))
    }

    override suspend fun send(element: Any?) {
        return channel.send(element)
    }

    override fun iterator(): BufferedChannelIterator {
        return BufferedChannelIterator(channel)
    }

    override suspend fun receive(): Any? {
        return channel.receive()
    }

    override fun onChannelCancelled(e: Throwable, isSelfCancellation: Boolean) {
        // The failure goes to the context's exception handler only if the channel did not take it
        // as its cancel cause and the job did not cancel itself.
        if (!channel.cancel(e, false) && !isSelfCancellation) {
            CoroutineExceptionHandling.handleCoroutineException(context, e)
        }
    }

    override fun onChannelCompleted(priorResult: Any?) {
        channel.cancel(null, false)
    }

    override fun cancelInternal(cause: CancellationException) {
        // The channel is cancelled before the coroutine, so waiting senders and receivers see the
        // cause.
        channel.cancel(cause, true)
        cancelCoroutine(cause)
    }
}
