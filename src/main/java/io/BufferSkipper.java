/*
 * BufferHandler subclass whose skipRemaining, in mode 0, moves the buffer's position to its limit
 * so nothing remains; any other mode leaves the buffer untouched.
 */
package io;

import java.nio.ByteBuffer;

public final class BufferSkipper extends BufferHandler {
    public final int mode;

    public BufferSkipper(String str, int i) {
        super(str);
        this.mode = i;
    }

    @Override
    public final void skipRemaining(ByteBuffer byteBuffer) {
        switch (this.mode) {
            case 0:
                byteBuffer.position(byteBuffer.position() + byteBuffer.remaining());
                return;
            default:
                return;
        }
    }

    private final void discard(ByteBuffer byteBuffer) {
    }
}
