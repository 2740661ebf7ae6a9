/*
 * Holds a one-entry Feature array and two static helpers, one reading a sequence's first element
 * and one pruning a list around an index range.
 */
package io;

import com.google.android.gms.common.Feature;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import kotlin.sequences.TakeSequence;

public abstract class FeatureUtils {
    public static final Feature ADDITIONAL_VIDEO_CSI_FEATURE = new Feature("additional_video_csi", 1);
    public static final Feature[] FEATURES = {ADDITIONAL_VIDEO_CSI_FEATURE};

    public static Object firstOrDefault(TakeSequence sequence, String defaultValue) {
        Iterator iterator = sequence.iterator();
        // An empty sequence yields the default string instead.
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    // Removes matching elements after end, then every element in [start, end)
    public static void removeIfInRange(List list, Predicate predicate, int start, int end) {
        // Scans from the back so removals never shift indices still to be tested; index end is
        // neither tested nor removed. Example: size 6, start 1, end 3 tests indices 5 and 4, then
        // removes 2 and 1.
        for (int size = list.size() - 1; size > end; size--) {
            if (predicate.test(list.get(size))) {
                list.remove(size);
            }
        }
        while (true) {
            end--;
            if (end < start) {
                return;
            }
            list.remove(end);
        }
    }
}
