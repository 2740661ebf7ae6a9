package io;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Seekable stream that StreamMediaDataSource reads: a is the data stream, g seeks to an absolute
 * position. Seeking backwards resets to the start, so the wrapped stream must support mark/reset.
 */
public final class se1 {
    public final DataInputStream a;
    public long position;

    public se1(InputStream in) {
        if (!in.markSupported()) {
            throw new IllegalArgumentException("the stream must support mark/reset");
        }
        this.a = new DataInputStream(in);
        this.a.mark(Integer.MAX_VALUE);
    }

    public void g(long target) throws IOException {
        long skip;
        if (this.position > target) {
            this.position = 0L;
            this.a.reset();
            this.a.mark(Integer.MAX_VALUE);
            skip = target;
        } else {
            skip = target - this.position;
        }
        while (skip > 0L) {
            int step = this.a.skipBytes((int) Math.min(skip, Integer.MAX_VALUE));
            if (step <= 0) {
                throw new EOFException();
            }
            skip -= step;
            this.position += step;
        }
    }

    public int read(byte[] target, int offset, int length) throws IOException {
        int count = this.a.read(target, offset, length);
        if (count > 0) {
            this.position += count;
        }
        return count;
    }
}
