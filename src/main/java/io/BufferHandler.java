package io;

import java.nio.ByteBuffer;

/**
 * A named handler that decides what happens to the unread rest of a buffer.
 */
public abstract class BufferHandler {
    public final String name;

    public BufferHandler(String name) {
        this.name = name;
    }

    public abstract void skipRemaining(ByteBuffer byteBuffer);
}
