/*
 * Immutable value paired with a display label, and toString shows only the label; the constructor
 * takes the value first, then the label.
 */
package io;

public final class LabeledValue extends ValueBase {
    public final String label;
    public final String value;

    public LabeledValue(String value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
