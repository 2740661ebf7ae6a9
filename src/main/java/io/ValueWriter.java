package io;

/**
 * Writes one value into a ValueSink (ToStringWriter writes its text form).
 */
public abstract class ValueWriter {
    public abstract void write(ValueSink sink, Object value);
}
