/*
 * Writes framed blocks through a RangeEncoder while keeping a cursor (position, blockIndex, count)
 * over a DecoderState. writeBlock emits a one-byte prefix, then the active segment's payload, then
 * an extended header when marks or an extra value are present. advance moves the cursor and
 * reports whether the current run of lengths goes on, and reset clears both the cursor and the
 * state. The constructor prepares the encoder for the track format and then resets, so a new
 * instance starts inactive at position 0. currentFlags and activeSegment read the same cursor that
 * writeBlock uses.
 */
package io;

public final class BlockEncoder {
    public final RangeEncoder encoder;
    public FrameHeader header;
    public FrameType frame;
    public final DecoderState state;
    public final ByteArrayBuffer headerBuffer;
    public final ByteArrayBuffer tempBuffer;
    public final ByteArrayBuffer literalBuffer;
    public int position;
    public int blockIndex;
    public boolean active;
    public int mark;
    public int count;

    public BlockEncoder(RangeEncoder encoder, FrameHeader header, FrameType frame) {
        this.encoder = encoder;
        this.header = header;
        this.frame = frame;
        this.state = new DecoderState();
        this.headerBuffer = new ByteArrayBuffer();
        this.tempBuffer = new ByteArrayBuffer(1);
        this.literalBuffer = new ByteArrayBuffer();
        this.header = header;
        this.frame = frame;
        encoder.prepare(header.track.format);
        reset();
    }

    /**
     * When inactive, flags come from header.flags at position; when active, they are 1 for a key
     * flag and 0 otherwise. Bit 0x40000000 is added whenever activeSegment() returns a segment.
     */
    public final int currentFlags() {
        int flags;
        if (!active) {
            flags = header.flags[position];
        } else if (state.keyFlags[position]) {
            flags = 1;
        } else {
            flags = 0;
        }
        return activeSegment() != null ? flags | 0x40000000 : flags;
    }

    /**
     * Returns the bytes written: 0 with no active segment, size+1 for a plain block, size+9 with
     * the 8-byte header, or size+1+literalBytes when marks apply.
     */
    public final int writeBlock(int value, int extra) {
        CompressedBlock compressed = activeSegment();
        if (compressed == null) {
            return 0;
        }
        DecoderState state = this.state;
        int size = compressed.size;
        ByteArrayBuffer data;
        // A nonzero segment size takes the payload from state.extraData; size 0 uses the segment's
        // own bytes, wrapped in literalBuffer, with their length as the size.
        if (size != 0) {
            data = state.extraData;
        } else {
            int codecValue = CodecUtils.version;
            byte[] payload = compressed.bytes;
            size = payload.length;
            data = literalBuffer;
            data.wrap(size, payload);
        }
        int position = this.position;
        int marked;
        if (state.hasMarks && state.marks[position]) {
            marked = 1;
        } else {
            marked = 0;
        }
        int extended;
        if (marked == 0 && extra == 0) {
            extended = 0;
        } else {
            extended = 1;
        }
        // First byte: the size, with the high bit set when more data follows.
        int firstByte = (1 != extended ? 0 : 128) | size;
        ByteArrayBuffer tempBuffer = this.tempBuffer;
        tempBuffer.data[0] = (byte) firstByte;
        tempBuffer.setPosition(0);
        RangeEncoder encoder = this.encoder;
        encoder.write(tempBuffer, 1, 1);
        encoder.write(data, size, 1);
        if (extended == 0) {
            return size + 1;
        }
        ByteArrayBuffer headerBuffer = this.headerBuffer;
        if (marked == 0) {
            // No marks but a nonzero extra: an 8-byte header of 0, 1, 0, extra, followed by value
            // in big-endian order, so value 0x01020304 adds bytes 1, 2, 3, 4.
            headerBuffer.resize(8);
            byte[] bytes = headerBuffer.data;
            bytes[0] = 0;
            bytes[1] = 1;
            bytes[2] = 0;
            bytes[3] = (byte) extra;
            bytes[4] = (byte) (value >> 24 & 0xff);
            bytes[5] = (byte) (value >> 16 & 0xff);
            bytes[6] = (byte) (value >> 8 & 0xff);
            bytes[7] = (byte) (value & 0xff);
            encoder.write(headerBuffer, 8, 1);
            size += 9;
            return size;
        }
        int afterHeader = size + 1;
        ByteArrayBuffer literal = state.extraData;
        int literalCount = literal.readCount();
        // Steps back two bytes so the copy below includes the bytes just read; the header is 2
        // bytes plus 6 per entry, so 3 entries give 20 bytes.
        literal.skip(-2);
        int literalBytes = literalCount * 6 + 2;
        if (extra != 0) {
            headerBuffer.resize(literalBytes);
            byte[] bytes = headerBuffer.data;
            literal.read(bytes, 0, literalBytes);
            // Adds extra to the 16-bit big-endian field at bytes 2-3 of the copy, so 0x0010 plus
            // extra 4 writes 0x0014; state.extraData itself stays unchanged.
            int adjusted = ((bytes[2] & 0xff) << 8 | bytes[3] & 0xff) + extra;
            bytes[2] = (byte) (adjusted >> 8 & 0xff);
            bytes[3] = (byte) (adjusted & 0xff);
        } else {
            // With extra 0 the literal data needs no change, so it is written straight from
            // state.extraData.
            headerBuffer = literal;
        }
        encoder.write(headerBuffer, literalBytes, 1);
        return afterHeader + literalBytes;
    }

    /**
     * Only when active: prefers the cached state.segment, else the track's segment at the frame
     * type index; a missing or disabled segment yields null.
     */
    public final CompressedBlock activeSegment() {
        if (active) {
            DecoderState state = this.state;
            FrameType frameType = state.frameType;
            int codecValue = CodecUtils.version;
            int typeIndex = frameType.index;
            CompressedBlock cached = state.segment;
            if (cached == null) {
                cached = header.track.segments[typeIndex];
            }
            if (cached != null && cached.enabled) {
                return cached;
            }
        }
        return null;
    }

    public final void reset() {
        DecoderState state = this.state;
        state.length = 0;
        state.baseTime = 0L;
        state.finished = false;
        state.hasMarks = false;
        state.pending = false;
        state.segment = null;
        position = 0;
        blockIndex = 0;
        count = 0;
        mark = 0;
        active = false;
    }

    /**
     * Always increments position. When active, it returns false and moves to the next block once
     * count reaches that block's length, so a length of 3 gives true, true, false.
     */
    public final boolean advance() {
        position++;
        if (!active) {
            return false;
        }
        int count = ++this.count;
        int[] lengths = state.lengths;
        int blockIndex = this.blockIndex;
        if (count == lengths[blockIndex]) {
            this.blockIndex = blockIndex + 1;
            this.count = 0;
            return false;
        }
        return true;
    }
}
