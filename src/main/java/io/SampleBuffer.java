package io;

/**
 * One of the two sample buffers that TimedBuffers pairs with a timestamp.
 */
public final class SampleBuffer {
}
