/*
 * Every writer operation here is an empty method, so ints, fixed32 values, events, arrays and
 * bytes are silently discarded and flush does nothing.
 */
package io;

public final class NoOpWriter extends AbstractWriter {
    @Override
    public final void writeInt(int i) {
    }

    @Override
    public final void writeEvent(EventType eventType, String str, String str2) {
    }

    @Override
    public final void writeIntArray(int[] array) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void writeFixed32(int i) {
    }

    @Override
    public final void writeBytes(byte[] buf) {
    }
}
