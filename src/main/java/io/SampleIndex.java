package io;

import java.util.Arrays;

/**
 * An index of information about a media sample list.
 */
public final class SampleIndex {

    public final TrackInfo format;
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSampleSize;
    public final long[] timesUs;
    public final int[] flags;
    public final long durationUs;
    public final int length;

    /**
     * @param format The track the samples belong to.
     * @param offsets The offset of each sample.
     * @param sizes The size of each sample.
     * @param maxSampleSize The largest sample size.
     * @param timesUs The sample timestamps, in microseconds.
     * @param flags The flags for each sample.
     * @param durationUs The duration of the sample list, in microseconds.
     */
    public SampleIndex(
            TrackInfo format,
            long[] offsets,
            int[] sizes,
            int maxSampleSize,
            long[] timesUs,
            int[] flags,
            long durationUs) {
        ArgumentChecks.checkArgument(sizes.length == timesUs.length);
        ArgumentChecks.checkArgument(offsets.length == timesUs.length);
        ArgumentChecks.checkArgument(flags.length == timesUs.length);
        this.format = format;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timesUs = timesUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.length = offsets.length;

        if (flags.length > 0) {
            // Marks the last sample of the list.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the index of the first sample whose timestamp is at or after {@code timeUs} and
     * whose flags have bit 1 set, or -1 if no such sample exists.
     *
     * @param timeUs Time relative to the start of the sample list, in microseconds.
     * @return The index of the sample, or -1 if it doesn't exist.
     */
    public final int indexOfSyncSample(long timeUs) {
        int sdkVersion = CodecUtils.sdkVersion;
        long[] timesUs = this.timesUs;
        int index = Arrays.binarySearch(timesUs, timeUs);
        if (index >= 0) {
            // Moves to the last sample with the same timestamp.
            while (true) {
                int next = index + 1;
                if (next >= timesUs.length || timesUs[next] != timeUs) {
                    break;
                }
                index = next;
            }
        } else {
            index ^= 0xFFFFFFFF;
        }
        for (; index < timesUs.length; index++) {
            if ((this.flags[index] & 1) != 0) {
                return index;
            }
        }
        return -1;
    }
}
