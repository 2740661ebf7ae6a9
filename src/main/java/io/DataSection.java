package io;

/** A section of a ByteBufferSource, from start up to end, and the owner it was cut for. */
public abstract class DataSection {
    public ByteBufferSource source;
    public long start;
    public long end;
    public SectionOwner owner;

    public abstract void close();
}
