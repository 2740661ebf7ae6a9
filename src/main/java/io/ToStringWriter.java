/*
 * Writes an object's toString() text to a ValueSink with the configured quoting; a null value
 * writes nothing.
 */
package io;

public final class ToStringWriter extends ValueWriter {
    public final boolean quoted;

    public ToStringWriter(boolean quoted) {
        this.quoted = quoted;
    }

    @Override
    public final void write(ValueSink sink, Object obj) {
        if (obj == null) {
            return;
        }
        sink.writeString(obj.toString(), null, this.quoted);
    }
}
