package io;

import kotlinx.coroutines.channels.BufferOverflow;

public interface ChannelFactory extends DataFlow {
    DataFlow create(ExecutionContext context, int capacity, BufferOverflow onBufferOverflow);
}
