/*
 * A Flow that can also create further Flows for a given coroutine context, buffer capacity and
 * overflow policy.
 */
package io;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public interface ChannelFactory extends Flow {
    Flow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
