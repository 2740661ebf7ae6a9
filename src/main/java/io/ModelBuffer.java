/*
 * Records a section of a source's byte buffer: construction notes the source's current position as
 * start, moves the buffer's position forward by the buffer's limit, and notes the new source
 * position as end. close does nothing, and toString wraps the source's text in "model(...)".
 */
package io;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ModelBuffer extends DataSection {

    static {
        LogWrapper.forClass(ModelBuffer.class);
    }

    public ModelBuffer(ByteBufferSource source, SectionOwner owner) {
        ByteBuffer buffer = (ByteBuffer) source.buffer;
        // The advance is the buffer's limit, read before the position is changed.
        long limit = buffer.limit();
        this.source = source;
        this.start = source.position();
        // Move the buffer past this section before recording where it ends.
        ((Buffer) buffer).position((int) (source.position() + limit));
        this.end = source.position();
        this.owner = owner;
    }

    @Override
    public final void close() {
    }

    public final String toString() {
        String string = this.source.toString();
        int iLength = String.valueOf(string).length();
        // Capacity is the text length plus 7 for "model(" and ")".
        StringBuilder sb = new StringBuilder(iLength + 7);
        sb.append("model(");
        sb.append(string);
        sb.append(")");
        return sb.toString();
    }
}
