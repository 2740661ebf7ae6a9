/*
 * Interface for a media period that extends BufferedLoader. It declares preparation through a
 * callback, track selection over parallel arrays, seeking, discarding buffered data, and queries
 * for buffered position and track groups.
 */
package io;

public interface MediaPeriod extends BufferedLoader {
    long seekToUs(long positionUs);

    void discardBuffer(long positionUs);

    long selectTracks(TrackSelector[] selectors, boolean[] pauseRequested, SampleSource[] packetSources, boolean[] isSurfaceVisible, long consumptionUs);

    void prepare(PrepareCallback callback, long preloadConfiguration);

    long getAdjustedSeekPositionUs(long positionUs, LongPair seekRawPosition);

    long getBufferedPositionUs();

    com.google.android.gms.internal.ads.x8 getTrackGroups();

    void maybeThrowPrepareError();
}
