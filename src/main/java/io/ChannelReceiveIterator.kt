/*
 * Iterates over a channel's received values as a suspending hasNext followed by nextElement, with
 * the fetched value kept in pendingValue between the two calls. hasNext claims the next receive
 * index, splits it into a segment id and an offset by SEGMENT_SIZE, and asks the channel for that
 * cell's result. A FAILED result retries with a fresh index, and a value is stored with true
 * returned. When no value is ready, it suspends on a reusable continuation that is registered as
 * the waiter and runs the same retry loop inside the suspension. nextElement consumes the stored
 * value, and cancelWaiter forwards to the stored continuation.
 */
package io

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChannelReceiveIterator(
    @JvmField val channel: kotlinx.coroutines.channels.a
) : SegmentWaiter {
    /**
     * Set only while hasNext is registered as a waiter, and cleared to null before that
     * continuation is resumed with a value or with closure.
     */
    @JvmField var continuation: PendingContinuation<Boolean>? = null
    /**
     * NO_RESULT means nothing has been fetched, CLOSED means the end was seen, and any other value
     * is an element waiting for nextElement.
     */
    @JvmField var pendingValue: Any? = ChannelFlags.NO_RESULT

    suspend fun hasNext(): Boolean {
        // A held element skips the whole fetch and returns true at the end, so repeated hasNext
        // calls never consume extra elements, while CLOSED reruns the closed check.
        if (pendingValue === ChannelFlags.NO_RESULT || pendingValue === ChannelFlags.CLOSED) {
            var segmentCursor = kotlinx.coroutines.channels.a.g.get(channel) as BufferSegment
            channelReceiveLoop@ while (true) {
            if (channel.u(true, kotlinx.coroutines.channels.a.b_2.get(channel))) {
                pendingValue = ChannelFlags.CLOSED
                channel.p()?.let { throw it }
                return false
            }

            val requestedIndex = kotlinx.coroutines.channels.a.c.getAndIncrement(channel)
            // For a segment size of 32, index 70 gives segment id 2 and offset 6.
            val targetSegmentId = requestedIndex / ChannelFlags.SEGMENT_SIZE
            val segmentOffset = (requestedIndex % ChannelFlags.SEGMENT_SIZE).toInt()
            val targetSegment = if (segmentCursor.id == targetSegmentId) {
                segmentCursor
            } else {
                // When the lookup returns null, the loop restarts and claims a new index rather
                // than reusing this one.
                channel.o(targetSegmentId, segmentCursor) ?: continue@channelReceiveLoop
            }

            // The first attempt passes no waiter, so SUSPENDED cannot come back, and
            // SUSPENDED_NO_WAITER means the iterator must register and suspend.
            val result = channel.C(targetSegment, segmentOffset, requestedIndex, null)
            if (result === ChannelFlags.SUSPENDED) {
                error("unreachable")
            }
            if (result === ChannelFlags.FAILED) {
                // The segment is cleaned up only when the claimed index is below the bound
                // returned by s().
                if (requestedIndex < channel.s()) {
                    targetSegment.cleanUp()
                }
                segmentCursor = targetSegment
                continue@channelReceiveLoop
            }
            if (result !== ChannelFlags.SUSPENDED_NO_WAITER) {
                targetSegment.cleanUp()
                pendingValue = result
                return true
            }

            // No value is ready yet: register this iterator as the waiter and suspend.
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val waiting = ReusableContinuations.obtain(uCont.intercepted())
                try {
                    // The continuation is stored before the second call because that call receives
                    // this iterator as the waiter, and cancelWaiter reads continuation.
                    continuation = waiting
                    val retried = channel.C(targetSegment, segmentOffset, requestedIndex, this)
                    if (retried === ChannelFlags.SUSPENDED) {
                        cancelWaiter(targetSegment, segmentOffset)
                    } else if (retried === ChannelFlags.FAILED) {
                        if (requestedIndex < channel.s()) {
                            targetSegment.cleanUp()
                        }
                        // Repeats the outer loop with this iterator as the waiter, and resumes the
                        // stored continuation instead of returning.
                        var retrySegment = kotlinx.coroutines.channels.a.g.get(channel) as BufferSegment
                        retryLoop@ while (true) {
                            if (channel.u(true, kotlinx.coroutines.channels.a.b_2.get(channel))) {
                                val pending = continuation!!
                                continuation = null
                                pendingValue = ChannelFlags.CLOSED
                                val cause = channel.p()
                                if (cause == null) {
                                    // With no cause, the closed channel resumes hasNext with
                                    // false, and otherwise with the cause as a failure.
                                    pending.resumeWith(Result.success(false))
                                } else {
                                    pending.resumeWith(Result.failure(cause))
                                }
                                break@retryLoop
                            }
                            val retryIndex = kotlinx.coroutines.channels.a.c.getAndIncrement(channel)
                            val retrySegmentId = retryIndex / ChannelFlags.SEGMENT_SIZE
                            val retryOffset = (retryIndex % ChannelFlags.SEGMENT_SIZE).toInt()
                            if (retrySegment.id != retrySegmentId) {
                                retrySegment = channel.o(retrySegmentId, retrySegment) ?: continue@retryLoop
                            }
                            val next = channel.C(retrySegment, retryOffset, retryIndex, this)
                            if (next === ChannelFlags.SUSPENDED) {
                                cancelWaiter(retrySegment, retryOffset)
                                break@retryLoop
                            }
                            if (next === ChannelFlags.FAILED) {
                                if (retryIndex < channel.s()) {
                                    retrySegment.cleanUp()
                                }
                                continue@retryLoop
                            }
                            // A waiter was passed, so this result is not expected here.
                            if (next === ChannelFlags.SUSPENDED_NO_WAITER) {
                                error("unexpected")
                            }
                            retrySegment.cleanUp()
                            pendingValue = next
                            continuation = null
                            waiting.resume(true, null)
                            break@retryLoop
                        }
                    } else {
                        targetSegment.cleanUp()
                        pendingValue = retried
                        continuation = null
                        waiting.resume(true, null)
                    }
                } catch (e: Throwable) {
                    // Releases the reusable continuation before rethrowing, so a failed
                    // registration does not keep it.
                    waiting.release()
                    throw e
                }
                waiting.result()
            }
            }
        }

        return true
    }

    override fun cancelWaiter(segment: SegmentNode, index: Int) {
        continuation?.cancelWaiter(segment, index)
    }

    fun nextElement(): Any? {
        val currentValue = pendingValue
        if (currentValue === ChannelFlags.NO_RESULT) {
            error("`hasNext()` has not been invoked")
        }

        // The reset happens before the CLOSED check, so a second call after the throw reports that
        // hasNext was not invoked.
        pendingValue = ChannelFlags.NO_RESULT
        if (currentValue === ChannelFlags.CLOSED) {
            throw channel.q()
        }

        return currentValue
    }
}
