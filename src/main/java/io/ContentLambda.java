/*
 * Compose lambda that splits the DensityValue total into five segments at fixed fractions and
 * renders a labeled segment for each. The first loop turns each fraction into an integer size,
 * holding the first and last at or above 16 converted with toPx. The second loop pairs each size
 * with the label and description at the same index, using the fallback label when a description is
 * null.
 */
package io;

import java.util.ArrayList;
import java.util.List;

public final class ContentLambda implements ActionFunction {

    public final DensityValue density;
    public final List labels;
    public final List descriptions;
    public final FallbackLabel fallbackLabel;

    public ContentLambda(DensityValue density, List labels, List descriptions, FallbackLabel fallbackLabel) {
        this.density = density;
        this.labels = labels;
        this.descriptions = descriptions;
        this.fallbackLabel = fallbackLabel;
    }

    @Override
    public final Object invoke(Object v, Object u) {
        ComposerApi composer = (ComposerApi) v;
        androidx.compose.runtime.d skipComposer;
        // Only N() runs when the low two bits of the second argument equal 2 and x() returns true;
        // any other bit pattern runs the body.
        if ((((Number) u).intValue() & 3) == 2 && (skipComposer = (androidx.compose.runtime.d) composer).x()) {
            skipComposer.N();
        } else {
            androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
            composerImpl.T(391522848);
            // With a total of 200 the fractions give 20, 60, 100, 140 and 180; if toPx(16) were
            // 32, the first would rise to 32 and the last would stay 180.
            Iterable fractions = ListHelpers.listOf(new Double[]{Double.valueOf(0.1d), Double.valueOf(0.3d), Double.valueOf(0.5d), Double.valueOf(0.7d), Double.valueOf(0.9d)});
            ArrayList sizes = new ArrayList(CollectionHelpers.sizeOrDefault(fractions, 10));
            int i = 0;
            for (Object next : fractions) {
                int nextIndex = i + 1;
                // i only goes negative after int overflow, which is reported through
                // throwIndexOverflow.
                if (i >= 0) {
                    double doubleValue = ((Number) next).doubleValue();
                    composerImpl.T(391524376);
                    // The cast truncates toward zero, so fractional pixels are dropped.
                    int size = (int) (density.total() * doubleValue);
                    // the first and last segments never shrink below 16
                    if (i == 0 || i == 4) {
                        int minSize = (int) ((DensityScope) composerImpl.k(androidx.compose.ui.platform.k.h)).toPx(16);
                        if (size < minSize) size = minSize;
                    }
                    composerImpl.p(false);
                    sizes.add(Integer.valueOf(size));
                    i = nextIndex;
                } else {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
            }
            composerImpl.p(false);
            int index = 0;
            for (Object entry : (List) sizes) {
                int nextIndex = index + 1;
                if (index >= 0) {
                    int segmentSize = ((Number) entry).intValue();
                    // labels and descriptions need at least five entries, one per size, or get
                    // throws.
                    String label = (String) labels.get(index);
                    String description = (String) descriptions.get(index);
                    if (description == null) {
                        description = fallbackLabel.label;
                    }
                    // The fifth argument is 1 when the original description was null and the
                    // fallback was used, otherwise 0.
                    ChartKt.LabeledSegment(label, description, segmentSize, density.total(), descriptions.get(index) == null ? 1 : 0, composerImpl, 0);
                    index = nextIndex;
                } else {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
