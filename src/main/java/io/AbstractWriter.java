package io;

/**
 * Writes ints, int arrays, fixed-width ints, bytes and named events to some output.
 */
public abstract class AbstractWriter {
    public abstract void writeInt(int value);

    public abstract void writeEvent(EventType eventType, String name, String value);

    public abstract void writeIntArray(int[] array);

    public abstract void flush();

    public abstract void writeFixed32(int value);

    public abstract void writeBytes(byte[] buf);
}
