/*
 * Tracks the last value passed in and a range object; update reports whether a value repeats the
 * last one, and the range getters read a FloatSpan stored by the list constructor.
 */
package io;

import java.util.List;

public final class SliderState implements RangeSource {
    public float lastValue;
    public final Object range;

    public SliderState(String label, int flags) {
        // Bit 2 of flags picks a starting last value of 20 instead of 10, and bit 32 replaces the
        // label with an empty string.
        float initial = (flags & 2) != 0 ? 20.0f : 10.0f;
        String resolved = (flags & 32) != 0 ? "" : label;
        this.lastValue = initial;
        this.range = resolved;
    }

    @Override
    public float getMaximum() {
        return ((FloatSpan) this.range).getEnd();
    }

    @Override
    public float getMinimum() {
        return ((FloatSpan) this.range).getStart();
    }

    @Override
    public FloatSpan getRange() {
        return (FloatSpan) this.range;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean isOutOfRange(float value) {
        return !((FloatSpan) this.range).isValid();
    }

    @Override
    public boolean update(float value) {
        float previous = this.lastValue;
        // Returns true for a repeat and false for a new value, which is then stored; e.g. after
        // 10, update(10) gives true and update(12) gives false and stores 12, while NaN always
        // counts as new.
        if (previous == value) {
            return true;
        }
        this.lastValue = value;
        return false;
    }

    public SliderState(List list) {
        this.lastValue = -1.0f;
        this.range = (FloatSpan) list.get(0);
    }
}
