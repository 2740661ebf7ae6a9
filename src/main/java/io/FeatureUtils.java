package io;

import com.google.android.gms.common.Feature;

import java.util.List;

public abstract class FeatureUtils {
    public static final Feature ADDITIONAL_VIDEO_CSI_FEATURE = new Feature("additional_video_csi", 1);
    public static final Feature[] FEATURES = {ADDITIONAL_VIDEO_CSI_FEATURE};

    public static Object firstOrDefault(BoundedSequence sequence, String defaultValue) {
        BoundedIterator iterator = new BoundedIterator(sequence.source, sequence.bound);
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    // Removes matching elements after end, then every element in [start, end)
    public static void removeIfInRange(List list, ElementPredicate predicate, int start, int end) {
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
