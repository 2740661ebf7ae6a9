/*
 * Serializable range with a title, bounds and a current value; the constructor checks which fields
 * were supplied and defaults the value to the midpoint, while equality, hashing and toString use
 * only title, min and max.
 */
package io;

@DependsOn
public final class RangeValue {
    public static final RangeValueCompanion Companion = new RangeValueCompanion();
    public final String title;
    public final float min;
    public final float max;
    public final float value;

    public RangeValue(int seen, String title, float min, float max, float value) {
        // Bits 0 to 2 of seen mark title, min and max as present; if any bit is missing, seen, the
        // mask 7 and the serializer descriptor go to throwMissingFields, and throw null stops
        // construction even if that call returns.
        if (7 != (seen & 7)) {
            SerializationChecks.throwMissingFields(seen, 7, RangeValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.min = min;
        this.max = max;
        if ((seen & 8) == 0) {
            // When bit 3 is clear, the value argument is ignored; e.g. min 0 and max 10 give 5.0.
            this.value = (min + max) / 2.0f;
        } else {
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeValue)) {
            return false;
        }
        RangeValue rangeValue = (RangeValue) obj;
        if (!Intrinsics.areEqual(this.title, rangeValue.title) || Float.compare(this.min, rangeValue.min) != 0 || Float.compare(this.max, rangeValue.max) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.max) + HashUtils.mixFloat(this.title.hashCode() * 31, this.min, 31);
    }

    @Override
    public final String toString() {
        return "RangeValue(title=" + this.title + ", min=" + this.min + ", max=" + this.max + ")";
    }
}
