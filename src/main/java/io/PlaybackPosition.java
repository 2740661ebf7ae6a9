/*
 * Holds start, end and duration as longs; UNSET fills all three with -9223372036854775807, which
 * is one above Long.MIN_VALUE.
 */
package io;

public final class PlaybackPosition {
    public static final PlaybackPosition UNSET = new PlaybackPosition(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final DataBuffer buffer;
    public final long end;
    public final long start;
    public final long duration;

    public PlaybackPosition(long j, long j2, long j3) {
        this.start = j;
        this.end = j2;
        this.duration = j3;
        this.buffer = new DataBuffer(6, (byte) 0);
    }
}
