package io;

/**
 * What Ac4Util.parseAc4SyncFrame reads from an AC-4 sync frame header.
 */
public final class d91 {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;
    public final boolean lfe;

    public d91(int sampleRate, int frameSize, int sampleCount, boolean lfe) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
        this.lfe = lfe;
    }
}
