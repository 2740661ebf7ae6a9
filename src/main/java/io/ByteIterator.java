/*
 * Iterates a zzgwj's bytes by index, from 0 up to the length read once from f() at construction,
 * and returns each one through d(index).
 */
package io;

import com.google.android.gms.internal.ads.zzgwj;

import java.util.NoSuchElementException;

public final class ByteIterator extends AbstractByteIterator {
    public final zzgwj bytes;
    public int position = 0;
    public final int size;

    public ByteIterator(zzgwj bytes) {
        super(10);
        this.bytes = bytes;
        this.size = bytes.f();
    }

    @Override
    public final byte nextByte() {
        int current = this.position;
        // Past the end, position stays put and NoSuchElementException is thrown.
        if (current < this.size) {
            this.position = current + 1;
            return this.bytes.d(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }
}
