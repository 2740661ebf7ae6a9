/*
 * Describes a timed media source that reports its duration, whether it can seek, and the
 * SeekPoints for a given time.
 */
package io;

public interface MediaTimeSource {
    SeekPoints getSeekPoint(long timeUs);

    long getDurationUs();

    boolean isSeekable();
}
